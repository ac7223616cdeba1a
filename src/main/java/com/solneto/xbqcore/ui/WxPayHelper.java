/*
 * Wraps one WeChat open-SDK handle: register creates and registers it, launchMiniProgram sends a
 * mini program request through it, and unregister drops it. register must run before
 * launchMiniProgram, since api is null until then.
 */
package com.solneto.xbqcore.ui;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台接口：注册、注销，以及拉起小程序。
 */
public class WxPayHelper {
    private IWXAPI api;

    /**
     * 用appId创建微信接口并注册到微信。
     */
    public void register(Activity activity, String appId) {
        // Uses the application context so the handle does not keep the activity alive.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId);
        api.registerApp(appId);
    }

    public void unregister(Activity activity) {
        if (api != null) {
            api.unregisterApp();
            api = null;
        }
    }

    /**
     * 拉起小程序；返回请求是否已交给微信。
     */
    public boolean launchMiniProgram(String userName, String path, int miniprogramType) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        return api.sendReq(req);
    }
}
