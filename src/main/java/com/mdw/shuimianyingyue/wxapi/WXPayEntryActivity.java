/*
 * Receives WeChat's answer to a payment and turns it into a WxPayResultEvent on EventBus. onCreate
 * builds the IWXAPI from the configured app id. Both onCreate and onNewIntent pass the current
 * intent to handle, through which the API calls back onResp. onResp finishes the activity for
 * every response type, so the screen closes once an answer arrives.
 */
package com.mdw.shuimianyingyue.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solneto.xbqcore.base.WxPayResultEvent;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.ConfigUtils;

/**
 * WeChat returns here after a payment. The result goes out as a WxPayResultEvent on EventBus, with
 * the order number that was sent as the request's extData.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api must be set before handle runs, and onNewIntent relies on onCreate having set it.
        api = WXAPIFactory.createWXAPI(this, ConfigUtils.getConfig(SysConfigEnum.WX_APPID));
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest delivery, not the one that
        // started the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // An intent that is not WeChat's answer brings no response: nothing to show.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as success. ERR_USER_CANCEL and every other code give false, each
            // with its own message.
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            String message;
            if (success) {
                message = "支付成功";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                message = "支付已取消";
            } else {
                message = "支付失败";
            }
            // The PayResp cast is reached only for COMMAND_PAY_BY_WX responses.
            EventBus.getDefault().post(new WxPayResultEvent(success, message, ((PayResp) resp).extData));
        }
        finish();
    }
}
