/** Stand-in for a renamed internal of Google datatransport (transport-runtime's Dagger InstanceFactory, made for the application context); only the members this app calls. */
package K1;

public class InstanceFactory {
    public InstanceFactory(Object instance) {
    }
}
