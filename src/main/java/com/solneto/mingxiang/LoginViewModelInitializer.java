package com.solneto.mingxiang;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solneto.xbqcore.viewmodel.UserViewModel;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Qualifier;
import unnamed.Reflection;
import unnamed.ViewModelResolver;

/**
 * Lazy initializer that resolves UserViewModel from the owner's ViewModelStore on first use, so
 * the owner must be able to supply its store by then.
 */
public final class LoginViewModelInitializer extends Lambda implements Function0 {
   final ViewModelStoreOwner $this_viewModel;
   final Qualifier $qualifier;
   final Function0 $parameters;

   public LoginViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Qualifier and parameters pass through unchanged and may be null.
      return ViewModelResolver.resolveViewModel(this.$this_viewModel, Reflection.a(UserViewModel.class), this.$qualifier, this.$parameters);
   }
}
