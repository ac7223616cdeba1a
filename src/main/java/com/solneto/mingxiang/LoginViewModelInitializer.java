/*
 * Zero-argument factory that asks Koin for a UserViewModel tied to the given ViewModelStoreOwner,
 * with an optional qualifier and parameters. It fits as the initializer of a lazy property, so the
 * lookup runs on first access.
 */
package com.solneto.mingxiang;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solneto.xbqcore.viewmodel.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class LoginViewModelInitializer extends Lambda implements Function0 {
   /**
    * The view model is held in this owner's store, so the owner decides how long the instance
    * lives.
    */
   final ViewModelStoreOwner owner;
   final Qualifier qualifier;
   final Function0 parameters;

   public LoginViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // The Kotlin class reference tells Koin which view model type to resolve, whatever the
      // declared ViewModel return type.
      return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null, Reflection.getOrCreateKotlinClass(UserViewModel.class), this.parameters);
   }
}
