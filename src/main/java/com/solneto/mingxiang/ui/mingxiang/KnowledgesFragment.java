/*
 * Shows a question-and-answer list in which each string in the questions array becomes an
 * expandable group, and its single child is the answers entry at the same index. A header row sits
 * on top, and a back button navigates up. Once the activity is created, the back handler is wired
 * first and then the list is built, both through the fragment's view binding. A small map caches
 * views looked up by ID and is emptied when the view is destroyed.
 */
package com.solneto.mingxiang.ui.mingxiang;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SimpleExpandableListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentKnowledgesBinding;
import com.solneto.mingxiang.databinding.HeaderKnowledgesBinding;
import com.solneto.xbqcore.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 知识库
 */
public final class KnowledgesFragment extends BaseFragment<FragmentKnowledgesBinding> {

    /**
     * Passes the fragment_knowledges layout to BaseFragment, whose binding is typed here as
     * FragmentKnowledgesBinding.
     */
    public KnowledgesFragment() {
        super(R.layout.fragment_knowledges);
    }

    private void initEvent() {
        ImageButton ivBack = getViewBinding().btnBack;
        // The listener is a Kotlin Function1: invoke casts its argument to View for onBackClick
        // and returns Unit.INSTANCE because the function type must yield a value.
        DebouncedClickKt.onDebouncedClick(ivBack, new Function1() {
            public final void onBackClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                NavController findNavController = FragmentKt.findNavController(KnowledgesFragment.this);
                findNavController.navigateUp();
            }

            @Override
            public Object invoke(Object o) {
                onBackClick((View) o);
                return Unit.INSTANCE;
            }
        });
    }

    private void initListView() {
        // The two arrays are paired by index, so questions[i] is group i and answers[i] is its
        // only child. answers must have at least as many entries as questions or childs[i] throws
        // ArrayIndexOutOfBoundsException, and any extra answers are ignored.
        String[] groups = getResources().getStringArray(R.array.questions);
        String[] childs = getResources().getStringArray(R.array.answers);
        List<Map<String,String>> listQuestion = new ArrayList<>();//组列表
        List<List<Map<String, String>>> listAnswer = new ArrayList<>();//子列表

        // With three questions this builds listQuestion =
        // [{question:q0},{question:q1},{question:q2}] and listAnswer =
        // [[{answer:a0}],[{answer:a1}],[{answer:a2}]], one single-entry child list per group.
        for (int i = 0; i < groups.length; i++) {
            //用Map存储组擎
            Map<String,String> questions = new HashMap<>();
            questions.put("question", groups[i]);
            //向组列表中添加Map表示的组元素
            listQuestion.add(questions);
            //创建一个List，用于存储组擎下的一组子元素
            List<Map<String,String>> answers = new ArrayList<>();
            HashMap<String, String> map = new HashMap<>();
            map.put("answer",childs[i]);
            answers.add(map);
            //将内存中的一组子元素添加到集合中
            listAnswer.add(answers);
        }
        // The adapter reads the "question" key of each group map into tv_question and the "answer"
        // key of each child map into tv_answer, so these keys must match the ones put in the loop.
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(getContext(),
                listQuestion,                                       // 组列表的数据源
                R.layout.item_knowledge_question,                   // 组名称的布局文件的ID
                new String[] {"question"},                          // 键名数组（将被映射至下面的视图ID）
                new int[] { R.id.tv_question },                     // 视图ID数组（与键名数据中关键字保持顺序一致）
                listAnswer,                                         // 全部子列表数据源（每个子列表用List<Map<String,String>>表示）
                R.layout.item_knowledge_answer,                     // 子列表的布局文件ID
                new String[] { "answer" },                          // 子列表中键名的数组列表（将被映射至下面的视图ID）
                new int[] { R.id.tv_answer }                        // 子列表中视图ID的数组列表（与键名数组保持顺序一致）
        );
        // One transparent drawable serves as both group and child divider, leaving only blank
        // spacing of height DensityKt.dp(8.0f) between rows.
        int color = requireActivity().getResources().getColor(R.color.transparent);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        getViewBinding().expandableListView.setAdapter(adapter);
        getViewBinding().expandableListView.setDivider(colorDrawable);
        getViewBinding().expandableListView.setChildDivider(colorDrawable);
        getViewBinding().expandableListView.setDividerHeight(DensityKt.dp(8.0f));
        // The header is inflated with the list as parent for its layout params but not attached
        // (false); addHeaderView then makes it the list's first row.
        HeaderKnowledgesBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.header_knowledges, getViewBinding().expandableListView, false);
        headerBinding.tvTitle.setText(R.string.mingxiang_knowledge);
        headerBinding.tvDesc.setText(R.string.mingxiang_knowledge_intro);
        headerBinding.ivIcon.setImageResource(R.drawable.ic_chat_message_primarylight3);
        getViewBinding().expandableListView.addHeaderView(headerBinding.getRoot());
    }

    /**
     * Maps view IDs to views found under getView(); created on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached null counts as a miss and is looked up again; when the fragment has no view
        // yet, null is returned and nothing is cached.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // onActivityCreated comes after onCreateView, so the views both init methods touch already
        // exist.
        super.onActivityCreated((Bundle) bundle);
        initEvent();
        initListView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so none outlive the destroyed hierarchy; a recreated view refills the
        // cache on demand.
        _$_clearFindViewByIdCache();
    }
}
