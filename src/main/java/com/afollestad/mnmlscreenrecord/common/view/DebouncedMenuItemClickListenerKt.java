package com.afollestad.mnmlscreenrecord.common.view;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

/**
 * Facade of the debounced menu-item click helper.
 */
public final class DebouncedMenuItemClickListenerKt {
   private DebouncedMenuItemClickListenerKt() {
   }

   /**
    * Sets the toolbar's menu-item click listener to one that hands items to callback and drops
    * clicks coming within 750 ms of the previous one.
    */
   public static final void setOnMenuItemDebouncedClickListener(Toolbar toolbar, Function1 callback) {
      CallbackListener listener = new CallbackListener();
      listener.callback = callback;
      toolbar.setOnMenuItemClickListener(listener);
   }

   @Metadata(
      d1 = {"\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006"},
      d2 = {"com/afollestad/mnmlscreenrecord/common/view/DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1", "Lcom/afollestad/mnmlscreenrecord/common/view/DebouncedMenuItemClickListener;", "onDebouncedMenuItemClick", "", "item", "Landroid/view/MenuItem;", "xbqcore_release"},
      mv = {1, 1, 16}
   )
   static final class CallbackListener extends DebouncedMenuItemClickListener {
      Function1 callback;

      @Override
      public void onDebouncedMenuItemClick(MenuItem item) {
         Intrinsics.checkParameterIsNotNull(item, "item");
         this.callback.invoke(item);
      }
   }
}
