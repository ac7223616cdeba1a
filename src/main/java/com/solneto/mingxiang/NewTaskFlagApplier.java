/*
 * Kotlin-style one-argument lambda that marks an Intent with FLAG_ACTIVITY_NEW_TASK, so it can be
 * passed wherever a Function1 over an intent is expected.
 */
package com.solneto.mingxiang;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NewTaskFlagApplier extends Lambda implements Function1 {
   /**
    * The lambda holds no state, so one shared instance serves every caller.
    */
   public static final NewTaskFlagApplier INSTANCE = new NewTaskFlagApplier();

   public NewTaskFlagApplier() {
      super(1);
   }

   public final void applyNewTaskFlag(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
      // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   }

   @Override
   public Object invoke(Object o) {
      this.applyNewTaskFlag((Intent)o);
      return Unit.INSTANCE;
   }
}
