/*
 * Drives the app's info screens through MainActivity's navigation graph and checks them against
 * the shared ApiServer: feedback, the about page, the knowledge list, the WhatisMingxiang page,
 * and the Zixunshi list and detail with their dialogs. Each test logs in a new device or starts
 * MainActivity, then opens a destination with open() and acts through the debounced click().
 * Server replies arrive on background threads, so results are polled with waitFor or waitToast
 * rather than read at once. Records stored on the server are found by a value unique to the run, a
 * fresh() title or a generated phone, so records left by other tests never match.
 */
package com.solneto.mingxiang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentAboutBinding;
import com.solneto.mingxiang.databinding.FragmentFeedbackBinding;
import com.solneto.mingxiang.databinding.FragmentZixunshiDetailBinding;
import com.solneto.mingxiang.databinding.ItemZixunshiBinding;
import com.solneto.mingxiang.ui.mine.AboutFragment;
import com.solneto.mingxiang.ui.mine.FeedbackFragment;
import com.solneto.mingxiang.ui.mingxiang.KnowledgesFragment;
import com.solneto.mingxiang.ui.mingxiang.WhatisMingxiangFragment;
import com.solneto.mingxiang.ui.xinlizixun.ZixunshiDetailFragment;
import com.solneto.mingxiang.ui.xinlizixun.ZixunshiListFragment;
import com.solneto.xbqcore.base.TypedBindingViewHolder;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import unnamed.ConfigUtils;

/**
 * A 2000dp-high screen gives the lists room to lay out more rows, so
 * findViewHolderForAdapterPosition can return rows further down, such as position 4.
 */
@Config(qualifiers = "h2000dp")
public class InfoScreensTest extends ScreenTestCase {
    @Test
    public void feedbackIsStoredClearedThankedAndLeft() {
        // The stored feedback carries the logged-in user name checked at the end, so a device
        // login must exist before the screen opens.
        deviceLogin();
        FeedbackFragment f = open(R.id.feedbackFragment);
        FragmentFeedbackBinding b = f.getViewBinding();
        // A unique title lets the test pick its own record out of every feedback the shared server
        // has received.
        String title = fresh();
        b.etFeedbackTitle.setText(title);
        b.etFeedbackContent.setText("睡前音乐太短");
        click(b.btnSubmit);
        // A successful submit leaves the feedback screen for zixunshiListFragment, so the test
        // waits on that destination rather than on the toast.
        waitFor(() -> at() == R.id.zixunshiListFragment);
        assertEquals("感谢您的反馈", toast());
        // Concatenating both fields checks in one assertion that both were cleared; leftover text
        // in either makes the result non-empty.
        assertEquals("", b.etFeedbackTitle.getText().toString() + b.etFeedbackContent.getText());
        // findFirst().get() throws when no record has this title, which fails the test if the
        // request never reached the server.
        Map<String, Object> stored = server.feedbacks().stream()
                .filter(m -> title.equals(m.get("title"))).findFirst().get();
        assertEquals("睡前音乐太短", stored.get("content"));
        assertEquals(ConfigUtils.getLoginVO().getUserName(), stored.get("userName"));
    }

    @Test
    public void feedbackNeedsTitleAndContentAndToastsAFailure() {
        deviceLogin();
        FeedbackFragment f = open(R.id.feedbackFragment);
        FragmentFeedbackBinding b = f.getViewBinding();
        b.etFeedbackContent.setText("内容");
        // The title is checked before the content, so an empty title with content set gives the
        // title toast.
        click(b.btnSubmit);
        assertEquals("请输入反馈标题", toast());
        b.etFeedbackTitle.setText("标题");
        // Content made only of spaces counts as missing and gives the content toast.
        b.etFeedbackContent.setText("  ");
        click(b.btnSubmit);
        assertEquals("请输入反馈内容", toast());
        b.etFeedbackContent.setText("内容");
        // failNext makes only the next call to this path fail, and the screen must show the
        // server's message as its toast.
        server.failNext("/xbq/api/common/add_feedback", "反馈太频繁");
        click(b.btnSubmit);
        waitToast("反馈太频繁");
        // On failure the screen stays open and keeps the typed title, unlike the success path,
        // which clears both fields.
        assertEquals(R.id.feedbackFragment, at());
        assertEquals("标题", b.etFeedbackTitle.getText().toString());
    }

    @Test
    public void aboutShowsIconDescriptionSupportQqAndVersion() {
        deviceLogin();
        AboutFragment f = open(R.id.aboutFragment);
        FragmentAboutBinding b = f.getViewBinding();
        // The drawable is identified through Robolectric's shadow by the resource id it was
        // created from, not by its pixels.
        assertEquals(R.drawable.ic_launcher, shadowOf(b.ivAppIcon.getDrawable()).getCreatedFromResId());
        String desc = b.tvAppDesc.getText().toString();
        // The description must have its APP_NAME placeholder replaced; passing desc as the message
        // shows the actual text when this fails.
        assertTrue(desc, desc.startsWith("睡眠音乐是一款") && !desc.contains("APP_NAME"));
        assertEquals("客服QQ：800012345", b.tvKefuqq.getText().toString());
        assertEquals("版本号：V1.0.0", b.tvAppVersion.getText().toString());
    }

    @Test
    public void knowledgeShowsHeaderAndEveryQuestionWithItsAnswer() {
        // No login is done, so the knowledge screen has to work for a logged-out user.
        KnowledgesFragment f = open(R.id.knowledgesFragment);
        ExpandableListView list = f.getViewBinding().expandableListView;
        assertEquals(1, list.getHeaderViewsCount());
        // The header counts as flat position 0 of the list's wrapping adapter, so getView(0, ...)
        // builds the header view.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("冥想知识", text(header, R.id.tv_title));
        assertEquals("了解冥想的常见问题，让练习更轻松", text(header, R.id.tv_desc));
        String[] questions = main.getResources().getStringArray(R.array.questions);
        String[] answers = main.getResources().getStringArray(R.array.answers);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        // Four groups are expected: group i shows questions[i] and holds exactly one child showing
        // answers[i].
        assertEquals(4, a.getGroupCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(questions[i], ((TextView) a.getGroupView(i, false, null, list)).getText().toString());
            assertEquals(1, a.getChildrenCount(i));
            assertEquals(answers[i], ((TextView) a.getChildView(i, 0, true, null, list)).getText().toString());
        }
    }

    @Test
    public void whatIsMeditationButtonsBothNavigateUp() {
        // Both buttons must return to zixunshiListFragment, and the fragment is opened again
        // between the clicks because the first click leaves it.
        WhatisMingxiangFragment f = open(R.id.whatisMingxiangFragment);
        click(f.getViewBinding().btnBack);
        assertEquals(R.id.zixunshiListFragment, at());
        f = open(R.id.whatisMingxiangFragment);
        click(f.getViewBinding().btnStartMingxiang);
        assertEquals(R.id.zixunshiListFragment, at());
    }

    /**
     * The cast is unchecked because the holder's type parameter is erased, and position must be a
     * counsellor row, since position 0 is the header.
     */
    @SuppressWarnings("unchecked")
    private static ItemZixunshiBinding item(RecyclerView rv, int position) {
        return ((TypedBindingViewHolder<ItemZixunshiBinding>) rv.findViewHolderForAdapterPosition(position)).getItemBinding();
    }

    /**
     * Tags fill tvTag1 to tvTag3 in order and unused slots must be GONE: with two tags, tvTag3 is
     * expected GONE and its text is not checked.
     */
    private static void assertRow(ItemZixunshiBinding r, String name, String vocation, int avatar, String... tags) {
        assertEquals(name, r.tvZixunshiName.getText().toString());
        assertEquals(vocation, r.tvZixunshiLevel.getText().toString());
        assertEquals(avatar, shadowOf(r.ivAvatar.getDrawable()).getCreatedFromResId());
        TextView[] views = {r.tvTag1, r.tvTag2, r.tvTag3};
        for (int i = 0; i < 3; i++) {
            assertEquals(i < tags.length ? View.VISIBLE : View.GONE, views[i].getVisibility());
            if (i < tags.length) assertEquals(tags[i], views[i].getText().toString());
        }
    }

    @Test
    public void counsellorsListFromTheServerAndATapOpensTheDetail() {
        startMain();
        ZixunshiListFragment f = current();
        // The list loads without any login; idle() after the wait lets the RecyclerView lay out
        // the four new rows.
        waitFor(() -> f.getZixunshiAdapter().getData().size() == 4);
        idle();
        RecyclerView rv = f.getViewBinding().recyclerview;
        // Position 0 is the header layout: its two children are the title view and a TextView with
        // the must_appointment_in_advance notice.
        View headers = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("专业心理咨询", text(headers, R.id.tv_title));
        assertEquals("资深咨询师一对一倾听，帮你走出情绪困扰", text(headers, R.id.tv_desc));
        assertEquals(2, f.getZixunshiAdapter().getHeaderLayout().getChildCount());
        assertEquals(main.getString(R.string.must_appointment_in_advance),
                ((TextView) f.getZixunshiAdapter().getHeaderLayout().getChildAt(1)).getText().toString());
        // The header shifts every counsellor by one, so the first server item sits at position 1.
        assertRow(item(rv, 1), "林晓雯", "国家二级心理咨询师", R.drawable.avatar_woman_128, "失眠", "焦虑", "情绪管理");
        assertRow(item(rv, 2), "陈志远", "心理治疗师", R.drawable.avatar_man_128, "压力", "职场", "抑郁");
        // The fourth counsellor has only two tags, which checks the GONE third slot.
        assertRow(item(rv, 4), "赵明", "正念冥想导师", R.drawable.avatar_man_128, "冥想", "放松");
        // An item parsed from JSON with only a name, a vocation and a one-word tags string must
        // show the woman avatar and a single tag.
        f.getZixunshiAdapter().addData(new Gson().fromJson("{\"name\":\"周宁\",\"vocation\":\"咨询师\",\"tags\":\"睡眠\"}", ZixunshiVO.class));
        // row() forces a full layout pass, so the added fifth row has a holder before item() reads
        // it.
        row(rv, 5);
        assertRow(item(rv, 5), "周宁", "咨询师", R.drawable.avatar_woman_128, "睡眠");
        // Tapping the second counsellor navigates to the detail destination.
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(R.id.zixunshiDetailFragment, at());
    }

    @Test
    public void counsellorsServerFailureIsToasted() {
        // failNext must come before startMain because the list request goes out as soon as the
        // list screen starts.
        server.failNext("/xbq/api/mingxiang/zixunshi_list", "咨询师列表加载失败");
        startMain();
        waitToast("咨询师列表加载失败");
        // After the failure the adapter stays empty.
        assertEquals(0, ((ZixunshiListFragment) current()).getZixunshiAdapter().getData().size());
    }

    @Test
    public void counsellorDetailFromTheServerWithServiceAssuranceAndIntention() {
        deviceLogin();
        startMain();
        ZixunshiListFragment list = current();
        waitFor(() -> list.getZixunshiAdapter().getData().size() == 4);
        idle();
        // The first detail request fails, yet the name still shows while the intro stays empty, so
        // the name comes from the list row and the intro only from the detail reply.
        server.failNext("/xbq/api/mingxiang/zixunshi_detail", "详情加载失败");
        click(list.getViewBinding().recyclerview.findViewHolderForAdapterPosition(2).itemView);
        waitToast("详情加载失败");
        FragmentZixunshiDetailBinding d = ((ZixunshiDetailFragment) current()).getViewBinding();
        assertEquals("陈志远", d.tvName.getText().toString());
        assertEquals("", d.tvIntro.getText().toString());
        // Going back and tapping again sends a new detail request, which succeeds because failNext
        // covered only one call.
        click(d.actionbar.btnBack);
        click(((ZixunshiListFragment) current()).getViewBinding().recyclerview.findViewHolderForAdapterPosition(2).itemView);
        FragmentZixunshiDetailBinding detail = ((ZixunshiDetailFragment) current()).getViewBinding();
        // A non-empty intro marks the detail reply as applied to the views.
        waitFor(() -> detail.tvIntro.length() > 0);
        // The five fields are joined with "|" so that one comparison covers name, vocation, tags,
        // intro and detail.
        assertEquals("陈志远|心理治疗师|压力,职场,抑郁|专注职场压力与抑郁情绪疏导。|陈老师擅长认知行为疗法，帮助来访者缓解工作压力、改善睡眠。",
                String.join("|", detail.tvName.getText(), detail.tvVocation.getText(), detail.tvTags.getText(),
                        detail.tvIntro.getText(), detail.tvDetail.getText()));

        assertEquals("服务保障", detail.tvServiceAssurance.getText().toString());
        // The service assurance dialog is opened twice and closed once by each button, which shows
        // that both btn_close and btn_i_know dismiss it.
        for (int button : new int[] {R.id.btn_close, R.id.btn_i_know}) {
            click(detail.tvServiceAssurance);
            Dialog dlg = ShadowDialog.getLatestDialog();
            assertTrue(dlg.isShowing());
            RecyclerView rv = dlg.findViewById(R.id.recyclerview);
            assertEquals(4, rv.getAdapter().getItemCount());
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("专业资质", text(first, R.id.tv_title));
            assertEquals("咨询师均经过资质审核，持证上岗。", text(first, R.id.tv_desc));
            assertEquals("客服支持", text(rv.findViewHolderForAdapterPosition(3).itemView, R.id.tv_title));
            // The support QQ line in the dialog must match the one on the about screen.
            assertEquals("客服QQ：800012345", text(dlg.getWindow().getDecorView(), R.id.tv_kefuqq));
            click(dlg.findViewById(button));
            assertFalse(dlg.isShowing());
        }

        assertEquals("提交咨询意向", detail.btnZixunIntention.getText().toString());
        click(detail.btnZixunIntention);
        Dialog intention = ShadowDialog.getLatestDialog();
        ((TextView) intention.findViewById(R.id.et_content)).setText("最近总是失眠");
        // Submitting with content but no phone gives a toast and leaves the dialog open.
        click(intention.findViewById(R.id.btn_submit));
        waitToast("请填写手机号");
        assertTrue(intention.isShowing());
        // The phone is "139" plus nanoTime modulo 10^8, e.g. nanoTime 123456789012 gives
        // "13956789012", unique enough to find this run's intention on the shared server.
        String phone = "139" + (System.nanoTime() % 100000000);
        ((TextView) intention.findViewById(R.id.et_phone)).setText(phone);
        click(intention.findViewById(R.id.btn_submit));
        waitFor(() -> !intention.isShowing());
        // After a successful submit the dialog closes and the toast shows "ok".
        assertEquals("ok", toast());
        Map<String, Object> stored = server.intentions().stream()
                .filter(m -> phone.equals(m.get("phone"))).findFirst().get();
        // The server keeps the id as a Long, so 2L is compared; it is the id of the counsellor
        // tapped at position 2.
        assertEquals(2L, stored.get("zixunshiId"));
        assertEquals("最近总是失眠", stored.get("content"));
    }
}
