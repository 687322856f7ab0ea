// Stand-in for an SDK-internal marker interface under an invented name; a supertype of
// analytics/ProcessLockHolder.java. Nothing is called through it, so it declares no members.
package contracts;

public interface Contract {
}
