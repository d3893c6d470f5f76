package com.eltaria.farmmachinery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.eltaria.farmmachinery.standin.StandInServer;
import com.eltaria.farmmachinery.ui.activity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host here: starts the stand-in server, launches the manifest's launcher
 * activity with the real Application, and follows the app from screen to screen, printing each
 * activity and writing its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + StandInServer.ensureStarted());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = new Intent(Intent.ACTION_MAIN).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), LauncherActivity.class);
        for (int n = 1; next != null && n <= 5; n++) {
            Activity activity = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
            next = null;
            // Lets the screen's requests come back and its timers run, up to 8 seconds of app time.
            for (int i = 0; i < 80 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (i == 20) shot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screen " + n + ": " + activity.getClass().getName());
            if (next == null) shot(activity, new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"));
        }
    }

    private static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Fresco fades a picture in over 300 ms from its first draw, so draw again once that has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
