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

import unnamed.ef;
import unnamed.ff;
import unnamed.hf;
import unnamed.jk;
import unnamed.pf;
import unnamed.qf;
import unnamed.vk;

/**
 * Module entry point. onCreate runs analytics, crash reporting, refresh-layout defaults,
 * StrictMode and the crash handler in that order, all with the given Context.
 */
public class XbqCoreInitializer implements ModuleInit {

    // Installs an empty VM policy; the file URI exposure flag is added after the policy is built
    public static void setupStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            // A failure only prints the stack trace, so module startup carries on.
            e.printStackTrace();
        }
    }

    /**
     * The creators are static defaults, so this must run before any SmartRefreshLayout is
     * inflated. Each call builds a new header or footer, so layouts never share one instance.
     */
    public void initRefreshLayouts() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new qf() {
            @Override
            public ff a(Context context, hf layout) {
                layout.a(ColorResourceIds.primary, android.R.color.white);
                return new FalsifyHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new pf() {
            @Override
            public ef a(Context context, hf layout) {
                return new FalsifyFooter(context);
            }
        });
    }

    @Override
    public void onCreate(Context context) {
        vk.a(context);
        String channel = jk.b("UMENG_CHANNEL");
        // Only the exact value "360" is renamed. A null or any other channel passes through
        // unchanged to both UMeng and Bugly.
        if ("360".equals(channel)) {
            channel = "q360";
        }
        UMConfigure.init(context, "UMENG_APP_KEY_PLACEHOLDER", channel, UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // The channel here is the already-mapped one, so crash reports and analytics carry the
        // same channel name.
        strategy.setAppChannel(channel);  //设置渠道
        strategy.setAppPackageName(context.getPackageName());  //设置包名
        // The false argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, "BUGLY_APP_ID_PLACEHOLDER", false, strategy);
        initRefreshLayouts();
        setupStrictMode();
        CrashHandler.install(context);
    }
}
