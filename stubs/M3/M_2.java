/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package M3;

public class M_2 {
    public Channel J;

    public static class Channel {
        public void h(String message) {
        }
    }
}
