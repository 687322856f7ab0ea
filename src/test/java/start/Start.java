package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start program (not a test; `mvn test` leaves it out): starts the stand-in server, lets
 * Robolectric create the application from the manifest and launch its launcher activity, follows
 * the activities it starts until the screen settles, then prints the resumed activity's class and
 * saves a PNG of its window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        // Port 0 lets the server take any free port; both properties are set before any activity
        // is built.
        System.setProperty("wallpapers.baseUrl", server.start(0));
        System.setProperty("wallpapers.apiKey", server.apiKey());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the manifest; setup() takes the activity through create,
        // start and resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Ends after 20 passes in a row with no new activity, about 2 s at 100 ms each; each new
        // activity resets the count.
        for (int quiet = 0; quiet < 20; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the recorded list, so each started activity is
            // built once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                quiet = 0;
            } else {
                quiet++;
            }
            // The pause gives answers from other threads time to arrive before the next idle.
            Thread.sleep(100);
        }
        System.out.println("Resumed activity: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a window that was never laid out still
        // gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}
