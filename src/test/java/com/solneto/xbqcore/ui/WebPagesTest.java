/*
 * Opens WebviewActivity through its three start methods and adds the two web fragments, checking
 * the title, the up button, the loaded URL and the JavaScript bridge of each. open runs a start
 * method from the AppTestCase host activity, takes the Intent it sent and builds the page from it.
 * assertPage reads the bridge named DuanZiObject from the WebView's shadow and calls its methods
 * by reflection.
 */
package com.solneto.xbqcore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.fragment.WebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class WebPagesTest extends AppTestCase {
    /**
     * The start methods and the fragment transactions all use this one host, which is created per
     * test instance.
     */
    private final AppCompatActivity host = host();

    private WebviewActivity open(Runnable start) {
        start.run();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    private static void assertPage(WebView web, String url, Object data) throws Exception {
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("DuanZiObject");
        // The bridge must report the app name and return the list that was passed to the page, or
        // null when none was passed.
        assertEquals("睡眠音乐", call(bridge, "getAppName"));
        assertEquals(data, call(bridge, "getData"));
    }

    private static Object call(Object bridge, String name) throws Exception {
        Method method = bridge.getClass().getMethod(name);
        // Each bridge method must carry @JavascriptInterface, because without it the WebView does
        // not expose the method to page scripts.
        assertNotNull(method.getAnnotation(JavascriptInterface.class));
        return method.invoke(bridge);
    }

    @Test
    public void userAgreementPrivacyPolicyAndAnyPage() throws Exception {
        WebviewActivity page = open(() -> WebviewActivity.openUserAgreement(host));
        ActionBar bar = page.getSupportActionBar();
        assertEquals("用户协议", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Asset pages are loaded by a file URL with four slashes before android_asset, and the
        // asset itself must exist and be non-empty.
        assertPage(page.getViewBinding().webView, "file:////android_asset/user_agreement.html", null);
        assertTrue(page.getAssets().open("user_agreement.html").available() > 0);
        // Pressing the up button finishes the page.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());

        page = open(() -> WebviewActivity.openPrivacyPolicy(host));
        assertEquals("隐私协议", page.getSupportActionBar().getTitle());
        assertPage(page.getViewBinding().webView, "file:////android_asset/privacy_policy.html", null);
        assertTrue(page.getAssets().open("privacy_policy.html").available() > 0);

        ArrayList<String> data = new ArrayList<>(Arrays.asList("冥想", "睡眠"));
        page = open(() -> WebviewActivity.startWebview(host, "帮助", "https://example.com/help.html", data));
        assertEquals("帮助", page.getSupportActionBar().getTitle());
        assertPage(page.getViewBinding().webView, "https://example.com/help.html", data);
    }

    private void add(Fragment fragment, String title, String url, ArrayList<String> data) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        // The fragments read title, url and data from these argument keys; commitNow attaches them
        // synchronously, so their views exist when they are checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void fragmentsLoadTheirArguments() throws Exception {
        ArrayList<String> data = new ArrayList<>(Arrays.asList("a"));
        WebviewFragment webview = new WebviewFragment();
        add(webview, "常见问题", "https://example.com/faq.html", data);
        // WebviewFragment sets the host's title from its title argument.
        assertEquals("常见问题", host.getTitle().toString());
        assertPage(webview.getViewBinding().webView, "https://example.com/faq.html", data);

        WebViewFragment other = new WebViewFragment();
        // WebViewFragment is given a null title and null data, and its WebView is found by id
        // instead of through a view binding.
        add(other, null, "file:////android_asset/privacy_policy.html", null);
        assertPage(other.getView().findViewById(R.id.web_view), "file:////android_asset/privacy_policy.html", null);
    }
}
