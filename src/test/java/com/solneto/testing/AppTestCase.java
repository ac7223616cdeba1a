/*
 * Base class for the app's Robolectric tests: it runs under AppTestRunner and shares its
 * ApiServer. Before each test it sets a device id, and after each test it stops Koin so the next
 * test's application can start Koin again. Static helpers drive the main looper, either once with
 * idle or in a polling loop with waitFor for replies posted from background threads, and read
 * toasts, texts and RecyclerView rows. deviceLogin replaces the device id with a unique one, so
 * each guest login is a new device to the server.
 */
package com.solneto.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mdw.shuimianyingyue.R;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Base of the app's tests: the server stand-in of AppTestRunner, a device id for device login,
 * Koin stopped after each test (every test gets a new MXApp, which starts Koin).
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {
    protected static final ApiServer server = AppTestRunner.SERVER;

    @Before
    public void setDeviceId() {
        // The id depends only on the test class, so all tests in one class share it unless
        // deviceLogin replaces it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + getClass().getSimpleName());
    }

    @After
    public void stopKoin() {
        // Without this, the next test's application would find a Koin context already started.
        GlobalContextExtKt.stopKoin();
    }

    /** Runs the main looper's due tasks. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work included), at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall time because Robolectric's looper clock moves only when idleFor
        // advances it.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 30 s");
            // Advancing the looper 50 ms lets delayed main-thread posts come due, and the 20 ms
            // real sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    protected static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The guest login of a new device, as WelcomeActivity does it. */
    protected static UserViewModel deviceLogin() {
        // nanoTime makes every call a new device id, so the server sees a new guest each time
        // rather than an existing one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "guest-" + System.nanoTime());
        // The view model is built directly, not taken from Koin, so its LiveData holds only this
        // login's result.
        UserViewModel user = new UserViewModel();
        user.login();
        waitFor(() -> user.loginLiveData.getValue() != null);
        return user;
    }

    /** The app's basic permissions, made known to the package manager as dangerous ones. */
    protected static String[] basicPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        String[] names = app.getResources().getStringArray(R.array.basic_permission);
        for (String name : names) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            // Registering each name as dangerous makes the package manager treat it as a runtime
            // permission.
            info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
        return names;
    }

    protected static String toast() {
        // Returns null while no toast has been shown, so waitToast keeps polling until the
        // expected text appears.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Texts of the TextViews under view, skipping hidden ones and hidden groups. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so the recursion stops there.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        // The loop condition tests instanceof itself, so a plain TextView adds its own text and
        // has no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The row view at an adapter position, after a layout pass tall enough for every row. */
    protected static View row(RecyclerView list, int position) {
        // An exact 1080 by 20000 px layout is tall enough for every row to get a holder; a
        // position past the item count still gives null and throws here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
