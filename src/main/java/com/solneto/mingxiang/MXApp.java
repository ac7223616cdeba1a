package com.solneto.mingxiang;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.solneto.xbqcore.XbqCoreInitializer;
import com.solneto.xbqcore.XbqCoreModuleKt;
import com.solneto.xbqcore.base.ModuleInit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppStarter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import kotlin.jvm.internal.Lambda;
import unnamed.Metadata;
import unnamed.MultiAudioPlayer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

@Metadata(
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \t2\u00020\u0001:\u0001\tB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\u0006\u0010\u0007\u001a\u00020\u0004J\b\u0010\b\u001a\u00020\u0004H\u0016\u00a8\u0006\n"},
   d2 = {"Lcom/solneto/mingxiang/MXApp;", "Landroid/app/Application;", "()V", "attachBaseContext", "", "base", "Landroid/content/Context;", "initModules", "onCreate", "Companion", "app_maidiwei_huaeiRelease"},
   mv = {1, 1, 16}
)
public final class MXApp extends Application {
   private static boolean initialized;
   private static List<ModuleInit> moduleInits = new ArrayList<>();
   public static final MXApp.Companion Companion = new MXApp.Companion((DefaultConstructorMarker)null);

   public final void initModules() {
      moduleInits.add((ModuleInit)(new XbqCoreInitializer()));
      moduleInits.add((ModuleInit)(new AppModuleInit()));
      Iterator<ModuleInit> iterator = moduleInits.iterator();

      while(iterator.hasNext()) {
         ((ModuleInit)iterator.next()).onCreate(this);
      }

   }

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      MultiDex.install((Context)this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.initModules();

      // Koin setup: Android context, modules, and eager start of two singletons.
      final class KoinSetup extends Lambda implements Function1 {
         KoinSetup() {
            super(1);
         }

         public final void configure(KoinApplication koinApplication) {
            KoinExtKt.androidContext(koinApplication, MXApp.this);
            koinApplication.modules(XbqCoreModuleKt.getXbqCoreModule());
            koinApplication.modules(AppModuleKt.getAppModule());
            ((AppStarter) koinApplication.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppStarter.class), null, null)).start();
            ((MultiAudioPlayer) koinApplication.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MultiAudioPlayer.class), null, null)).initialize();
         }

         @Override
         public Object invoke(Object o) {
            configure((KoinApplication) o);
            return Unit.INSTANCE;
         }
      }

      GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new KoinSetup());
   }

   public static final void setInitialized(boolean value) {
      initialized = value;
   }

   public static final boolean isInitialized() {
      return initialized;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final void setInitialized(boolean value) {
         MXApp.setInitialized(value);
      }

      public final boolean isInitialized() {
         return MXApp.isInitialized();
      }
   }
}
