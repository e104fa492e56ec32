/*
 * Smoke run of the app. It starts the in-process stub backend and launches whatever activity the
 * manifest names as launcher. After start-up work settles, it prints the visible texts of the
 * screen and saves a drawing of it as a PNG. It has no asserts, so it fails only if a step throws.
 */
package com.valdafen.sanyi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valdafen.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): starts the backend replacement, then the app hosted by Robolectric from the
 * manifest's launcher, prints the texts on its screen and writes a PNG of it to target/start.png.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StubServer.start();
        // Start does not extend AppTestCase, so it grants the manifest permissions itself instead
        // of relying on the @Before methods.
        AppTestCase.grantManifestPermissions();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the launch intent, so the run follows whatever activity
        // the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // let the start-up requests answer, then let the start page's timers run
        for (int i = 0; i < 100; i++) {
            // 100 rounds of 20 ms give about two seconds of real time for background threads to
            // post their replies, and each round runs what has arrived.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Three seconds of looper clock, not wall time, so delayed tasks fire at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getName());
        print(root);
        // At xhdpi (density 2), the 360x640 dp qualifiers give a 720x1280 bitmap when the decor
        // view fills the screen; the NATIVE graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; try-with-resources closes the file even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to target/start.png");
    }

    /**
     * Prints visible TextViews depth first in child order; a view that is not VISIBLE hides its
     * whole subtree.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            // An empty field shows its hint in brackets, inputs are marked, and blank texts are
            // skipped.
            if (text.isEmpty() && t.getHint() != null) {
                text = "[" + t.getHint() + "]";
            }
            if (!text.trim().isEmpty()) {
                System.out.println((v instanceof EditText ? "  input: " : "  ") + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i));
            }
        }
    }
}
