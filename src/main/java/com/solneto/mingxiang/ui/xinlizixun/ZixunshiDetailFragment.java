package com.solneto.mingxiang.ui.xinlizixun;

import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.FragmentZixunshiDetailBinding;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

/**
 * 咨询师详情: shows the counsellor passed as the "zixunshi" argument.
 */
public final class ZixunshiDetailFragment extends BaseFragment<FragmentZixunshiDetailBinding> {

    public ZixunshiDetailFragment() {
        super(R.layout.fragment_zixunshi_detail);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentZixunshiDetailBinding binding = this.getViewBinding();
        binding.actionbar.tvTitle.setText(R.string.zixun_zixunshi);
        binding.actionbar.btnBack.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        ZixunshiVO zixunshi = (ZixunshiVO) this.requireArguments().getSerializable("zixunshi");
        binding.tvName.setText(zixunshi.getName());
        binding.tvVocation.setText(zixunshi.getVocation());
        binding.tvTags.setText(zixunshi.getTags());
    }
}
