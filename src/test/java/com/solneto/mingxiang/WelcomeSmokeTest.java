package com.solneto.mingxiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdw.shuimianyingyue.R;
import com.solneto.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeSmokeTest extends AppTestCase {
    @Test
    public void welcomeShowsAppNameAndIcon() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("睡眠音乐", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        ImageView icon = activity.findViewById(R.id.iv_app_icon);
        assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
    }
}
