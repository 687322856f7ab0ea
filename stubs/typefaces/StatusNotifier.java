// Stand-in for an androidx.core font-callback runnable under an invented name (reports a failed
// font request's status), as analytics/ProcessLockHolder.java deliverResult posts it
// (SDK-internal). No-op here.
package typefaces;

public class StatusNotifier implements Runnable {
    public StatusNotifier(Object callback, int status, int kind) {
    }

    @Override
    public void run() {
    }
}
