/*
 * Performs app-wide setup from ModuleInit.onCreate. It initializes AppInfo before any metadata
 * lookup, then reads the UMENG_CHANNEL value and starts Umeng analytics and Bugly crash reporting
 * with that same channel. After that it installs default SmartRefreshLayout header and footer
 * creators, applies a StrictMode VM policy, and installs CrashHandler last. Both helpers are
 * public and can also be called on their own.
 */
package com.solneto.xbqcore;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.solneto.xbqcore.base.ModuleInit;
import com.solneto.xbqcore.crash.CrashHandler;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.AppInfo;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public class XbqCoreInitializer implements ModuleInit {

    // Installs an empty VM policy; the file URI exposure flag is added after the policy is built
    public static void setupStrictMode() {
        // Exceptions are printed and swallowed, so a StrictMode failure never keeps onCreate from
        // reaching CrashHandler.install.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initRefreshLayouts() {
        // These are static defaults on SmartRefreshLayout, so they apply process-wide and each
        // call replaces the previously set creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a default header is built, setting that layout's colors from
                // R.color.primary and white.
                layout.setPrimaryColorsId(R.color.primary, android.R.color.white);
                return new FalsifyHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new FalsifyFooter(context);
            }
        });
    }

    @Override
    public void onCreate(Context context) {
        AppInfo.init(context);
        String channel = AppInfo.getMetaData("UMENG_CHANNEL");
        // The constant-first equals lets a null channel pass through unchanged; only an exact
        // "360" is rewritten, so "360" becomes "q360" while "3600" stays as it is.
        if ("360".equals(channel)) {
            channel = "q360";
        }
        UMConfigure.init(context, "UMENG_APP_KEY_PLACEHOLDER", channel, UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Bugly receives the same possibly rewritten channel as Umeng, so both report "q360" for
        // the 360 channel.
        strategy.setAppChannel(channel);  //设置渠道
        strategy.setAppPackageName(context.getPackageName());  //设置包名
        CrashReport.initCrashReport(context, "BUGLY_APP_ID_PLACEHOLDER", false, strategy);
        initRefreshLayouts();
        setupStrictMode();
        CrashHandler.install(context);
    }
}
