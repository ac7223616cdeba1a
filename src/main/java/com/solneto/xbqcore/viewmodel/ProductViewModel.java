/*
 * Runs the purchase screens' server calls on a network thread and posts each answer to a LiveData
 * the screen observes: the product list, the created order and, through checkPayStatus, the final
 * payment outcome, with a loading dialog shown meanwhile. Polling shares the cleared flag with
 * onCleared, so it stops once the ViewModel is gone. A paid order also rewrites the saved
 * LoginVO's features before success is posted.
 */
package com.solneto.xbqcore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.WxPayResultEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import unnamed.ConfigUtils;

/**
 * Products, orders and payment results of the purchase screens.
 */
public class ProductViewModel extends ViewModel {
    private static final long POLL_INTERVAL_MS = 3000L;

    public final MutableLiveData<DataResponse<List<ProductVO>>> productsResult = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> confirmOrderResult = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> alipayResult = new MutableLiveData<>();
    public final MutableLiveData<WxPayResultEvent> wxPayResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> payStatus = new MutableLiveData<>();
    public final MutableLiveData<LoadingState> loadingDialogLiveData = new MutableLiveData<>();
    /**
     * Written on the main thread by onCleared and read by the polling thread, hence volatile.
     */
    private volatile boolean cleared;

    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    public void loadProducts(FeatureEnum feature) {
        // Sends the enum constant's name as the feature filter.
        loadProducts(new ProductListDto(feature.name()));
    }

    /**
     * Loads the products of every feature.
     */
    public void loadProducts() {
        loadProducts(new ProductListDto(null));
    }

    private void loadProducts(ProductListDto dto) {
        AppExecutors.runNetworkIO(() -> productsResult.postValue(service().productList(dto)));
    }

    public void createOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        // Sets the pay type on the caller's dto before sending, so the same object leaves with it
        // filled in.
        dto.payType = payType;
        AppExecutors.runNetworkIO(() -> confirmOrderResult.postValue(service().confirmOrder(dto)));
    }

    /**
     * Asks the server for the order's state every 3 s until it is settled, then posts the outcome
     * to payStatus, or until the screen is gone. A paid order first refreshes the saved user
     * features.
     */
    public void checkPayStatus(String orderNo) {
        loadingDialogLiveData.postValue(new LoadingState(true, "正在同步支付数据,请稍后..."));
        AppExecutors.runNetworkIO(() -> {
            ApiResponse outcome = null;
            // Loops until a case sets an outcome or the ViewModel is cleared; if it is cleared
            // first, outcome stays null and null is posted.
            while (outcome == null && !cleared) {
                DataResponse<OrderVO> result = service().orderStatus(new OrderStatusDto(orderNo));
                // A failed query ends polling at once with the server's message rather than
                // retrying.
                if (!result.success()) {
                    outcome = ApiResponse.fail(result.getMessage());
                    break;
                }
                switch (result.getData().getPayStatus()) {
                    case PENDING:
                        // A pending order waits 3 s and asks again: two pending answers then a
                        // paid one make three queries over about 6 s.
                        try {
                            Thread.sleep(POLL_INTERVAL_MS);
                        } catch (InterruptedException e) {
                            // An interrupt ends the loop with a failure instead of waiting on.
                            outcome = ApiResponse.fail("支付状态查询被中断");
                        }
                        break;
                    case PAID:
                        outcome = refreshUserFeatures();
                        break;
                    case REFUNDED:
                        outcome = ApiResponse.fail("已退款");
                        break;
                    case CLOSED:
                        outcome = ApiResponse.fail("交易已关闭");
                        break;
                }
            }
            // Hides the dialog before posting the outcome, on every path out of the loop.
            loadingDialogLiveData.postValue(new LoadingState(false, null));
            payStatus.postValue(outcome);
        });
    }

    /**
     * Fetches the user's current features, writes them into the saved LoginVO and saves it back,
     * so the stored account holds the new features. If that fetch fails, the paid order is
     * reported as a failure that asks for a restart.
     */
    private ApiResponse refreshUserFeatures() {
        DataResponse<List<UserFeatureVO>> features = service().userFeatures(new BaseDto());
        if (!features.success()) {
            return ApiResponse.fail("支付成功,获取信息出错,请重启软件");
        }
        LoginVO loginVO = ConfigUtils.getLoginVO();
        loginVO.setUserFeatures(features.getData());
        ConfigUtils.saveLoginVO(loginVO);
        return ApiResponse.ok();
    }

    @Override
    protected void onCleared() {
        cleared = true;
    }

    /**
     * Whether the loading dialog shows, and its message.
     */
    public static class LoadingState {
        private final boolean loading;
        private final String message;

        public LoadingState(boolean loading, String message) {
            this.loading = loading;
            this.message = message;
        }

        public boolean isLoading() {
            return loading;
        }

        public String getMessage() {
            return message;
        }
    }
}
