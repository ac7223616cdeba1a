/*
 * Screen for changing the account password. changePassword trims and checks three text fields, and
 * only a fully valid set goes to a UserViewModel obtained from a ViewModelProvider scoped to this
 * fragment. onActivityCreated sets the title, wires debounced back and submit buttons, and
 * observes the view model's changePasswordLiveData with the view lifecycle owner. As a result, the
 * result toast and the navigateUp on success happen only while the view exists. A lazily created
 * map caches views looked up by id and is cleared in onDestroyView.
 */
package com.solneto.mingxiang.ui.common;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.CmFragmentChangePasswordBinding;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.ToastUtil;

public final class ChangePasswordFragment extends BaseFragment<CmFragmentChangePasswordBinding> {
   /**
    * Map from view id to view, null until the first cached lookup creates it.
    */
   private HashMap $_$_findViewCache;

   public ChangePasswordFragment() {
      super(R.layout.cm_fragment_change_password);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if (this.$_$_findViewCache != null) {
         this.$_$_findViewCache.clear();
      }

   }

   /**
    * Returns the view with the given id, caching each lookup. It returns null without caching when
    * the fragment has no root view, such as after the view is destroyed. A null result from
    * findViewById is stored too, but a stored null reads as a miss, so later calls repeat the
    * lookup.
    */
   @Override
   public View _$_findCachedViewById(int id) {
      if (this.$_$_findViewCache == null) {
         this.$_$_findViewCache = new HashMap();
      }

      View view = (View)this.$_$_findViewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.$_$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Reads the three fields trimmed of surrounding whitespace and shows a toast for the first
    * failed check, in this order: old empty, new empty, confirmation empty, new not equal to
    * confirmation. For example, a new password "abc " and confirmation "abc" pass, because both
    * trim to "abc". The change is sent only when every check passes, and the outcome arrives later
    * through changePasswordLiveData.
    */
   public final void changePassword() {
      EditText input = ((CmFragmentChangePasswordBinding)this.getViewBinding()).etOldPassword;
      Editable text = input.getText();
      String oldPassWord = StringsKt.trim(text).toString();
      input = ((CmFragmentChangePasswordBinding)this.getViewBinding()).etNewPassword;
      text = input.getText();
      String newPassword = StringsKt.trim(text).toString();
      input = ((CmFragmentChangePasswordBinding)this.getViewBinding()).etConfirmPassword;
      text = input.getText();
      String twicePassWord = StringsKt.trim(text).toString();

      if (oldPassWord.length() == 0) {
         ToastUtil.showToast(R.string.password_cannot_be_empty);
      } else if (newPassword.length() == 0) {
         ToastUtil.showToast(R.string.new_password_cannot_be_empty);
      } else if (twicePassWord.length() == 0) {
         ToastUtil.showToast(R.string.confirm_password_cannot_be_empty);
      } else if (!newPassword.equals(twicePassWord)) {
         ToastUtil.showToast(R.string.twice_password_is_not_the_same);
      } else {
         // Same ViewModelProvider owner as the observer in onActivityCreated, so both reach the
         // same UserViewModel instance and the observer sees this request's result.
         new ViewModelProvider(this).get(UserViewModel.class).changePassword(oldPassWord, newPassword);
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      ((CmFragmentChangePasswordBinding)this.getViewBinding()).actionbar.tvTitle.setText(R.string.change_password);
      ImageButton backButton = ((CmFragmentChangePasswordBinding)this.getViewBinding()).actionbar.btnBack;
      DebouncedClickKt.onDebouncedClick(backButton, new Function1() {
         @Override
         public Object invoke(Object view) {
            this.onNavigateClicked((View)view);
            return Unit.INSTANCE;
         }

         public final void onNavigateClicked(View it) {
            NavController navController = FragmentKt.findNavController(ChangePasswordFragment.this);
            navController.navigateUp();
         }
      });
      // Submit validates in changePassword, which then sends the change to the server.
      Button submitButton = ((CmFragmentChangePasswordBinding)this.getViewBinding()).btnChangePassword;
      DebouncedClickKt.onDebouncedClick(submitButton, new Function1() {
         @Override
         public Object invoke(Object view) {
            this.onSubmitClicked((View)view);
            return Unit.INSTANCE;
         }

         public final void onSubmitClicked(View it) {
            ChangePasswordFragment.this.changePassword();
         }
      });
      // The server's message is shown either way; a successful change leaves the screen.
      new ViewModelProvider(this).get(UserViewModel.class).changePasswordLiveData.observe(this.getViewLifecycleOwner(), response -> {
         ToastUtil.show(response.message);
         if (response.success()) {
            FragmentKt.findNavController(this).navigateUp();
         }
      });
   }

   /**
    * Clears the view cache so no views from the destroyed layout stay referenced once the view is
    * gone.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }
}
