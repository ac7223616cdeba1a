/*
 * Shows the products that unlock a feature, lets the user pick one and a payment channel, then
 * places and pays an order and waits for the server to confirm it. onCreate registers with
 * EventBus and the WeChat helper and gets the ProductViewModel, then initViews loads products and
 * wires clicks, and observeViewModel attaches the observers. submitOrder either asks the view
 * model to create an order, whose reply in confirmOrderResult starts the Alipay or WeChat SDK, or
 * opens a mini program with the order fields in its path. Payment results arrive through
 * alipayResult and wxPayResult and start pollOrderStatus, which posts the final outcome to
 * payStatus; a success there sets RESULT_OK and closes the screen.
 */
package com.solneto.xbqcore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.CheckableBean;
import com.solneto.xbqcore.base.WxPayAppOrderResult;
import com.solneto.xbqcore.base.WxPayResultEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.databinding.ActivityCommonProductBinding;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.viewmodel.ProductViewModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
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
 * 常规付费
 */
public class CommonProductActivity extends BaseActivity<ActivityCommonProductBinding> {

  /**
   * Set in onCreate before initViews, which calls loadProducts on it, so it must exist before any
   * view setup runs.
   */
  ProductViewModel viewModel;
  /**
   * Registered with the WeChat app id in onCreate and unregistered in onDestroy; submitOrder uses
   * it only for the mini program channel.
   */
  WxPayHelper wxPayHelper = new WxPayHelper();
  CommonProductAdapter productAdapter;

  /**
   * Passed to launchMiniProgram as the target of the mini program payment channel.
   */
  final String miniProgramId = "YOUR_MINI_PROGRAM_ID";

  /**
   * Starts as Alipay; selectPayType and initPayOptions change it, and submitOrder branches on it.
   */
  PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;

  /** 传入的参数 */
  public String title;
  /**
   * Holds the FeatureEnum name from the intent; initViews turns it back into the enum with
   * valueOf.
   */
  public String feature;
  public String buyDesc;

  /**
   * Last order the server confirmed; the Alipay result observer reads its order number to start
   * polling, so it must be set before that result is posted.
   */
  ConfirmOrderVO confirmOrder;
  /**
   * Shared by the main thread and the polling worker: pollOrderStatus sets it true, while a final
   * status or onDestroy sets it false to end the loop.
   */
  AtomicBoolean polling = new AtomicBoolean(true);

  public CommonProductActivity() {
    super(R.layout.activity_common_product);
  }

  /**
   * Builds a query string: the URL-encoded token first, then name=value for each public field of
   * the DTO, joined with &. Values are turned to text with toString and URL-encoded, so a token "a
   * b" gives token=a+b. A field whose read fails is logged and left out.
   */
  private String buildParams(ConfirmOrderDto confirmOrderDto) {
    List<String> list = new ArrayList<>();

    try {
      list.add("token=" + URLEncoder.encode(ConfigUtils.getToken(), "utf-8"));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    for (Field field : confirmOrderDto.getClass().getFields()) {
      try {
        String value = field.get(confirmOrderDto).toString();
        list.add(field.getName() + "=" + URLEncoder.encode(value, "utf-8"));
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }

    return FluentList.of(list).join("&");
  }

  /**
   * 启动该activity
   */
  public static void start(Context context, String title, FeatureEnum feature, String buyDesc) {
    // The feature travels as its enum name so initViews can rebuild it; FLAG_ACTIVITY_NEW_TASK
    // lets a context that is not an Activity start the screen.
    Intent starter = new Intent(context, CommonProductActivity.class);
    starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    starter.putExtra("title", title);
    starter.putExtra("feature", feature.name());
    starter.putExtra("buyDesc", buyDesc);

    context.startActivity(starter);
  }

  /**
   * Stores the choice and swaps the two check icons; a pay type other than the two app channels is
   * stored but leaves the icons as they were.
   */
  private void selectPayType(PayTypeEnum payType) {
    this.payType = payType;
    if (payType == PayTypeEnum.WXPAY_APP) {
      viewBinding.ivAlipayCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_unchecked));
      viewBinding.ivWxpayCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_checked));
    } else if (payType == PayTypeEnum.ALIPAY_APP) {
      viewBinding.ivAlipayCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_checked));
      viewBinding.ivWxpayCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_unchecked));
    }
  }

  /**
   * 轮询
   */
  private void pollOrderStatus(String orderNo) {
    // Set true first, so a loop ended by an earlier final status can run again for a new order.
    polling.set(true);
    // The dialog cannot be cancelled; it stays until the payStatus observer dismisses it.
    LoadingDialog.show(CommonProductActivity.this, "温馨提示",
        "正在同步支付数据,请稍后...", false);
    final CommonApiService service = HttpUtils.getService(CommonApiService.class);
    AppExecutors.runNetworkIO(() -> {
      // This runs on a network thread. Only a PAID, REFUNDED or CLOSED status, or leaving the screen,
      // clears the flag; PENDING and a failed query wait 3000 ms, so the server is queried about
      // every 3 s.
      while (polling.get()) {
        // Blocking request, which is why the loop runs on the network executor.
        DataResponse<OrderVO> result = service.orderStatus(new OrderStatusDto(orderNo));
        if (result.success()) {
          ApiResponse apiResponse;

          // A status outside these four cases leaves the flag set and queries again at once,
          // without the 3000 ms wait.
          switch (result.getData().getPayStatus()) {
            case PENDING:
              try {
                Thread.sleep(3000);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
              continue; // 等待支付
            case PAID:
              // Cleared before the feature request, so the loop ends after this pass even if that
              // request fails.
              polling.set(false);

              // 刷新用户功能列表
              DataResponse<List<UserFeatureVO>> featuresResult = service
                  .userFeatures(new BaseDto());
              if (featuresResult.success()) {
                // Puts the fresh feature list into the saved login data and stores it again.
                LoginVO loginVO = ConfigUtils.getLoginVO();
                loginVO.setUserFeatures(featuresResult.getData());
                ConfigUtils.saveLoginVO(loginVO);
                apiResponse = ApiResponse.ok();
              } else {
                Log.d("CommonProduct", "获取功能出错");
                apiResponse = ApiResponse.fail("支付成功,获取信息出错,请重启软件");
              }
              // postValue is used because this runs off the main thread; the observer itself runs
              // on the main thread.
              viewModel.payStatus.postValue(apiResponse);
              break;
            case REFUNDED:
              polling.set(false);
              viewModel.payStatus.postValue(ApiResponse.fail("已退款"));
              break;
            case CLOSED:
              polling.set(false);
              viewModel.payStatus.postValue(ApiResponse.fail("交易已关闭"));
              break;
          }
        } else {
          try {
            Thread.sleep(3000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  private void payAlipay(ConfirmOrderVO confirmOrder) {
    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the network executor; true
    // asks the SDK to show its loading view.
    Runnable payRunnable = () -> {
      PayTask alipay = new PayTask(CommonProductActivity.this);
      Map<String, String> result = alipay.payV2(confirmOrder.getPaymentData(), true);
      // Handed to the alipayResult observer, which chooses between an error toast and polling.
      viewModel.alipayResult.postValue(result);
    };

    AppExecutors.runNetworkIO(payRunnable);
  }

  /**
   * 立即购买
   */
  private void submitOrder() {
    // A phone number is required; input made only of spaces counts as empty after trim.
    String phone = viewBinding.etPhone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.show("请填写手机号码");
      return;
    }

    // 找到选中的商品
    CheckableBean<ProductVO> productVOCheckableBean = FluentList
        .of(productAdapter.getItems())
        .firstOrNull(p -> p.isChecked());
    if (productVOCheckableBean == null) {
      ToastUtil.show("请选择商品");
      return;
    }

    // Built from the selected SKU, the pay type, the phone and a note on which pay apps are
    // installed; the zero amount and empty string are passed as given.
    ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(productVOCheckableBean.getData().getSku(),
        payType, phone, describeInstalledPayApps(),
        BigDecimal.ZERO, "");

    // Both app channels go through the view model and answer in confirmOrderResult; the mini
    // program channel makes no server call here and passes the order fields in the page path
    // instead.
    switch (payType) {
      case ALIPAY_APP:
        viewModel.createOrder(payType, confirmOrderDto);
        break;
      case WXPAY_APP:
        viewModel.createOrder(payType, confirmOrderDto);
        break;
      case MIAODAO_WXPAY:
        confirmOrderDto.payType = PayTypeEnum.MIAODAO_WXPAY;
        wxPayHelper.launchMiniProgram(miniProgramId, "pages/pay/pay?" + buildParams(confirmOrderDto), 2);
        break;
      default:
        break;
    }
  }

  private void payWechat(ConfirmOrderVO confirm) {
    // Parses the server's paymentData JSON into the fields of a WeChat PayReq and sends it through
    // the SDK, carrying the order number in extData.
    WxPayAppOrderResult wxpayOrder = GsonUtils
        .fromJson(confirm.getPaymentData(), WxPayAppOrderResult.class);

    IWXAPI api = WXAPIFactory.createWXAPI(CommonProductActivity.this,
        ConfigUtils.getConfig(SysConfigEnum.WX_APPID));
    PayReq request = new PayReq();
    request.appId = wxpayOrder.getAppId();
    request.partnerId = wxpayOrder.getPartnerId();
    request.prepayId = wxpayOrder.getPrepayId();
    request.packageValue = wxpayOrder.getPackageValue();
    request.nonceStr = wxpayOrder.getNonceStr();
    request.timeStamp = wxpayOrder.getTimeStamp();
    request.sign = wxpayOrder.getSign();
    request.extData = confirm.getOrderNo();

    // sendReq returns false when the request could not be handed to WeChat; only then is a failure
    // posted here, while the result of a sent request comes later as a WxPayResultEvent through
    // EventBus.
    boolean result = api.sendReq(request);
    if (!result) {
      viewModel.wxPayResult.postValue(new WxPayResultEvent(false, "支付失败", confirm.getOrderNo()));
    }
  }

  /**
   * Example: Alipay installed and WeChat not gives 有支付宝；无微信。
   */
  private String describeInstalledPayApps() {
    String alipayInstalled = AppInfo.isAppInstalled("com.eg.android.AlipayGphone")
        ? "有支付宝；" : "无支付宝；";
    String wechatInstalled =
        AppInfo.isAppInstalled("com.tencent.mm") ? "有微信。" : "无微信。";

    return new StringBuffer().append(alipayInstalled).append(wechatInstalled).toString();
  }

  private boolean isAlipayInstalled() {
    return AppInfo.isAppInstalled("com.eg.android.AlipayGphone");
  }

  private boolean isWechatInstalled() {
    return AppInfo.isAppInstalled("com.tencent.mm");
  }

  /**
   * 决定支付宝，微信app下单显示
   */
  private void initPayOptions() {
    // Both rows start hidden, so only the rules below can show them.
    viewBinding.layoutAlipay.setVisibility(View.GONE);
    viewBinding.layoutWxpay.setVisibility(View.GONE);

    boolean showAlipay = !ConfigUtils.getBooleanConfig(SysConfigEnum.DISABLE_ALIPAY);
    boolean showWxpay = !TextUtils.isEmpty(ConfigUtils.getConfig(SysConfigEnum.WX_APPID));
    if (showAlipay) {
      viewBinding.layoutAlipay.setVisibility(View.VISIBLE);
    }

    // WeChat shows when an app id is configured and either Alipay is disabled, or WeChat is
    // installed while Alipay is not. Example: with both apps installed and Alipay enabled, only
    // the Alipay row shows.
    if (showWxpay && (!showAlipay || isWechatInstalled() && !isAlipayInstalled())) {
      viewBinding.layoutWxpay.setVisibility(View.VISIBLE);
      // With Alipay hidden, WeChat is the pay type an order takes unless the user picks another.
      if (!showAlipay) {
        selectPayType(PayTypeEnum.WXPAY_APP);
      }
    }
  }

  /**
   * EventBus calls this on the main thread; forwarding into wxPayResult puts results from EventBus
   * and from a failed sendReq through the same observer.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWxpayResult(WxPayResultEvent event) {
    viewModel.wxPayResult.postValue(event);
  }

  protected void observeViewModel() {
    /* 监听购买列表 */
    viewModel.productsResult.observe(this, new Observer<DataResponse<List<ProductVO>>>() {
      @Override
      public void onChanged(@Nullable DataResponse<List<ProductVO>> dataResponse) {
        // The first product is pre-checked, so submitOrder finds a selection without a tap; an
        // empty list leaves nothing checked.
        if (dataResponse.success()) {
          List<CheckableBean<ProductVO>> beans = FluentList.of(dataResponse.getData())
              .map(r -> new CheckableBean<ProductVO>(r)).toList();
          if (beans.size() > 0) {
            beans.get(0).setChecked(true);
          }
          productAdapter.setItems(beans);
        } else {
          ToastUtil.show(dataResponse.getMessage());
        }
      }
    });

    /* 监听生成订单的处理结果 */
    viewModel.confirmOrderResult.observe(this, new Observer<DataResponse<ConfirmOrderVO>>() {
      @Override
      public void onChanged(@Nullable DataResponse<ConfirmOrderVO> dataResponse) {
        String errorMessage;

        // Only the two app channels start a payment; any other pay type in the reply ends in a
        // toast asking for a pay method.
        if (dataResponse.success()) {
          confirmOrder = dataResponse.getData();

          if (confirmOrder.getPayType() == PayTypeEnum.ALIPAY_APP) {
            payAlipay(confirmOrder);
            return;
          } else if (confirmOrder.getPayType() == PayTypeEnum.WXPAY_APP) {
            payWechat(confirmOrder);
            return;
          } else {
            errorMessage = "请选择支付方式";
          }

        } else {
          errorMessage = dataResponse.getMessage();
        }

        ToastUtil.show(errorMessage);
      }
    });

    /* 监听支付宝支付结果 */
    viewModel.alipayResult.observe(this, new Observer<Map<String, String>>() {
      @Override
      public void onChanged(@Nullable Map<String, String> result) {

        // Each listed status shows a toast; any other status, null included, polls the server for
        // the order's final status.
        PayResultParser payResult = new PayResultParser(result);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();

        if (TextUtils.equals(resultStatus, "4000")) {
          ToastUtil.show("订单支付失败");
        } else if (TextUtils.equals(resultStatus, "5000")) {
          ToastUtil.show("重复请求");
        } else if (TextUtils.equals(resultStatus, "6001")) {
          ToastUtil.show("用户取消");
        } else if (TextUtils.equals(resultStatus, "6002")) {
          ToastUtil.show("网络错误");
        } else if (TextUtils.equals(resultStatus, "其它")) {
          ToastUtil.show("其它支付错误");
        } else {
          // 其余状态查询订单状态
          pollOrderStatus(confirmOrder.getOrderNo());
        }
      }
    });

    // 监听微信支付结果
    viewModel.wxPayResult.observe(this, wxPayResultEvent -> {
      // A successful event polls the order number the event carries, not the one in confirmOrder.
      if (wxPayResultEvent.isSuccess()) {
        pollOrderStatus(wxPayResultEvent.getOrderNo());
      } else {
        ToastUtil.show(wxPayResultEvent.getErrorMessage());
      }
    });

    // 监听支付状态
    viewModel.payStatus.observe(this, new Observer<ApiResponse>() {
      @Override
      public void onChanged(@Nullable ApiResponse apiResponse) {
        // The polling dialog is dismissed whatever the outcome.
        LoadingDialog.dismiss();
        if (apiResponse.success()) {
          // RESULT_OK tells a caller that started this screen for a result that the purchase went
          // through.
          setResult(RESULT_OK);
          CommonProductActivity.this.finish();
        } else {
          ToastUtil.show(apiResponse.getMessage());
        }
      }
    });
  }

  protected void initViews() {
    title = getIntent().getStringExtra("title");
    feature = getIntent().getStringExtra("feature");
    buyDesc = getIntent().getStringExtra("buyDesc");

    FeatureEnum feature = FeatureEnum.valueOf(this.feature);
    if (feature == null) {
      ToastUtil.show("feature不存在");
      finish();
      return;
    }

    // 标题
    if (TextUtils.isEmpty(title)) {
      // Example: with no title extra, the title becomes 购买 followed by the feature description.
      title = "购买" + feature.getDesc();
    }
    setTitle(title);
    showBackArrow();

    // 价格说明
    viewBinding.tvBuyDesc.setText(buyDesc);
    // The text is set first; the row is hidden when the description is empty.
    if (TextUtils.isEmpty(buyDesc)) {
      viewBinding.layoutBuyDesc.setVisibility(View.GONE);
    }

    // 初始化Adapter
    productAdapter = new CommonProductAdapter();
    viewBinding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rvProducts.setAdapter(productAdapter);

    /* 加载购买列表数据 */
    viewModel.loadProducts(feature);

    /* 选择支付方式 */
    viewBinding.layoutAlipay.setOnClickListener(view -> selectPayType(PayTypeEnum.ALIPAY_APP));
    viewBinding.layoutWxpay.setOnClickListener(view -> selectPayType(PayTypeEnum.WXPAY_APP));

    /* 立即购买 */
    viewBinding.btnBuy.setOnClickListener(view -> submitOrder());

    // Runs last and may switch the selected pay type to WeChat when Alipay is disabled.
    initPayOptions();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before any payment result can arrive; onDestroy unregisters it.
    EventBus.getDefault().register(this);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    wxPayHelper.register(this, ConfigUtils.getConfig(SysConfigEnum.WX_APPID));

    // ViewModelProvider keeps the same ProductViewModel across configuration changes, and
    // initViews must follow because it calls loadProducts.
    viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
    initViews();
    // Observers are attached after loadProducts is called; LiveData gives the latest value to a
    // new observer, so a result posted before this point still reaches it.
    observeViewModel();
  }

  @Override
  protected void onDestroy() {
    // Clearing the flag ends the polling loop at its next check, so it stops querying after the
    // screen closes.
    polling.set(false);
    wxPayHelper.unregister(this);
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The toolbar arrow shown by showBackArrow behaves like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
