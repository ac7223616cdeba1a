/*
 * Subclass base that inflates the constructor's layout through data binding in onCreate and keeps
 * the binding in viewBinding. That field stays null until super.onCreate has run. The toolbar's
 * home item is mapped to onBackPressed, so calling showBackArrow is enough to get a working up
 * arrow.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose content is the data-bound layout given to the constructor.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private final int layoutId;
    protected B viewBinding;

    public BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so subclasses must call super.onCreate before they touch
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, layoutId);
    }

    public B getViewBinding() {
        return viewBinding;
    }

    /**
     * Shows the up arrow, which goes back (onOptionsItemSelected).
     */
    public void showBackArrow() {
        ActionBar actionBar = getSupportActionBar();
        // If there is no support action bar, the arrow is silently skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * No cache is kept: each call searches the view tree again.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }
}
