package com.solneto.mingxiang;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ActivityWelcomeBinding;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.viewmodel.UserViewModel;

import java.util.HashMap;

import unnamed.AppInfo;
import unnamed.IntentExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.Metadata;
import unnamed.PermissionRequester;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ToastUtil;

@Metadata(
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\r\u0010\f\u001a\u00020\rH\0\u00a2\u0006\u0002\b\u000eJ\r\u0010\u000f\u001a\u00020\rH\0\u00a2\u0006\u0002\b\u0010J\u0006\u0010\u0011\u001a\u00020\rJ\u0006\u0010\u0012\u001a\u00020\rJ\"\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u00052\u0006\u0010\u0015\u001a\u00020\u00052\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0014J\u0012\u0010\u0018\u001a\u00020\r2\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u0010\u001b\u001a\u00020\rH\u0014J\b\u0010\u001c\u001a\u00020\rH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082D\u00a2\u0006\u0002\n\0R\u001b\u0010\u0006\u001a\u00020\u00078FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\t\u00a8\u0006\u001d"},
   d2 = {"Lcom/solneto/mingxiang/WelcomeActivity;", "Lcom/solneto/xbqcore/base/BaseActivity;", "Lcom/solneto/mingxiang/databinding/ActivityWelcomeBinding;", "()V", "REQUEST_CODE_LOGIN_FOR_MAIN", "", "loginViewModel", "Lcom/solneto/xbqcore/viewmodel/UserViewModel;", "getLoginViewModel", "()Lcom/solneto/xbqcore/viewmodel/UserViewModel;", "loginViewModel$delegate", "Lkotlin/Lazy;", "doAfterLoginSuccess", "", "doAfterLoginSuccess$app_maidiwei_huaeiRelease", "doAfterPermissionGranted", "doAfterPermissionGranted$app_maidiwei_huaeiRelease", "initObservers", "initView", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onStart", "requestPermission", "app_maidiwei_huaeiRelease"},
   mv = {1, 1, 16}
)
public final class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeActivity.class), "loginViewModel", "getLoginViewModel()Lcom/solneto/xbqcore/viewmodel/UserViewModel;"))};
   private final int REQUEST_CODE_LOGIN_FOR_MAIN = 100;
   private final Lazy loginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginViewModelInitializer(this, null, null));
   private HashMap _$_findViewCache;

   private final void requestPermission() {
      PermissionRequester requester = PermissionRequester.from(this);
      requester.setPermissions(R.array.basic_permission);
      requester.setMessageRes(R.array.basic_permission_desc);
      requester.setTitle("软件基本权限");
      requester.setGrantedCallback((PermissionRequester.Callback)(new PermissionRequester.Callback() {
         @Override
         public final void onResult() {
            WelcomeActivity.this.doAfterPermissionGranted();
         }
      }));
      requester.checkGranted();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(id);
      View view = cachedView;
      if (cachedView == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public final void doAfterLoginSuccess() {
      MXApp.Companion.setInitialized(true);
      Intent intent = new Intent(this, MainActivity.class);
      IntentExtensions.applyIf(intent, (Object) this instanceof Service, NewTaskFlagApplier.INSTANCE);
      IntentExtensions.applyIf(intent, false, new ExtraFlagsApplier(null));
      IntentExtensions.applyIf(intent, false, new ExtrasApplier(null));
      this.startActivity(intent);
      this.finish();
   }

   public final void doAfterPermissionGranted() {
      AppExecutors.postOnUiDelayed(1000L, (Runnable)(new Runnable() {
         @Override
         public final void run() {
            if (MXApp.Companion.isInitialized()) {
               WelcomeActivity.this.doAfterLoginSuccess();
            } else {
               WelcomeActivity.this.getLoginViewModel().login();
            }

         }
      }));
   }

   public final UserViewModel getLoginViewModel() {
      Lazy delegate = this.loginViewModel$delegate;
      KProperty property = $$delegatedProperties[0];
      return (UserViewModel)delegate.getValue();
   }

   public final void initObservers() {
      this.getLoginViewModel().loginLiveData.observe(this, new Observer<DataResponse<LoginVO>>() {
         @Override
         public final void onChanged(DataResponse<LoginVO> it) {
            if (it.success()) {
               WelcomeActivity.this.doAfterLoginSuccess();
            } else {
               ToastUtil.show(it.getMessage());
            }

         }
      });
   }

   public final void initView() {
      TextView appNameView = ((ActivityWelcomeBinding)this.getViewBinding()).tvAppName;
      Intrinsics.checkExpressionValueIsNotNull(appNameView, "viewBinding.tvAppName");
      appNameView.setText(AppInfo.getAppName());
      ((ActivityWelcomeBinding)this.getViewBinding()).ivAppIcon.setImageResource(this.getApplicationInfo().icon);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == this.REQUEST_CODE_LOGIN_FOR_MAIN && resultCode == Activity.RESULT_OK) {
         this.doAfterLoginSuccess();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      super.onCreate(savedInstanceState);
      this.initView();
      this.initObservers();
      if (MXApp.Companion.isInitialized()) {
         this.doAfterLoginSuccess();
         this.finish();
      }

   }

   @Override
   protected void onStart() {
      super.onStart();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         this.requestPermission();
      } else {
         this.doAfterPermissionGranted();
      }

   }

   public WelcomeActivity() {
      super(R.layout.activity_welcome);
   }
}
