package testing;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in server the tests share, started before the app reads its settings, and waiting helpers. */
public final class Backend {
    public static final StandInServer SERVER = new StandInServer();

    static {
        // Runs once, on first use of Backend; port 0 lets the server pick a free port.
        try {
            System.setProperty("wallpapers.baseUrl", SERVER.start(0));
            System.setProperty("wallpapers.apiKey", SERVER.apiKey());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Backend() {
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void until(BooleanSupplier condition) {
        // 15 s wall-clock limit, counted from the call.
        long end = System.currentTimeMillis() + 15000;
        // A condition that already holds returns without idling the looper.
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The number of requests the server has seen whose path starts with the given route. */
    public static long requests(String route) {
        // This is a prefix match, so a route of "/a" also counts requests to "/ab".
        return SERVER.requests().stream().filter(r -> r.startsWith(route)).count();
    }

    /** Finds a shown TextView whose text contains the given words. */
    public static TextView text(View root, String words) {
        // Searches depth-first in child order, so the first match wins, and null means none was
        // found; visibility is not checked.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
