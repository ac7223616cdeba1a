/*
 * Shows a list from ZixunshiViewModel in a RecyclerView with two fixed header views, and opens a
 * detail destination when an item is tapped. onActivityCreated wires up the action bar, the list,
 * the adapter and the observer, then asks the view model to load. Results come back through
 * LiveData as a DataResponse: on success they replace the adapter's items, otherwise a toast shows
 * the message. The view model and adapter belong to the fragment instance, so they outlive each
 * view. The view-id cache is emptied whenever the view is destroyed.
 */
package com.solneto.mingxiang.ui.xinlizixun;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentZixunshiListBinding;
import com.solneto.mingxiang.databinding.HeaderKnowledgesBinding;
import com.solneto.mingxiang.domain.viewmodel.ZixunshiViewModel;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ToastUtil;
import kotlin.Unit;

/**
 * # 咨询师列表
 */
public final class ZixunshiListFragment
        extends BaseFragment<FragmentZixunshiListBinding>
{
    /**
     * Resolved on the first call to getZixunshiViewModel through ZixunshiViewModelFactory. NONE
     * mode takes no lock, so the first access must not race between threads.
     */
    private final Lazy zixunshiViewModel$delegate;
    /**
     * Created once in the constructor and reused for every view this fragment inflates, which is
     * why initRecylerView clears the old headers before adding new ones.
     */
    private final ZixunshiAdapter zixunshiAdapter;
    /**
     * Maps a view id to its View. It is created on first lookup and emptied in onDestroyView, so
     * entries from an old view hierarchy are dropped.
     */
    private HashMap _$_findViewCache;

    /**
     * Sets the title from a string resource and attaches a navigate-up handler to the back button.
     */
    private final void initActionbar()
    {
        TextView actionbarTitle = this.getViewBinding().actionbar.tvTitle;
        Intrinsics.checkExpressionValueIsNotNull(actionbarTitle, "viewBinding.actionbar.tvTitle");
        String title = this.getString(R.string.zixun_zixunshi);
        actionbarTitle.setText((CharSequence)title);
        ImageButton btnBack = this.getViewBinding().actionbar.btnBack;
        Intrinsics.checkExpressionValueIsNotNull(btnBack, "viewBinding.actionbar.btnBack");
        // The debounced wrapper collapses rapid repeat taps into one navigateUp. The Function1
        // bridge must return Unit.INSTANCE.
        DebouncedClickKt.onDebouncedClick(btnBack, new Function1() {
            public final void onBackClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FragmentKt.findNavController(ZixunshiListFragment.this).navigateUp();
            }

            @Override
            public Object invoke(Object view) {
                this.onBackClick((View)view);
                return Unit.INSTANCE;
            }
        });
        btnBack = this.getViewBinding().actionbar.btnBack;
        Intrinsics.checkExpressionValueIsNotNull(btnBack, "viewBinding.actionbar.btnBack");
        // Gone, so the button takes no space and cannot be tapped.
        btnBack.setVisibility(View.GONE);
    }

    private final void initObserver()
    {
        // Bound to the view lifecycle owner, not the fragment, so the observer is removed when the
        // view is destroyed and is not stacked when the view is recreated.
        this.getZixunshiViewModel().getZixunshiList().observe(this.getViewLifecycleOwner(), (new Observer<DataResponse<List<ZixunshiVO>>>() {
            @Override
            public final void onChanged(DataResponse<List<ZixunshiVO>> it) {
                // toMutableList makes a new list, so the adapter never edits the response's own
                // list. If data is null on success, the check throws rather than clearing the
                // list.
                if (it.success()) {
                    BaseQuickAdapter adapter = ZixunshiListFragment.this.getZixunshiAdapter();
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    Object data = it.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data, "it.data");
                    List dataList = CollectionsKt.toMutableList((Collection)data);
                    adapter.setNewInstance(dataList);
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    String message = it.getMessage();
                    ToastUtil.show(message);
                }

            }
        }));
    }

    private final void initEvent() {}

    private final void initRecylerView()
    {
        // Both gestures are enabled, but the shared listeners only end the animation, so a pull
        // shows the indicator and changes no data.
        this.getViewBinding().refreshLayout.setEnableRefresh(true);
        this.getViewBinding().refreshLayout.setEnableLoadMore(true);
        this.getViewBinding().refreshLayout.setOnRefreshListener(RefreshListener.INSTANCE);
        this.getViewBinding().refreshLayout.setOnLoadMoreListener(LoadMoreListener.INSTANCE);
        this.zixunshiAdapter.setOnItemClickListener((OnItemClickListener)(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                    int position) {
                Intrinsics.checkParameterIsNotNull(adapter, "adapter");
                Intrinsics.checkParameterIsNotNull(view, "view");
                // The item goes into the Bundle as a Serializable under the key "zixunshi". The
                // detail destination must read the same key, and ZixunshiVO must stay
                // Serializable.
                final ZixunshiVO item = ZixunshiListFragment.this.getZixunshiAdapter().getItem(position);
                ZixunshiListFragment fragment = ZixunshiListFragment.this;
                Bundle bundle = new Bundle();
                bundle.putSerializable("zixunshi", item);
                FragmentKt.findNavController(fragment).navigate(R.id.zixunshiDetailFragment, bundle);
            }
        }));
        RecyclerView adapterRecyclerView = this.getViewBinding().recyclerview;
        Intrinsics.checkExpressionValueIsNotNull(adapterRecyclerView, "viewBinding.recyclerview");
        adapterRecyclerView.setAdapter(this.zixunshiAdapter);
        RecyclerView layoutRecyclerView = this.getViewBinding().recyclerview;
        Intrinsics.checkExpressionValueIsNotNull(layoutRecyclerView, "viewBinding.recyclerview");
        // Without a layout manager the RecyclerView lays out no rows, so this must be set before
        // items arrive.
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter outlives the view. Without this call, every recreated view would add another
        // pair of headers: after two returns from the detail screen there would be six.
        this.zixunshiAdapter.removeAllHeaderView();
        // attachToRoot is false: the RecyclerView only supplies layout params, and the adapter
        // attaches the view itself.
        HeaderKnowledgesBinding knowledgesHeader = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.header_knowledges, this.getViewBinding().recyclerview, false);
        knowledgesHeader.tvTitle.setText(R.string.zixun_zixun_langmu_title);
        knowledgesHeader.tvDesc.setText(R.string.zixun_zixun_langmu_desc);
        knowledgesHeader.ivIcon.setImageResource(R.drawable.ic_xinlizixun_primarylight3);
        ZixunshiAdapter headerAdapter = this.zixunshiAdapter;
        Intrinsics.checkExpressionValueIsNotNull(knowledgesHeader, "knowledgesHeader");
        View headerRoot = knowledgesHeader.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(headerRoot, "knowledgesHeader.root");
        // Headers show in the order they are added, so this one sits above the appointment header.
        headerAdapter.addHeaderView(headerRoot);
        // This header never changes after inflation, so no binding object is kept for it.
        View appointmentHeader = this.getLayoutInflater().inflate(R.layout.header_zixunshilist_must_appointment_in_advance, this.getViewBinding().recyclerview, false);
        ZixunshiAdapter secondHeaderAdapter = this.zixunshiAdapter;
        Intrinsics.checkExpressionValueIsNotNull(appointmentHeader, "appointmentHeader");
        secondHeaderAdapter.addHeaderView(appointmentHeader);
    }

    public void _$_clearFindViewByIdCache()
    {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * A miss stores null under the id, and null reads as a miss, so a missing view is looked up
     * again on every call. Returns null when there is no view yet or it has been destroyed.
     */
    public View _$_findCachedViewById(int id)
    {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final ZixunshiAdapter getZixunshiAdapter() {
        return this.zixunshiAdapter;
    }

    /**
     * The first call creates or fetches the view model, and later calls return the same instance.
     * Entry 1 of $$delegatedProperties is the zixunshiViewModel property.
     */
    public final ZixunshiViewModel getZixunshiViewModel() {
        Lazy delegate = this.zixunshiViewModel$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ZixunshiViewModel)delegate.getValue();
    }

    /**
     * Runs on each view creation, so the list reloads, for example after coming back from the
     * detail screen. The observer is attached before the load.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initActionbar();
        this.initRecylerView();
        this.initObserver();
        this.initEvent();
        this.getZixunshiViewModel().loadZixunshiList();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Property metadata for the two lazy delegates: index 0 is showloading and index 1 is
     * zixunshiViewModel.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZixunshiListFragment.class), "showloading", "getShowloading()Lcom/solneto/xbqcore/base/LoadingObserver;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZixunshiListFragment.class), "zixunshiViewModel", "getZixunshiViewModel()Lcom/solneto/mingxiang/domain/viewmodel/ZixunshiViewModel;"))};

    /**
     * The layout id goes to BaseFragment, which inflates it. Both lazies are only built here: the
     * fragment has no context yet, so ParametersProvider reads getContext when the lookup runs.
     */
    public ZixunshiListFragment() {
        super(R.layout.fragment_zixunshi_list);
        final class ParametersProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            public final DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf(ZixunshiListFragment.this.getContext());
            }
            ParametersProvider() {
                super(0);
            }
        }
        // Lazy LoadingObserver lookup; the result is not kept
        LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new ShowloadingFactory(this,
                null, new ParametersProvider())));
        // Null qualifier and null parameters select the default ZixunshiViewModel definition.
        this.zixunshiViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                (Function0)(new ZixunshiViewModelFactory(this, null, null)));
        this.zixunshiAdapter = new ZixunshiAdapter();
    }
}
