/*
 * Kotlin-style one-argument lambda that copies a stored Bundle into an Intent's extras, so it can
 * be passed wherever a Function1 over an intent is expected.
 */
package com.solneto.mingxiang;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExtrasApplier extends Lambda implements Function1 {
   final Bundle extras;

   public ExtrasApplier(Bundle extras) {
      super(1);
      this.extras = extras;
   }

   public final void applyExtras(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "$this$applyIf");
      Bundle extras = this.extras;
      // A null bundle throws a NullPointerException instead of adding anything.
      if(extras == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      intent.putExtras(extras);
   }

   @Override
   public Object invoke(Object o) {
      this.applyExtras((Intent)o);
      return Unit.INSTANCE;
   }
}
