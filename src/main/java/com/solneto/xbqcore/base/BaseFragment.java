/*
 * Fragment base that inflates the constructor's layout through data binding in onCreateView and
 * keeps the binding for subclasses. viewBinding is null until onCreateView has run.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is the data-bound layout given to the constructor.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private final int layoutId;
    protected B viewBinding;

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return viewBinding.getRoot();
    }

    public B getViewBinding() {
        return viewBinding;
    }

    public void _$_clearFindViewByIdCache() {
    }

    public View _$_findCachedViewById(int id) {
        View view = getView();
        // Returns null before onCreateView has run, or whenever the fragment has no view.
        return view == null ? null : view.findViewById(id);
    }
}
