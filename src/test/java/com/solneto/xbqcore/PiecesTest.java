/*
 * Tests small xbqcore pieces inside one host activity: error dialogs and clipboard helpers, the
 * crash handler, debounced clicks, grid spacing, MD5 and a few kotlin-reflect metadata classes.
 * Dialog tests read the latest dialog through ShadowDialog and record listener callbacks in calls.
 * Because calls is never cleared within a test, each expected log repeats every earlier entry.
 */
package com.solneto.xbqcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedMenuItemClickListenerKt;
import com.afollestad.mnmlscreenrecord.common.view.DebouncedOnClickListener;
import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.solneto.mingxiang.ui.common.LoginActivity;
import com.solneto.testing.AppTestCase;
import com.solneto.xbqcore.crash.CrashHandler;
import com.solneto.xbqcore.crash.ErrorDialogUtils;
import com.solneto.xbqcore.ui.WebviewActivity;
import com.solneto.xbqcore.view.SpaceItemDecoration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import unnamed.ClassData;
import unnamed.FloatValue;
import unnamed.Md5Hasher;
import unnamed.TypeChecker;

public class PiecesTest extends AppTestCase {
    /**
     * Field initializers run for each test instance, so every test gets its own host activity.
     */
    private final AppCompatActivity activity = host();
    private final StringBuilder calls = new StringBuilder();

    /**
     * Named callbacks append their name and click callbacks append the button's which constant, so
     * a positive click logs "positive -1 ".
     */
    private final ErrorDialogUtils.DialogListener listener = new ErrorDialogUtils.DialogListenerAdapter() {
        public void onNeutral() { calls.append("neutral "); }
        public void onPositive() { calls.append("positive "); }
        public void cancel() { calls.append("cancel "); }
        public void onPositiveClick(DialogInterface d, int which) { calls.append(which).append(' '); }
        public void onNegativeClick(DialogInterface d, int which) { calls.append(which).append(' '); }
        public void onNeutralClick(DialogInterface d, int which) { calls.append(which).append(' '); }
    };

    private static String shown() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // Builds title|message|message size in sp, the pixel size divided by scaledDensity and
        // rounded, e.g. 18.
        String text = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + "|" + message.getText()
                + "|" + Math.round(message.getTextSize() / message.getResources().getDisplayMetrics().scaledDensity);
        // Goes from BUTTON_POSITIVE (-1) to BUTTON_NEGATIVE (-2) to BUTTON_NEUTRAL (-3), writing
        // "-" for a hidden button, so the string order is positive, negative, neutral.
        for (int which = DialogInterface.BUTTON_POSITIVE; which >= DialogInterface.BUTTON_NEUTRAL; which--) {
            Button button = dialog.getButton(which);
            text += "|" + (button.getVisibility() == View.VISIBLE ? button.getText() : "-");
        }
        // The string ends with whether the dialog can be cancelled.
        return text + "|" + shadowOf(dialog).isCancelable();
    }

    private void click(int which, String expectedCalls) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        idle();
        // Every button press must dismiss the dialog.
        assertFalse(dialog.isShowing());
        assertEquals(expectedCalls, calls.toString());
    }

    @Test
    public void dialogFormsButtonsListenerAndMessageSize() {
        ErrorDialogUtils.showDialogWithButtons(activity, "出错了", "网络不可用", "重试", "稍后", "取消", listener, 18);
        // The text arguments go positive, neutral, negative, which the positive|negative|neutral
        // order of the result shows; 18 comes back as the message size.
        assertEquals("出错了|网络不可用|18|重试|取消|稍后|true", shown());
        click(DialogInterface.BUTTON_POSITIVE, "positive -1 ");
        // With a null title, a Long message and a null positive text, the title is empty, the
        // message reads "7", the positive button is hidden, the size is 16 sp and the dialog is
        // not cancelable.
        ErrorDialogUtils.showConfiguredDialog(activity, null, 7L, null, "稍后", "取消", listener, 11, true, false);
        assertEquals("|7|16|-|取消|稍后|false", shown());
        // The neutral button calls onNeutral and then onNeutralClick with -3.
        click(DialogInterface.BUTTON_NEUTRAL, "positive -1 neutral -3 ");
        // The title here is a string resource, shown as its text.
        ErrorDialogUtils.showDialog(activity, com.mdw.shuimianyingyue.R.string.app_name, "内容", null, "知道了", listener, 12);
        assertEquals("睡眠音乐|内容|12|-|知道了|-|true", shown());
        // The negative button calls cancel and then onNegativeClick with -2.
        click(DialogInterface.BUTTON_NEGATIVE, "positive -1 neutral -3 cancel -2 ");
        // showMessageDialog supplies a default title and a single negative close button at 16 sp.
        ErrorDialogUtils.showMessageDialog(activity, "已保存");
        assertEquals("提示|已保存|16|-|关闭|-|true", shown());
        // The log is unchanged, so closing the message dialog calls no listener.
        click(DialogInterface.BUTTON_NEGATIVE, "positive -1 neutral -3 cancel -2 ");
    }

    @Test
    public void copyToClipboardWithAndWithoutToast() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ErrorDialogUtils.copyToClipboard(activity, "错误码 500");
        assertEquals("错误码 500", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("调试内容复制成功.", toast());
        // With false, the text is copied but no toast is shown.
        ErrorDialogUtils.copyToClipboardWithToast(activity, "堆栈", false);
        assertEquals("堆栈", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Empty text leaves the clipboard unchanged and shows no toast, so only one toast is shown
        // in the whole test.
        ErrorDialogUtils.copyToClipboard(activity, "");
        assertEquals("堆栈", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void crashHandlerLogsAndHandsOn() throws Exception {
        // The default handler is saved here and restored in finally, so later tests keep theirs.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        try {
            // A recording handler is installed first; CrashHandler must pass each crash on to it
            // after logging.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
            CrashHandler.install(activity);
            // Installing twice must not chain the handler into itself: both the handed-on list and
            // the log get exactly one entry.
            CrashHandler.install(activity);
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("播放器崩了");
            }, "player");
            thread.start();
            // join waits for the thread to die, by which point its uncaught handler has run.
            thread.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
        assertEquals(1, handedOn.size());
        assertEquals("播放器崩了", handedOn.get(0).getMessage());
        List<ShadowLog.LogItem> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashHandler")) {
            // Only entries naming this thread are kept, since other threads may log under the same
            // tag.
            if (item.msg.startsWith("线程 player ")) logs.add(item);
        }
        assertEquals(1, logs.size());
        assertEquals(android.util.Log.ERROR, logs.get(0).type);
        // The error log starts with the thread name and then the exception's stack trace text.
        assertTrue(logs.get(0).msg.startsWith("线程 player 崩溃:\njava.lang.IllegalStateException: 播放器崩了"));
    }

    @Test
    public void debouncedClicksDropASecondClickInsideTheDelay() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View agreement = login.getViewBinding().tvUserAgreement;
        // Two clicks in a row start only one activity, because the second falls inside the
        // debounce window.
        agreement.performClick();
        agreement.performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:////android_asset/user_agreement.html", page.getStringExtra("url"));
        assertNull(shadowOf(login).getNextStartedActivity());

        View view = new View(activity);
        List<View> clicked = new ArrayList<>();
        kotlin.jvm.functions.Function1<View, kotlin.Unit> click = v -> {
            clicked.add(v);
            return kotlin.Unit.INSTANCE;
        };
        // With the default delay, the second immediate click is dropped.
        DebouncedClickKt.onDebouncedClick(view, click);
        view.performClick();
        view.performClick();
        assertEquals(1, clicked.size());
        // A delay of 0 lets both clicks through, taking the count from 1 to 3.
        DebouncedClickKt.onDebouncedClick(view, 0L, click);
        view.performClick();
        view.performClick();
        assertEquals(3, clicked.size());

        // With a 100 ms delay, two immediate clicks count once, and a click after sleeping 110 ms
        // counts again: 3 + 2 = 5.
        view.setOnClickListener(new DebouncedOnClickListener(100) {
            public void onDebouncedClick(View v) {
                clicked.add(v);
            }
        });
        view.performClick();
        view.performClick();
        Thread.sleep(110);
        view.performClick();
        assertEquals(5, clicked.size());

        Toolbar toolbar = new Toolbar(activity);
        // Menu item clicks are debounced too: both performIdentifierAction calls report the item
        // as handled, but only one reaches the callback, 5 to 6.
        DebouncedMenuItemClickListenerKt.setOnMenuItemDebouncedClickListener(toolbar, item -> {
            clicked.add(null);
            return kotlin.Unit.INSTANCE;
        });
        toolbar.getMenu().add(0, 7, 0, "分享");
        assertTrue(toolbar.getMenu().performIdentifierAction(7, 0));
        assertTrue(toolbar.getMenu().performIdentifierAction(7, 0));
        assertEquals(6, clicked.size());
    }

    @Test
    public void spaceItemDecorationSharesTheSpacing() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(activity)) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 5; }
        });
        // Position 0 gets no offsets; the others alternate 10 left and 5 right, then 5 and 10, and
        // positions 3 and 4 also get 8 on top.
        SpaceItemDecoration decoration = new SpaceItemDecoration(10, 8, 2, 1, 0);
        String offsets = "";
        for (int i = 0; i < 5; i++) {
            Rect rect = new Rect();
            // row() lays the list out so every position has a view; the state argument is passed
            // as null.
            decoration.getItemOffsets(rect, row(list, i), list, null);
            offsets += rect.toShortString();
        }
        assertEquals("[0,0][0,0][10,0][5,0][5,0][10,0][10,8][5,0][5,8][10,0]", offsets);
    }

    @Test
    public void md5AndKotlinReflectCopies() {
        // Digests are compared as 32 lowercase hex characters, for one ASCII and one non-ASCII
        // input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.md5("abc"));
        assertEquals("e2ea89103a6b7c41d923f948c04aaffd", Md5Hasher.md5("睡眠音乐"));

        // kotlin.Pair's own @Metadata provides real class proto data and a NameResolver to build
        // ClassData from.
        Metadata pair = kotlin.Pair.class.getAnnotation(Metadata.class);
        kotlin.Pair<?, ProtoBuf.Class> data = JvmProtoBufUtil.readClassDataFrom(pair.d1(), pair.d2());
        NameResolver names = (NameResolver) data.getFirst();
        ClassData one = new ClassData(names, data.getSecond(), new MetadataVersion(pair.mv()), SourceElement.NO_SOURCE);
        ClassData same = new ClassData(names, data.getSecond(), new MetadataVersion(pair.mv()), SourceElement.NO_SOURCE);
        // ClassData built from equal inputs must be equal with equal hash codes, while a different
        // metadata version or proto makes it unequal.
        assertEquals(one, same);
        assertEquals(one.hashCode(), same.hashCode());
        assertNotEquals(one, new ClassData(names, data.getSecond(), new MetadataVersion(1, 4, 0), SourceElement.NO_SOURCE));
        assertNotEquals(one, new ClassData(names, ProtoBuf.Class.getDefaultInstance(), new MetadataVersion(pair.mv()), SourceElement.NO_SOURCE));

        DefaultBuiltIns builtIns = DefaultBuiltIns.Companion.getInstance();
        FloatValue value = new FloatValue(1.5f);
        // FloatValue reports the built-in Float type and renders as a Kotlin expression ending in
        // toFloat().
        assertEquals(builtIns.getFloatType(), value.getType(builtIns.getBuiltInsModule()));
        assertEquals("1.5.toFloat()", value.toString());
        // TypeChecker.instance accepts the Float type and rejects nullable Any.
        assertTrue(TypeChecker.instance.matchesType(builtIns.getFloatType()));
        assertFalse(TypeChecker.instance.matchesType(builtIns.getNullableAnyType()));
    }
}
