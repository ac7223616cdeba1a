/*
 * Adds MainActivity-level helpers for screen tests: start the activity, find its NavController,
 * navigate to a destination and return the fragment then shown, and register or log in while
 * waiting on UserViewModel's LiveData. main must be set by startMain, or lazily by open, before
 * nav, at or current are used. click spaces clicks by wall-clock time through the static
 * lastClick.
 */
package com.solneto.mingxiang.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.MainActivity;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import org.robolectric.Robolectric;

/** Helpers of the screen tests: clicks past the debounce, logins, MainActivity's graph. */
abstract class ScreenTestCase extends AppTestCase {
    /**
     * Wall time of the last click; it is static, so the spacing also holds across tests in the
     * same process.
     */
    private static long lastClick;
    MainActivity main;

    static String fresh() {
        return "t7_" + System.nanoTime();
    }

    /** Clicks once the app's debounce (750 ms of wall time, not Robolectric's clock) has passed. */
    static void click(View v) {
        // 800 ms leaves a 50 ms margin over the 750 ms debounce; a click 300 ms after the previous
        // one sleeps 500 ms first.
        long wait = lastClick + 800 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        lastClick = System.currentTimeMillis();
        v.performClick();
        idle();
    }

    static UserViewModel users() {
        return get(UserViewModel.class);
    }

    static void register(String name, String password) {
        UserViewModel vm = users();
        vm.register(name, password);
        waitFor(() -> vm.registerLiveData.getValue() != null);
    }

    static boolean login(String name, String password) {
        UserViewModel vm = users();
        vm.doLogin(name, password);
        waitFor(() -> vm.loginLiveData.getValue() != null);
        // The value cannot be null here because waitFor returned only once it was set.
        return vm.loginLiveData.getValue().success();
    }

    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    NavController nav() {
        return Navigation.findNavController(main, R.id.nav_host);
    }

    int at() {
        return nav().getCurrentDestination().getId();
    }

    <F extends Fragment> F open(int destination) {
        if (main == null) startMain();
        nav().navigate(destination);
        idle();
        return current();
    }

    @SuppressWarnings("unchecked")
    <F extends Fragment> F current() {
        // The primary navigation fragment of the NavHost's child manager is the current
        // destination's fragment; the cast is unchecked, so a wrong F fails only where the caller
        // uses it.
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
