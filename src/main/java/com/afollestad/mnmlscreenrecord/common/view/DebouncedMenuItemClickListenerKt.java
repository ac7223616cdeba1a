package com.afollestad.mnmlscreenrecord.common.view;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/**
 * Facade of the debounced menu-item click helper, which creates
 * {@code DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1}.
 */
public final class DebouncedMenuItemClickListenerKt {
    private DebouncedMenuItemClickListenerKt() {
    }

    /**
     * Sets the toolbar's menu-item click listener to one that hands items to callback and drops
     * clicks coming within 750 ms of the previous one.
     */
    public static final void setOnMenuItemDebouncedClickListener(Toolbar toolbar, Function1 callback) {
        DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1 listener =
                new DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1();
        listener.callback = callback;
        toolbar.setOnMenuItemClickListener(listener);
    }
}
