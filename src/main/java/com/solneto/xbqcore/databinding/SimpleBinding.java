/*
 * Base for view-only bindings. Its helper methods collect a layout's views into an index-ordered
 * array that subclass constructors read. Every binding hook is a no-op because there are no
 * variables or observed fields. views() runs as the subclass's super argument, so it reads the
 * layout's root tag before this constructor clears that tag and registers the binding on the root.
 */
package com.solneto.xbqcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (this library's and the app's). They only hold views: no
 * variables, nothing to execute. Layouts that no code binds use it directly through their
 * {@code …BindingImpl}.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(Object bindingComponent, View root) {
        // There are zero local field listeners, since nothing is observed.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    /** The views with {@code ids} at indexes 1..n of the result (index 0 is the root). */
    protected static Object[] views(DataBindingComponent component, View root, int... ids) {
        // The array length is the number of ids plus one for the root. For example, nine ids give
        // a ten-slot array, with ids[0] at index 1.
        return mapBindings(component, root, ids.length + 1, null, indexes(ids, 1));
    }

    /**
     * The binding of the included layout {@code layoutName} (a direct child of the root) at index 1,
     * then the views with {@code ids} at indexes 2..n+1.
     */
    protected static Object[] viewsWithInclude(DataBindingComponent component, View root, String layoutName,
                                               int layoutId, int... ids) {
        IncludedLayouts includes = new IncludedLayouts(ids.length + 2);
        // Index 0, the root, is the parent that holds one include, whose binding goes to slot 1.
        includes.setIncludes(0, new String[] {layoutName}, new int[] {1}, new int[] {layoutId});
        return mapBindings(component, root, ids.length + 2, includes, indexes(ids, 2));
    }

    private static SparseIntArray indexes(int[] ids, int first) {
        SparseIntArray result = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            result.put(ids[i], first + i);
        }
        return result;
    }

    /**
     * With no variables, invalidation, execution and field-change callbacks have nothing to do.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
