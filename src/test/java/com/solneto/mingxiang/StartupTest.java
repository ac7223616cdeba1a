/*
 * Robolectric tests of start-up: the application's boot work, the welcome screen's permission
 * dialog and device login, and the main screen's first page. They rely on helpers inherited from
 * AppTestCase: the fake server, get for Koin lookups, waitFor for polling, idle, texts and toast.
 * Each test starts with the initialized flag cleared, so the welcome flow runs as on a first
 * launch.
 */
package com.solneto.mingxiang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.crash.CrashHandler;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AppCache;
import unnamed.AppInfo;
import unnamed.ConfigUtils;
import unnamed.MultiAudioPlayer;

public class StartupTest extends AppTestCase {
    /**
     * The application Robolectric created from the manifest, which every test here drives.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private String[] permissions;

    @Before
    public void registerPermissions() {
        // Cleared before every test, because the welcome test that logs in sets it and
        // welcomeToastsFailedLoginAndStays checks that it stays false.
        MXApp.Companion.setInitialized(false);
        permissions = basicPermissions();
    }

    @Test
    public void bootRunsModulesStartsKoinLoadsMusicsAndRestoresMixer() {
        // Boot work is checked through its effects: the app name, the crash handler installed as
        // the default handler, and Koin able to resolve UserViewModel.
        assertEquals("睡眠音乐", AppInfo.getAppName());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNotNull(get(UserViewModel.class));
        AppCache cache = get(AppCache.class);
        // Groups load in the background, so the test polls until both are present before reading
        // them.
        waitFor(() -> cache.getGroups().size() == 2);
        assertEquals("自然之声", cache.getGroups().get(1).getTitle());
        // The first music of group 2 is checked by title and then reused as the mixer slot's
        // music.
        MusicBean rain = cache.getGroupMusics().get(2L).get(0);
        assertEquals("雨声", rain.getTitle());

        MultiAudioPlayer player = get(MultiAudioPlayer.class);
        // Only this one slot is saved. After the restart, position 1 holds this music and position
        // 0 stays empty.
        MultiMusicItem slot = new MultiMusicItem(2);
        slot.setMusic(rain);
        slot.setVolumn(0.4f);
        player.getMusicSharePref().saveMusics(Collections.singletonList(slot));
        // Koin is stopped and onCreate runs again to mimic a fresh process, so the player has to
        // come back from the saved preferences and not from memory.
        GlobalContextExtKt.stopKoin();
        app.onCreate();
        MultiAudioPlayer restarted = get(MultiAudioPlayer.class);
        assertNotSame(player, restarted);
        assertEquals("雨声", restarted.getMusics().get(1).getMusic().getTitle());
        assertEquals(0.4f, restarted.getMusics().get(1).getVolumn(), 0f);
        assertNull(restarted.getMusics().get(0).getMusic());
        AppCache reloaded = get(AppCache.class);
        // The reloaded cache must fetch its groups again after the restart.
        waitFor(() -> reloaded.getGroups().size() == 2);
    }

    @Test
    public void welcomeShowsAppLogsInDeviceAndOpensMain() {
        // Permissions are granted up front, so the welcome screen shows no permission dialog, as
        // the null dialog check confirms.
        shadowOf(app).grantPermissions(permissions);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("睡眠音乐", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        ImageView icon = activity.findViewById(R.id.iv_app_icon);
        // Checks both the resource the icon came from and that it decoded to a real bitmap.
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Uses nextStarted, which polls, because the device login that comes before the switch to
        // MainActivity runs in the background.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(MXApp.Companion.isInitialized());
        // The fake server maps the saved token back to its user. That user's name must start with
        // the expected prefix and match the name in the saved login.
        String user = server.userOfToken(ConfigUtils.getToken());
        assertTrue(user.startsWith("游客"));
        assertEquals(user, ConfigUtils.getLoginVO().getUserName());
    }

    @Test
    public void welcomeExplainsPermissionsAndAsksAgainUntilGranted() {
        // No permissions are granted here, so setup shows the explanation dialog.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件基本权限", shadowOf(dialog).getTitle().toString());
        // The expected message is the string-array resource joined with newlines.
        assertEquals(String.join("\n", app.getResources().getStringArray(R.array.basic_permission_desc)),
                shadowOf(dialog).getMessage().toString());
        TextView cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog without any permission request to the system.
        assertNull(shadow.getLastRequestedPermission());

        // Cycling the activity through pause and resume shows the dialog again, as returning to
        // the app would.
        controller.pause().stop().start().resume();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView grant = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("去授权", grant.getText().toString());
        grant.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The request covers exactly the basic permissions and goes out as the system's
        // permission-request Intent.
        assertArrayEquals(permissions, request.requestedPermissions);
        Intent asked = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());

        // Only the first granted: no login, and one dialog for the rest.
        int[] partly = new int[permissions.length];
        // PERMISSION_GRANTED is 0, so index 0 stays granted and the rest are denied. With three
        // permissions this gives [0, -1, -1].
        Arrays.fill(partly, 1, partly.length, PackageManager.PERMISSION_DENIED);
        int shown = ShadowDialog.getShownDialogs().size();
        // Delivered as the result of the permission-request Intent captured above, with the names
        // and grant results as extras.
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, partly));
        // Two seconds of main-looper time let any delayed reaction run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadow.getNextStartedActivity());
        // Partial grants start no activity and show exactly one new dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // Cancelling that dialog and resuming brings the explanation back, and granting there
        // sends a second request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        controller.pause().stop().start().resume();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        request = shadow.getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        // This time the callback is called directly with a zero-filled array, meaning all granted,
        // to match the permissions now granted to the app.
        activity.onRequestPermissionsResult(request.requestCode, permissions, results);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void welcomeToastsFailedLoginAndStays() {
        shadowOf(app).grantPermissions(permissions);
        // The fake server fails the next device login with a message, which the screen must show
        // as a toast.
        server.failNext("/xbq/api/user/device_login", "设备已被禁用");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> toast() != null);
        assertEquals("设备已被禁用", toast());
        // A failed login changes nothing: no next screen, the welcome activity stays open, the
        // flag stays false and no login is saved.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(MXApp.Companion.isInitialized());
        assertNull(ConfigUtils.getLoginVO());
    }

    @Test
    public void mainShowsCounsellorListFirst() {
        // Started directly, skipping the welcome flow.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(R.id.main, nav.getGraph().getId());
        assertEquals(R.id.zixunshiListFragment, nav.getCurrentDestination().getId());
        View root = activity.getWindow().getDecorView();
        // The list fills from the server in the background, so the test waits for the names to
        // appear before checking the other texts.
        waitFor(() -> texts(root).containsAll(Arrays.asList("林晓雯", "国家二级心理咨询师", "陈志远")));
        assertTrue(texts(root).containsAll(Arrays.asList("心理咨询", "专业心理咨询")));
    }

    private static Intent nextStarted(Activity activity) {
        // A one-element array, because a lambda can only assign through a captured object, not to
        // a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent from the queue, so it is kept the moment it
        // appears.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
