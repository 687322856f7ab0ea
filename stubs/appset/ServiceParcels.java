/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package appset;

public final class ServiceParcels {
    public static Object initMarker;
}
