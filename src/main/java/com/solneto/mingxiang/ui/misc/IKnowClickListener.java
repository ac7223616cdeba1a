/*
 * Turns a click on a view into dismissing the AlertDialog passed to the constructor. The click
 * helper calls invoke, which casts its argument to View, calls onClick and returns Unit.
 */
package com.solneto.mingxiang.ui.misc;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Dismisses the dialog when the "I know" button is clicked.
final class IKnowClickListener extends Lambda implements Function1 {
   final AlertDialog dialog;

   IKnowClickListener(AlertDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void onClick(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.dialog.dismiss();
   }

   @Override
   public Object invoke(Object view) {
      this.onClick((View)view);
      return Unit.INSTANCE;
   }
}
