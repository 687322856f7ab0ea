/** Stand-in for a renamed internal of Google Play services (basement/base/tasks/AppSet); only the members this app calls. */
package availability;

public class Availability {
    public static final Availability DEFAULT = new Availability();
}
