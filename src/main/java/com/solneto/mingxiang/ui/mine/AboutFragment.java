/*
 * Fills the About screen once the activity is created: the app icon and label from the package's
 * ApplicationInfo, a description text with that label put in, the customer-service QQ number from
 * config, and the version name. The action bar's back button navigates up through the navigation
 * controller. A lazily built id-to-view cache is emptied in onDestroyView so it does not hand out
 * views from a destroyed layout.
 */
package com.solneto.mingxiang.ui.mine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentAboutBinding;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.view.CircleImageView;

import java.util.HashMap;

import unnamed.AppInfo;
import unnamed.ConfigUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class AboutFragment extends BaseFragment<FragmentAboutBinding> {
    /**
     * Stays null until the first lookup creates it.
     */
    private HashMap<Integer, View> viewCache;



    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A cached null, from an id not found earlier, falls through to a fresh findViewById, so
        // misses are retried rather than kept.
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is destroyed there is no root to search, so null
            // is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentAboutBinding binding = this.getViewBinding();
        CircleImageView iconView = binding.ivAppIcon;
        Context context = this.requireContext();
        iconView.setImageResource(context.getApplicationInfo().icon);
        context = this.requireContext();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        context = this.requireContext();
        // The label is the app name as the package manager resolves it, so a localized label shows
        // in the device's language.
        String appName = applicationInfo.loadLabel(context.getPackageManager()).toString();
        TextView textView = binding.tvAppDesc;
        // Every case-sensitive occurrence of APP_NAME in the description resource is replaced by
        // the label; a lowercase app_name would be left as is.
        textView.setText(StringsKt.replace(AboutFragment.this.getResources().getString(R.string.app_description), "APP_NAME", appName, false));
        textView = binding.tvKefuqq;
        StringBuilder sb = new StringBuilder();
        sb.append("客服QQ：");
        sb.append(ConfigUtils.getConfig(SysConfigEnum.KEFU_QQ));
        textView.setText(sb.toString());

        textView = binding.tvAppVersion;
        sb = new StringBuilder();
        sb.append("版本号：V");
        // The version name is appended after a fixed V, so a version name of 1.2.0 shows as V1.2.0
        // after the label.
        sb.append(AppInfo.getPackageInfo().versionName);
        textView.setText(sb.toString());

        ImageButton backButton = binding.actionbar.btnBack;
        DebouncedClickKt.onDebouncedClick(backButton, new NavigateUpClickHandler());

        binding.actionbar.tvTitle.setText(R.string.about);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cached references to the old view hierarchy are dropped; a
        // recreated view fills the cache again on demand.
        this._$_clearFindViewByIdCache();
    }

    private final class NavigateUpClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        NavigateUpClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            // Uses this fragment's navigation controller to pop back to the previous destination.
            FragmentKt.findNavController(AboutFragment.this).navigateUp();
            return Unit.INSTANCE;
        }
    }

}
