/*
 * Kotlin-style one-argument lambda that adds a stored flags value to an Intent, so it can be
 * passed wherever a Function1 over an intent is expected.
 */
package com.solneto.mingxiang;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExtraFlagsApplier extends Lambda implements Function1 {
   final Integer flags;

   public ExtraFlagsApplier(Integer flags) {
      super(1);
      this.flags = flags;
   }

   public final void applyFlags(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
      Integer flags = this.flags;
      // A null flags value throws a NullPointerException instead of adding anything.
      if(flags == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      intent.addFlags(flags.intValue());
   }

   @Override
   public Object invoke(Object o) {
      this.applyFlags((Intent)o);
      return Unit.INSTANCE;
   }
}
