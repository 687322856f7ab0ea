/** Stand-in for a renamed internal of Firebase Analytics / play-services-measurement; only the members this app calls. */
package measurement;

public class UploadService {
    public UploadListener listener;
    public MeasurementStore store;
    public LoggerHolder logger;
    public UploadStateStore state;
    public UploadQueue queue;
    public UploadTransport transport;
    public UploadScheduler scheduler;
    public UploadRunner runner;
    public int initializedComponents;
    public int expectedComponents;
    public boolean initialized;

    public static void requireInitialized(Object component) {
    }

    public void runScheduledWork() {
    }

    public Worker getWorker() {
        return null;
    }

    public UploadConfig getConfig() {
        return null;
    }

    public LogState getLog() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public static class Worker {
        public void checkThread() {
        }
    }
}
