/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class BackgroundTask implements Runnable {
    public Object target;

    public BackgroundTask(int kind) {
    }

    @Override
    public void run() {
    }
}
