/*
 * Shows a screen built from the layout passed to the base class, with two buttons that both pop
 * the navigation back stack. Once the activity is created, initEvent reads both buttons from the
 * view binding and attaches debounced click handlers to them. A map from view ids to views is
 * created on first use and caches findViewById lookups against the fragment's root view. It is
 * emptied in onDestroyView, so later lookups search the new view.
 */
package com.solneto.mingxiang.ui.mingxiang;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.navigation.fragment.FragmentKt;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentWhatIsMingxiangBinding;
import com.solneto.xbqcore.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WhatisMingxiangFragment extends BaseFragment<FragmentWhatIsMingxiangBinding> {
   /**
    * Maps view ids to found views. It stays null until the first lookup and is cleared, but not
    * released, when the view is destroyed.
    */
   private HashMap viewCache;

   public WhatisMingxiangFragment() {
      super(R.layout.fragment_what_is_mingxiang);
   }

   private final void initEvent() {
      ImageButton btnBack = ((FragmentWhatIsMingxiangBinding)this.getViewBinding()).btnBack;
      Intrinsics.checkNotNullExpressionValue(btnBack, "viewBinding.btnBack");
      // Navigates back when the back button is clicked.
      final class BackClickListener extends Lambda implements Function1 {
         BackClickListener() {
            // Arity 1 matches the single View argument that the click helper passes in.
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            FragmentKt.findNavController(WhatisMingxiangFragment.this).navigateUp();
         }

         @Override
         public Object invoke(Object o) {
            this.onClick((View)o);
            return Unit.INSTANCE;
         }
      }
      DebouncedClickKt.onDebouncedClick(btnBack, new BackClickListener());
      Button btnStartMingxiang = ((FragmentWhatIsMingxiangBinding)this.getViewBinding()).btnStartMingxiang;
      Intrinsics.checkNotNullExpressionValue(btnStartMingxiang, "viewBinding.btnStartMingxiang");
      // Navigates back when the start button is clicked.
      final class StartMingxiangClickListener extends Lambda implements Function1 {
         StartMingxiangClickListener() {
            super(1);
         }

         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            FragmentKt.findNavController(WhatisMingxiangFragment.this).navigateUp();
         }

         @Override
         public Object invoke(Object o) {
            this.onClick((View)o);
            return Unit.INSTANCE;
         }
      }
      DebouncedClickKt.onDebouncedClick(btnStartMingxiang, new StartMingxiangClickListener());
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A missing entry and a stored null both cause a new lookup, so ids that were not found
      // before are tried again.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.getView();
         // When there is no root view, before it is created or after it is destroyed, nothing is
         // cached and null is returned.
         if (view == null) {
            return null;
         }

         view = view.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // initEvent reads buttons from the view binding, so it must run after the view exists.
      this.initEvent();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops references to views of the destroyed hierarchy, so a recreated view is searched
      // afresh.
      this._$_clearFindViewByIdCache();
   }
}
