/*
 * Drives CommonProductActivity and GoldCoinActivity against the test server. Each test logs in a
 * device user, opens a screen, picks a product and a pay method, and checks the orders the server
 * records for that user. PayTask answers unpaid unless paidAnswerNext queues one answer, so a
 * purchase is settled by the order status on the server, which the screens wait on behind a
 * progress dialog until it is paid, closed or refunded. The after-hook closes every pending order
 * and waits for that dialog to go, so one test's wait cannot run into the next.
 */
package com.solneto.xbqcore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.WxPayResultEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.ConfigUtils;

public class PurchaseTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in the before-hook; orders() filters the server's shared order list by it, so orders
     * from other tests are ignored.
     */
    private String user;

    @Before
    public void login() {
        deviceLogin();
        user = ConfigUtils.getLoginVO().getUserName();
    }

    @After
    public void endPolling() {
        // Closing the pending orders ends any status wait that is still running, and the dialog
        // check makes sure the screen has reacted before the next test starts.
        orders().stream().filter(o -> "PENDING".equals(o.get("status"))).forEach(o -> server.setOrderStatus((String) o.get("orderNo"), "CLOSED"));
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    private CommonProductActivity startProducts() {
        CommonProductActivity.start(app, "开通会员", FeatureEnum.VIP, "会员畅听全部音乐");
        // start only sends an Intent from the application; the shadow hands that Intent back, so
        // the activity is built with exactly the extras start put into it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(CommonProductActivity.class, intent).setup().get();
    }

    private List<Map<String, Object>> orders() {
        return server.orders().stream().filter(o -> user.equals(o.get("userName"))).collect(Collectors.toList());
    }

    private Map<String, Object> buy(Activity screen, int button) {
        // The new order is read at the index of the old count, so this relies on orders() keeping
        // the order in which they were created.
        int before = orders().size();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(" 13800000000 ");
        screen.findViewById(button).performClick();
        waitFor(() -> orders().size() > before);
        return orders().get(before);
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_products);
        // Product rows arrive asynchronously, so the test waits until the adapter holds the
        // requested position before it reads the row.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        return row(list, position);
    }

    private static int icon(View view) {
        // Checked and unchecked marks are told apart by the resource id of the drawable, read
        // through the Robolectric shadow.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void assertTitle(AppCompatActivity screen, String title) {
        ActionBar bar = screen.getSupportActionBar();
        assertEquals(title, bar.getTitle());
        // The bitmask test isolates DISPLAY_HOME_AS_UP, so the up button must be shown whatever
        // the other display options are.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("会员畅听全部音乐", ((TextView) screen.findViewById(R.id.tv_buy_desc)).getText().toString());
    }

    private static void payOnServer(Activity screen, Map<String, Object> order) {
        // The dialog is up while the screen waits on the order status; VIP must still be off at
        // that point, because only the server marking the order paid may grant it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("正在同步支付数据,请稍后...", shadowOf(dialog).getMessage().toString());
        assertFalse(ConfigUtils.isVip());
        server.markPaid((String) order.get("orderNo"));
        // After markPaid, the screen finishes with RESULT_OK, dismisses the dialog and VIP becomes
        // true.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(dialog.isShowing());
        assertTrue(ConfigUtils.isVip());
    }

    private static void paidAnswerNext() {
        // Queues one answer for the next payV2 call; later calls fall back to the unpaid answer.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[] {new Signature(new byte[] {1})};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void setConfig(String key, String value) {
        LoginVO login = ConfigUtils.getLoginVO();
        // Writes the config into the stored login, so screens started afterwards read the new
        // value.
        login.getConfigs().put(key, value);
        ConfigUtils.saveLoginVO(login);
    }

    private static String rows(Activity screen) {
        // Joins the visibilities of the Alipay and WeChat pay rows into one string, so a single
        // assertion checks both.
        return screen.findViewById(R.id.layout_alipay).getVisibility() + "," + screen.findViewById(R.id.layout_wxpay).getVisibility();
    }

    @Test
    public void productsOfTheFeatureAndAnUnpaidAlipayOrder() {
        CommonProductActivity screen = startProducts();
        assertTitle(screen, "开通会员");
        View first = row(screen, 0);
        assertEquals("月度会员 ￥18.00 30天畅听全部音乐", text(first, R.id.tv_product_name) + " "
                + text(first, R.id.tv_product_price) + " " + text(first, R.id.tv_product_desc));
        assertEquals("永久会员", text(row(screen, 2), R.id.tv_product_name));
        assertEquals(R.drawable.ic_round_checked, icon(first.findViewById(R.id.iv_product_check)));
        assertEquals(R.drawable.ic_round_unchecked, icon(row(screen, 1).findViewById(R.id.iv_product_check)));
        // By default the Alipay row shows and the WeChat row is hidden.
        assertEquals(View.VISIBLE + "," + View.GONE, rows(screen));

        // The first product is preselected, so buying without a click orders VIP_MONTH by Alipay;
        // PayTask answers unpaid, the screen shows the cancel toast and the order stays pending.
        Map<String, Object> order = buy(screen, R.id.btn_buy);
        assertEquals("VIP_MONTH ALIPAY_APP", order.get("sku") + " " + order.get("payType"));
        waitToast("用户取消");
        assertEquals("PENDING", orders().get(0).get("status"));

        // Clicking the second row moves the check mark and changes the sku that is ordered; the
        // screen stays open and no VIP is granted.
        row(screen, 1).performClick();
        assertEquals(R.drawable.ic_round_checked, icon(row(screen, 1).findViewById(R.id.iv_product_check)));
        assertEquals("VIP_YEAR", buy(screen, R.id.btn_buy).get("sku"));
        assertFalse(screen.isFinishing());
        assertFalse(ConfigUtils.isVip());
    }

    @Test
    public void emptyPhoneAndNoProductAreRefused() {
        // With the product list failing there is nothing to select, which lets the test reach the
        // second check.
        server.failNext("/xbq/api/product/list", "商品加载失败");
        CommonProductActivity screen = startProducts();
        waitToast("商品加载失败");
        assertTitle(screen, "开通会员");
        screen.findViewById(R.id.btn_buy).performClick();
        // The phone check comes before the product check, and neither refused click may create an
        // order.
        assertEquals("请填写手机号码", toast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        screen.findViewById(R.id.btn_buy).performClick();
        assertEquals("请选择商品", toast());
        // Lets pending work finish before checking that no order reached the server.
        idle();
        assertTrue(orders().isEmpty());
    }

    @Test
    public void payRowsFollowConfigAndAppsAndWechatPaysThroughItsEvent() {
        // Disabling Alipay in the config hides its row and selects WeChat pay by default.
        setConfig("DISABLE_ALIPAY", "true");
        CommonProductActivity screen = startProducts();
        assertEquals(View.GONE + "," + View.VISIBLE, rows(screen));
        assertEquals(R.drawable.ic_round_checked, icon(screen.findViewById(R.id.iv_wxpay_check)));
        assertEquals(R.drawable.ic_round_unchecked, icon(screen.findViewById(R.id.iv_alipay_check)));
        row(screen, 0);
        Map<String, Object> order = buy(screen, R.id.btn_buy);
        assertEquals("WXPAY_APP", order.get("payType"));
        waitToast("支付失败");
        server.setOrderStatus((String) order.get("orderNo"), "REFUNDED");
        // After the failure toast the result event is delivered by hand; a refunded order gives
        // its own toast and the screen stays open.
        screen.onWxpayResult(new WxPayResultEvent(true, null, (String) order.get("orderNo")));
        waitToast("已退款");
        assertFalse(screen.isFinishing());

        // An empty WX_APPID hides the WeChat row too, which leaves no pay row at all.
        setConfig("WX_APPID", "");
        assertEquals(View.GONE + "," + View.GONE, rows(startProducts()));
        setConfig("DISABLE_ALIPAY", "false");
        setConfig("WX_APPID", "wx0000000000000000");
        // With an app id set and this package installed, both rows show, and clicking the WeChat
        // row moves the check mark to it.
        install("com.tencent.mm");
        CommonProductActivity both = startProducts();
        assertEquals(View.VISIBLE + "," + View.VISIBLE, rows(both));
        both.findViewById(R.id.layout_wxpay).performClick();
        assertEquals(R.drawable.ic_round_checked, icon(both.findViewById(R.id.iv_wxpay_check)));
        assertEquals(R.drawable.ic_round_unchecked, icon(both.findViewById(R.id.iv_alipay_check)));
        // Once this second package is also installed, a newly started screen hides the WeChat row
        // again.
        install("com.eg.android.AlipayGphone");
        assertEquals(View.VISIBLE + "," + View.GONE, rows(startProducts()));
    }

    @Test
    public void onlyTheServerSettlesAPaidAnswer() {
        CommonProductActivity screen = startProducts();
        row(screen, 0);
        paidAnswerNext();
        // Even with PayTask answering paid, the screen finishes only after the server marks the
        // order paid.
        payOnServer(screen, buy(screen, R.id.btn_buy));
    }

    @Test
    public void aFailedStatusQueryWaitsBeforeAskingAgain() {
        CommonProductActivity screen = startProducts();
        row(screen, 0);
        String orderNo = (String) buy(screen, R.id.btn_buy).get("orderNo");
        waitToast("用户取消");
        server.markPaid(orderNo);
        // The order is already paid but the next status query fails; the screen must still finish,
        // and only after waiting at least three seconds before it asks again.
        server.failNext("/xbq/api/order/status", "查询失败");
        long start = System.currentTimeMillis();
        screen.onWxpayResult(new WxPayResultEvent(true, null, orderNo));
        waitFor(screen::isFinishing);
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aClosedOrderGivesItsMessage() {
        CommonProductActivity screen = startProducts();
        row(screen, 0);
        paidAnswerNext();
        // Closing the order while the screen waits gives the closed toast, dismisses the dialog,
        // leaves the screen open and grants no VIP.
        server.setOrderStatus((String) buy(screen, R.id.btn_buy).get("orderNo"), "CLOSED");
        waitToast("交易已关闭");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(ConfigUtils.isVip());
    }

    @Test
    public void goldCoinsRunTheSameFlow() {
        // GoldCoinActivity is started straight from an Intent that carries its extras, not through
        // a start method.
        Intent intent = new Intent(app, GoldCoinActivity.class).putExtra("title", "购买金币").putExtra("buyDesc", "会员畅听全部音乐");
        GoldCoinActivity screen = Robolectric.buildActivity(GoldCoinActivity.class, intent).setup().get();
        assertTitle(screen, "购买金币");
        assertEquals("永久会员", text(row(screen, 2), R.id.tv_product_name));
        assertEquals(R.drawable.ic_round_checked, icon(row(screen, 0).findViewById(R.id.iv_product_check)));
        // btn_pay is the buy button on this screen, and the same phone check applies here.
        screen.findViewById(R.id.btn_pay).performClick();
        assertEquals("请填写手机号码", toast());

        assertEquals("ALIPAY_APP", buy(screen, R.id.btn_pay).get("payType"));
        waitToast("用户取消");
        // On this screen ll_wxpay and ll_alipay select the pay method, where the product screen
        // uses layout_wxpay and layout_alipay.
        screen.findViewById(R.id.ll_wxpay).performClick();
        Map<String, Object> order = buy(screen, R.id.btn_pay);
        assertEquals("WXPAY_APP", order.get("payType"));
        waitToast("支付失败");
        server.setOrderStatus((String) order.get("orderNo"), "CLOSED");
        screen.onWxpayResult(new WxPayResultEvent(true, null, (String) order.get("orderNo")));
        waitToast("交易已关闭");

        screen.findViewById(R.id.ll_alipay).performClick();
        paidAnswerNext();
        payOnServer(screen, buy(screen, R.id.btn_pay));
    }
}
