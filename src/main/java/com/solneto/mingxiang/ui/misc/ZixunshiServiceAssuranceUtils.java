package com.solneto.mingxiang.ui.misc;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.DlgZixunshiServiceAssuranceBinding;
import com.solneto.xbqcore.constants.SysConfigEnum;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import unnamed.ConfigUtils;

public final class ZixunshiServiceAssuranceUtils {
   public static final ZixunshiServiceAssuranceUtils.Companion Companion = new ZixunshiServiceAssuranceUtils.Companion((DefaultConstructorMarker)null);

   @Metadata(
      d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006¨\u0006\u0007"},
      d2 = {"Lcom/solneto/mingxiang/ui/misc/ZixunshiServiceAssuranceUtils$Companion;", "", "()V", "showServiceAssurance", "", "context", "Landroid/content/Context;", "app_maidiwei_huaeiRelease"},
      mv = {1, 1, 16}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void showServiceAssurance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         DlgZixunshiServiceAssuranceBinding dlgBinding = (DlgZixunshiServiceAssuranceBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dlg_zixunshi_service_assurance, null, false);
         Intrinsics.checkNotNullExpressionValue(dlgBinding, "dlgBinding");
         AlertDialog dialog = (new AlertDialog.Builder(context)).setView(dlgBinding.getRoot()).show();
         RecyclerView recyclerview = dlgBinding.recyclerview;
         Intrinsics.checkNotNullExpressionValue(recyclerview, "dlgBinding.recyclerview");
         recyclerview.setLayoutManager(new LinearLayoutManager(context));
         recyclerview = dlgBinding.recyclerview;
         Intrinsics.checkNotNullExpressionValue(recyclerview, "dlgBinding.recyclerview");
         recyclerview.setAdapter(new ZixunshiServiceAssuranceAdapter());
         TextView tvKefuqq = dlgBinding.tvKefuqq;
         Intrinsics.checkNotNullExpressionValue(tvKefuqq, "dlgBinding.tvKefuqq");
         tvKefuqq.setText("客服QQ：" + ConfigUtils.getConfig(SysConfigEnum.KEFU_QQ));
         ImageButton btnClose = dlgBinding.btnClose;
         Intrinsics.checkNotNullExpressionValue(btnClose, "dlgBinding.btnClose");
         DebouncedClickKt.onDebouncedClick(btnClose, new DismissClickListener(dialog));
         Button btnIKnow = dlgBinding.btnIKnow;
         Intrinsics.checkNotNullExpressionValue(btnIKnow, "dlgBinding.btnIKnow");
         DebouncedClickKt.onDebouncedClick(btnIKnow, new IKnowClickListener(dialog));
      }
   }
}
