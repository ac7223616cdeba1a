package com.afollestad.mnmlscreenrecord.common.view;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(
   d1 = {"\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006"},
   d2 = {"com/afollestad/mnmlscreenrecord/common/view/DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1", "Lcom/afollestad/mnmlscreenrecord/common/view/DebouncedMenuItemClickListener;", "onDebouncedMenuItemClick", "", "item", "Landroid/view/MenuItem;", "xbqcore_release"},
   mv = {1, 1, 16}
)
public final class DebouncedMenuItemClickListenerKt$setOnMenuItemDebouncedClickListener$1 extends DebouncedMenuItemClickListener {
   Function1 callback;

   @Override
   public void onDebouncedMenuItemClick(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.callback.invoke(item);
   }
}
