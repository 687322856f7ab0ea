// Stand-in for an SDK-internal store under an invented name; only constructed by
// analytics/ProcessLockHolder.java kind 27 (SDK-internal).
package collection;

public class ItemStore {
}
