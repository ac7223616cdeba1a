package com.solneto.mingxiang;

import android.content.Intent;
import android.os.Bundle;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class ExtrasApplier extends Lambda implements Function1 {
   final Bundle $extras;

   public ExtrasApplier(Bundle extras) {
      super(1);
      this.$extras = extras;
   }

   public final void applyExtras(Intent intent) {
      Intrinsics.b(intent, "$this$applyIf");
      Bundle extras = this.$extras;
      // A null bundle throws instead of adding no extras, so build this with null only where the
      // function is never invoked.
      if(extras == null) {
         Intrinsics.a();
         throw null;
      }

      intent.putExtras(extras);
   }

   @Override
   public Object invoke(Object o) {
      this.applyExtras((Intent)o);
      return Unit.a;
   }
}
