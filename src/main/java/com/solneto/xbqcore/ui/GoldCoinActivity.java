/*
 * Lets the user pick one server-loaded product, enter a phone number and choose Alipay or WeChat
 * Pay, then creates an order on the server and hands that order's payment data to the matching
 * SDK. Each step reports through LiveData on ProductViewModel. Loaded products fill the adapter, a
 * confirmed order starts the payment, and a payment result leads to a server check of the order's
 * status. The order field keeps the last confirmed order so that the Alipay result can find its
 * order number. WeChat results arrive as EventBus events and go into the same LiveData as local
 * send failures; a successful status check returns RESULT_OK and closes the page.
 */
package com.solneto.xbqcore.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.CheckableBean;
import com.solneto.xbqcore.base.WxPayAppOrderResult;
import com.solneto.xbqcore.base.WxPayResultEvent;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.databinding.ActivityGoldCoinBinding;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.viewmodel.ProductViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FluentList;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import unnamed.AppInfo;
import unnamed.ToastUtil;
import unnamed.ConfigUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import unnamed.LoadingDialog;
import unnamed.GsonUtils;

/**
 * 先购买商品，再前去支付。
 */
public class GoldCoinActivity extends BaseActivity<ActivityGoldCoinBinding> {
    public String title;
    public String buyDesc;

    private AtomicBoolean registerWxapi = new AtomicBoolean(true);
    ProductViewModel viewModel;
    CommonProductAdapter adapter;

    /**
     * Registered with the configured WeChat app id in onCreate and unregistered in onDestroy, so
     * its lifetime matches the activity's.
     */
    WxPayHelper wxPayHelper = new WxPayHelper();
    /**
     * Alipay stays selected until the user taps the WeChat Pay row; submitOrder sends whatever
     * value this holds.
     */
    PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;
    /**
     * Set from each successful order response and read later by the Alipay result observer to get
     * the order number for the status check.
     */
    ConfirmOrderVO order;

    public GoldCoinActivity() {
        super(R.layout.activity_gold_coin);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets onWxpayResult receive WeChat results while the activity exists;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        wxPayHelper.register(this, ConfigUtils.getConfig(SysConfigEnum.WX_APPID));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The view model must exist before observeData and initViews, because both use it, and the
        // observers are attached before initViews starts the product load.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        observeData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        wxPayHelper.unregister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home id is the toolbar back arrow enabled by showBackArrow, so tapping it acts like
        // the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        // Without these extras, both values are null; TextUtils.isEmpty treats null like an empty
        // string, so the description row is hidden.
        title = getIntent().getStringExtra("title");
        buyDesc = getIntent().getStringExtra("buyDesc");
        setTitle(title);
        showBackArrow();
        viewBinding.tvBuyDesc.setText(buyDesc);
        if (TextUtils.isEmpty(buyDesc)) {
            viewBinding.llBuyDesc.setVisibility(View.GONE);
        }
        adapter = new CommonProductAdapter();
        viewBinding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvProducts.setAdapter(adapter);

        // The result comes back through the productsResult observer, which fills the adapter.
        viewModel.loadProducts();

        viewBinding.llAlipay.setOnClickListener(v -> {
            updatePayTypeSelection(PayTypeEnum.ALIPAY_APP);
        });
        viewBinding.llWxpay.setOnClickListener(v -> updatePayTypeSelection(PayTypeEnum.WXPAY_APP));
        viewBinding.btnPay.setOnClickListener(v -> submitOrder());
    }

    /**
     * Stores the choice and swaps the two check icons so that exactly one row looks selected for
     * the two handled values.
     */
    private void updatePayTypeSelection(PayTypeEnum pt) {
        payType = pt;
        switch (pt) {
            case ALIPAY_APP:
                viewBinding.ivAlipayCheck.setImageDrawable(ContextCompat.getDrawable(GoldCoinActivity.this, R.drawable.ic_round_checked));
                viewBinding.ivWxpayCheck.setImageDrawable(ContextCompat.getDrawable(GoldCoinActivity.this, R.drawable.ic_round_unchecked));
                break;
            case WXPAY_APP:
                viewBinding.ivAlipayCheck.setImageDrawable(ContextCompat.getDrawable(GoldCoinActivity.this, R.drawable.ic_round_unchecked));
                viewBinding.ivWxpayCheck.setImageDrawable(ContextCompat.getDrawable(GoldCoinActivity.this, R.drawable.ic_round_checked));
                break;
        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is called on the network executor; postValue
     * then delivers the result map to the alipayResult observer on the main thread.
     */
    private void payByAlipay(ConfirmOrderVO vo) {
        AppExecutors.runNetworkIO(() -> {
            PayTask alipay = new PayTask(GoldCoinActivity.this);
            Map<String, String> result = alipay.payV2(vo.getPaymentData(), true);
            viewModel.alipayResult.postValue(result);
        });
    }

    /**
     * Checks the phone number first and then the product; each failure shows a toast and returns
     * before any request is sent. Only the first checked item is used.
     */
    private void submitOrder() {
        String phoneNumber = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("请填写手机号码");
            return;
        }
        CheckableBean<ProductVO> currentSelected = FluentList.of(adapter.getItems())
                .firstOrNull(data -> data.isChecked());
        if (currentSelected == null) {
            ToastUtil.show("请选择商品");
            return;
        }
        // The order carries the product's SKU, the chosen payment type, the phone number and the
        // installed-apps text, plus a zero amount and an empty string as the last two arguments.
        ConfirmOrderDto dto = new ConfirmOrderDto(
                currentSelected.getData().getSku(),
                payType,
                phoneNumber,
                buildPayAppsStatus(),
                BigDecimal.ZERO,
                "");
        // Only the two app payment types create an order; any other value does nothing.
        switch (payType) {
            case ALIPAY_APP:
            case WXPAY_APP:
                viewModel.createOrder(payType, dto);
                break;
        }
    }

    private void payByWxpay(ConfirmOrderVO vo) {
        // The server's paymentData is JSON whose fields are copied one-to-one into the WeChat
        // PayReq.
        WxPayAppOrderResult result = GsonUtils.fromJson(vo.getPaymentData(), WxPayAppOrderResult.class);
        IWXAPI wxPayApi = WXAPIFactory.createWXAPI(
                GoldCoinActivity.this,
                ConfigUtils.getConfig(SysConfigEnum.WX_APPID));
        PayReq wreq = new PayReq();
        wreq.appId = result.getAppId();
        wreq.partnerId = result.getPartnerId();
        wreq.prepayId = result.getPrepayId();
        wreq.packageValue = result.getPackageValue();
        wreq.nonceStr = result.getNonceStr();
        wreq.timeStamp = result.getTimeStamp();
        wreq.sign = result.getSign();
        // The order number travels in extData alongside the request.
        wreq.extData = vo.getOrderNo();
        // If sendReq returns false, the request did not reach WeChat. A failure event is then
        // posted directly, so the observer shows a toast and no status check runs.
        if (!wxPayApi.sendReq(wreq)) viewModel.wxPayResult.postValue(new WxPayResultEvent(false, "支付失败", vo.getOrderNo()));
    }

    /**
     * 描述支付宝和微信是否已安装。
     */
    private String buildPayAppsStatus() {
        // When both apps are installed, this returns "有支付宝；有微信。"; each missing app switches its
        // part to the 无 wording.
        StringBuffer sb = new StringBuffer();
        if (AppInfo.isAppInstalled("com.eg.android.AlipayGphone"))
            sb.append("有支付宝；");
        else
            sb.append("无支付宝；");
        if (AppInfo.isAppInstalled("com.tencent.mm"))
            sb.append("有微信。");
        else
            sb.append("无微信。");
        return sb.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxpayResult(WxPayResultEvent resultEvent) {
        // Routing EventBus results into the same LiveData as local failures lets one observer
        // handle both.
        viewModel.wxPayResult.postValue(resultEvent);
    }

    protected void observeData() {
        viewModel.loadingDialogLiveData.observe(this, (value) -> {
            if (value.isLoading())
                LoadingDialog.show(this, "提示", value.getMessage(), false);
            else
                LoadingDialog.dismiss();
        });
        viewModel.productsResult.observe(this, new Observer<DataResponse<List<ProductVO>>>() {
            @Override
            public void onChanged(DataResponse<List<ProductVO>> response) {
                // Each product is wrapped in a CheckableBean and the first one is preselected.
                // With an empty list nothing is checked, so submitOrder shows its product toast.
                if (response.success()) {
                    List<CheckableBean<ProductVO>> result = FluentList.of(response.getData())
                            .map((source) -> new CheckableBean<>(source))
                            .toList();
                    if (result.size() > 0) result.get(0).setChecked(true);
                    adapter.setItems(result);
                } else {
                    ToastUtil.show(response.getMessage());
                }
            }
        });
        viewModel.confirmOrderResult.observe(this, new Observer<DataResponse<ConfirmOrderVO>>() {
            @Override
            public void onChanged(DataResponse<ConfirmOrderVO> response) {
                if (response.success()) {
                    // Dispatch follows the payment type on the returned order, not the local
                    // payType field.
                    order = response.getData();
                    switch (order.getPayType()) {
                        case ALIPAY_APP:
                            payByAlipay(order);
                            break;
                        case WXPAY_APP:
                            payByWxpay(order);
                            break;
                        default:
                            ToastUtil.show("请选择正确的支付方式");
                            break;
                    }
                } else {
                    ToastUtil.show(response.getMessage());// 订单创建失败
                }
            }
        });
        viewModel.alipayResult.observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> rawResult) {
                // Each listed status code maps to a failure toast and stops there. For example,
                // 6001 shows 用户取消. Any other status, including success, asks the server for the
                // stored order's status.
                PayResultParser result = new PayResultParser(rawResult);
                result.parse();

                String resultStatus = result.getResultStatus();
                String failedMessage = null;//支付失败信息
                if (TextUtils.equals(resultStatus, "4000")) {
                    failedMessage = "订单支付失败";
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    failedMessage = "重复请求";
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    failedMessage = "用户取消";
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    failedMessage = "网络错误";
                } else if (TextUtils.equals(resultStatus, "其它")) {
                    failedMessage = "其它支付错误";
                } else {
                    viewModel.checkPayStatus(order.getOrderNo());
                }
                if (failedMessage != null) ToastUtil.show(failedMessage);
            }
        });
        // 微信支付结果：发送失败时提示，成功时向服务器查询订单状态
        viewModel.wxPayResult.observe(this, event -> {
            if (event.isSuccess()) viewModel.checkPayStatus(event.getOrderNo());
            else ToastUtil.show(event.getErrorMessage());
        });
        viewModel.payStatus.observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                // The loading dialog is closed whatever the outcome. On failure the page stays
                // open so the user can try again.
                LoadingDialog.dismiss();
                if (response.success()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(response.getMessage());
                }
            }
        });
    }
}
