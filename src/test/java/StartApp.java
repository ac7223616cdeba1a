/*
 * A Robolectric walk-through that launches the welcome screen and follows each activity the app
 * starts until it settles. For every screen it waits in goOn, then prints the visible texts and
 * any toast and renders the decor view to a PNG. Control passes from one ActivityController to the
 * next, and the previous one is torn down only if its activity is finishing. basicPermissions,
 * texts and toast are inherited from AppTestCase.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.solneto.mingxiang.WelcomeActivity;
import com.solneto.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.stream.Collectors;

/**
 * Starts the app as its users do, with Robolectric as the device: MXApp from the manifest, then
 * WelcomeActivity with the permissions granted, then every activity the app starts. Each screen's
 * visible texts are printed and its picture is written to target/screens/.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = basicPermissions();
        File dir = new File("target/screens");
        dir.mkdirs();

        // Grants the permissions after create and before start, so checks made when the welcome
        // screen starts or resumes see them as granted.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(WelcomeActivity.class).create();
        shadowOf(app).grantPermissions(permissions);
        controller.start().postCreate(null).resume().visible();
        // Has no upper bound: the loop ends only when goOn finds no further activity.
        for (int screen = 1; ; screen++) {
            Activity activity = controller.get();
            // Called before reading the screen, so the texts, toast and picture reflect the state
            // after background work has settled.
            Intent next = goOn(activity);
            View root = activity.getWindow().getDecorView();
            String name = activity.getClass().getSimpleName();
            System.out.println("== screen " + screen + ": " + name);
            System.out.println(texts(root).stream().filter(t -> !t.isEmpty()).collect(Collectors.joining(" | ")));
            if (toast() != null) System.out.println("toast: " + toast());
            File png = new File(dir, screen + "-" + name + ".png");
            // Uses the decor view's laid-out size. The NATIVE graphics mode makes drawing produce
            // real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png);
            if (next == null) return;
            ActivityController<? extends Activity> previous = controller;
            // Builds the next activity from the class the captured Intent names and from the
            // Intent itself, then runs it through full setup.
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            // An activity that finished is torn down. One that stays open is left running
            // underneath, as on a device.
            if (activity.isFinishing()) previous.pause().stop().destroy();
        }
    }

    /** Runs the main looper and waits for the app's background threads until it starts an activity or stays quiet. */
    private static Intent goOn(Activity activity) throws InterruptedException {
        // Each round idles the main looper by 100 ms, then checks for a started activity. A round
        // is quiet when the texts match the previous round and no thread named xbq-io is runnable.
        // Twenty quiet rounds in a row end the wait, and 300 rounds cap it. If the texts last
        // change in round 4 and no thread is busy, null returns after round 24.
        String last = "";
        for (int quiet = 0, i = 0; quiet < 20 && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            String now = texts(activity.getWindow().getDecorView()).toString();
            boolean busy = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("xbq-io") && t.getState() == Thread.State.RUNNABLE);
            quiet = busy || !now.equals(last) ? 0 : quiet + 1;
            last = now;
            // Real sleep, since background threads run on wall-clock time, which idling the looper
            // does not advance.
            Thread.sleep(50);
        }
        return null;
    }
}
