/*
 * Subclasses get onDebouncedClick only when at least delayBetweenClicks milliseconds have passed
 * since the last click. onClick checks the wall clock against the stored timestamp and forwards or
 * drops the click.
 */
package com.afollestad.mnmlscreenrecord.common.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
   private final long delayBetweenClicks;
   private long lastClickTimestamp;

   public DebouncedOnClickListener(long delayBetweenClicks) {
      this.delayBetweenClicks = delayBetweenClicks;
      this.lastClickTimestamp = -1L;
   }

   public abstract void onDebouncedClick(View view);

   @Override
   public void onClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      long currentTimeMillis = System.currentTimeMillis();
      // -1 means no click has been seen yet, so the first click always goes through.
      long lastClick = this.lastClickTimestamp;
      if (lastClick == -1L || currentTimeMillis >= lastClick + this.delayBetweenClicks) {
         this.onDebouncedClick(v);
      }

      // This is updated on dropped clicks too. With a delay of 500, clicks at 0, 400 and 800
      // forward only the first, because 800 < 400 + 500.
      this.lastClickTimestamp = currentTimeMillis;
   }
}
