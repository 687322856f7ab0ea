// Stand-in for an SDK-internal factory interface under an invented name (Gson-style
// ObjectConstructor: makes a new empty collection); implemented by app/background/CompositeCallback.kt.
package factory;

public interface InstanceFactory {
    Object newList();
}
