/*
 * Shared helpers for the music tests, built on AppTestCase. `groupMusics` waits until the group
 * list is filled before reading one group. `becomeVip` pays an order on the test server, logs in
 * again and waits until the config reports VIP. `list` wraps an adapter in a RecyclerView for row
 * lookups.
 */
package com.solneto.mingxiang.music;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppCache;
import unnamed.ConfigUtils;

/** Helpers of the music tests: the groups loaded at start, a VIP user, lists. */
abstract class MusicTesting extends AppTestCase {
    /** The musics of a group as AppStarter loaded them from the server. */
    static List<MusicBean> groupMusics(long groupId) {
        AppCache cache = get(AppCache.class);
        // The groups are loaded asynchronously, so reading before they arrive would find no entry
        // for the group.
        waitFor(() -> !cache.getGroups().isEmpty());
        return cache.getGroupMusics().get(groupId);
    }

    /** A fresh guest pays a VIP order and logs in again through UserViewModel. */
    static void becomeVip() {
        UserViewModel user = deviceLogin();
        // The order number returned by confirmOrder is marked paid directly on the test server;
        // the next login then picks up VIP.
        server.markPaid(HttpUtils.getService(CommonApiService.class).confirmOrder(new ConfirmOrderDto("VIP_MONTH",
                PayTypeEnum.ALIPAY_APP, "13800138000", null, new BigDecimal("18.00"), null)).getData().getOrderNo());
        user.login();
        waitFor(ConfigUtils::isVip);
    }

    /** A RecyclerView with a LinearLayoutManager over the adapter. */
    static RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // With no item animator, rows show their final state as soon as the list updates.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        return list;
    }
}
