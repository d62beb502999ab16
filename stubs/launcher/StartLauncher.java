/*
 * Stands in for the Android host at the README's start command: starts the stand-in server with
 * stubs/data, builds StartActivity under Robolectric, runs the main looper until the first screen
 * is shown, writes a PNG of its window to target/start-screen.png and prints the texts on it.
 * Not named *Test, so the normal test run skips it; run it with
 * mvn -q test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevio.iskilibrary.start.view.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(8765, new File("stubs/data"));
        try {
            Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
            // StartActivity finishes once it has opened the start dispatch's screen; until then it
            // shows its loading view, or its error view when the load failed.
            long end = System.currentTimeMillis() + 30000;
            Intent next = null;
            while (next == null && !errorShown(screen) && System.currentTimeMillis() < end) {
                idle(50);
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // Robolectric only records startActivity and does not launch the screen as Android
                // would, so the next activity is built here from the recorded intent.
                screen = Robolectric.buildActivity(screenClass, next).setup().get();
            }
            // Lets the screen's own loads and posted work settle.
            for (int i = 0; i < 40; i++) {
                idle(50);
            }

            View window = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream outputStream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }

            List<String> texts = new ArrayList<>();
            collectTexts(window, texts);
            System.out.println("Screen: " + screen.getClass().getName() + " (" + png.getPath() + ")");
            for (String text : texts) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }

    private static boolean errorShown(Activity activity) {
        View viewError = activity.findViewById(com.fenbevio.iskilibrary.R.id.viewError);
        return viewError != null && viewError.getVisibility() == View.VISIBLE;
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
