/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class Flag {
    public Object get(Object defaultValue) {
        return null;
    }
}
