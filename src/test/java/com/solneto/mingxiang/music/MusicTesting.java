package com.solneto.mingxiang.music;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppCache;
import unnamed.ConfigUtils;

/** Helpers of the music tests: Koin objects, the groups loaded at start, a VIP user, list hosts. */
abstract class MusicTesting extends AppTestCase {
    static <T> T get(Class<T> type) {
        return KoinJavaComponent.get(type);
    }

    /** The musics of a group as AppStarter loaded them from the server. */
    static List<MusicBean> groupMusics(long groupId) {
        AppCache cache = get(AppCache.class);
        waitFor(() -> !cache.getGroups().isEmpty());
        return cache.getGroupMusics().get(groupId);
    }

    /** A fresh guest pays a VIP order and logs in again through UserViewModel. */
    static void becomeVip() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "vip-" + System.nanoTime());
        UserViewModel user = new UserViewModel();
        user.login();
        waitFor(() -> user.loginLiveData.getValue() != null);
        server.markPaid(HttpUtils.getService(CommonApiService.class).confirmOrder(new ConfirmOrderDto("VIP_MONTH",
                PayTypeEnum.ALIPAY_APP, "13800138000", null, new BigDecimal("18.00"), null)).getData().getOrderNo());
        user.login();
        waitFor(ConfigUtils::isVip);
    }

    static Activity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** A RecyclerView with a LinearLayoutManager over the adapter, laid out tall enough for every row. */
    static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        return list;
    }

    /** The row view at an adapter position, after a new layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
