/*
 * Turns an inflated root view into the binding class of one of four layouts. getDataBinder first
 * filters by layout id, then checks that the view's root tag maps back to that same id through
 * getLayoutId, and only then builds the Impl. The Impl's constructor clears the tag, so the check
 * must run before construction. Ids of any other layout get null.
 */
package com.solneto.xbqcore;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.xbqcore.databinding.ActivityCommonProductBindingImpl;
import com.solneto.xbqcore.databinding.ActivityGoldCoinBindingImpl;
import com.solneto.xbqcore.databinding.ActivityWebviewBindingImpl;
import com.solneto.xbqcore.databinding.FragmentWebviewBindingImpl;

/**
 * This library's mapper: its four bound layouts, by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts that are not in this library return null rather than throwing.
        if (layoutId != R.layout.activity_common_product && layoutId != R.layout.activity_gold_coin
                && layoutId != R.layout.activity_webview && layoutId != R.layout.fragment_webview) {
            return null;
        }
        Object tag = view.getTag();
        // A view whose tag names a different layout fails here. For example, a view tagged
        // layout/activity_webview_0 that is passed with fragment_webview's id gets
        // activity_webview's id back; the two ids differ, so this throws.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for "
                    + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_common_product) return new ActivityCommonProductBindingImpl(component, view);
        if (layoutId == R.layout.activity_gold_coin) return new ActivityGoldCoinBindingImpl(component, view);
        if (layoutId == R.layout.activity_webview) return new ActivityWebviewBindingImpl(component, view);
        return new FragmentWebviewBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the four root tags ending in _0 are known; any other tag, or null, yields 0, which
        // is never a generated resource id.
        if (tag == null) return 0;
        switch (tag) {
            case "layout/activity_common_product_0": return R.layout.activity_common_product;
            case "layout/activity_gold_coin_0": return R.layout.activity_gold_coin;
            case "layout/activity_webview_0": return R.layout.activity_webview;
            case "layout/fragment_webview_0": return R.layout.fragment_webview;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding here declares variables, so only the id 0 has a name.
        return id == 0 ? "_all" : null;
    }
}
