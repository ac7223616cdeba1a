package com.afollestad.mnmlscreenrecord.common.view;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(
   d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b&\u0018\u00002\u00020\u0001B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH&J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\b\u001a\u00020\tH\u0017R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
   d2 = {"Lcom/afollestad/mnmlscreenrecord/common/view/DebouncedMenuItemClickListener;", "Landroidx/appcompat/widget/Toolbar$OnMenuItemClickListener;", "delayBetweenClicks", "", "(J)V", "lastClickTimestamp", "onDebouncedMenuItemClick", "", "item", "Landroid/view/MenuItem;", "onMenuItemClick", "", "xbqcore_release"},
   mv = {1, 1, 16}
)
public abstract class DebouncedMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
   private final long delayBetweenClicks;
   private long lastClickTimestamp;

   public DebouncedMenuItemClickListener() {
      this(0L, 1, (DefaultConstructorMarker)null);
   }

   public DebouncedMenuItemClickListener(long delayBetweenClicks) {
      this.delayBetweenClicks = delayBetweenClicks;
      this.lastClickTimestamp = -1L;
   }

   // Default-argument constructor: bit 0 of the mask selects the 750 ms default delay.
   public DebouncedMenuItemClickListener(long delayBetweenClicks, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 750L : delayBetweenClicks);
   }

   public abstract void onDebouncedMenuItemClick(MenuItem item);

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      long currentTimeMillis = System.currentTimeMillis();
      long lastClick = this.lastClickTimestamp;
      if (lastClick == -1L || currentTimeMillis >= lastClick + this.delayBetweenClicks) {
         this.onDebouncedMenuItemClick(item);
      }

      this.lastClickTimestamp = currentTimeMillis;
      return true;
   }
}
