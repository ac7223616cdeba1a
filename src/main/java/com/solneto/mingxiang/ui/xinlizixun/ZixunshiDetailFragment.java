/*
 * Fills the header at once from the counsellor passed in the arguments, then asks the view model
 * for the full detail. When the detail arrives, it refreshes the header and sets the intro and
 * detail texts. A button opens a dialog that sends the entered phone and content as a consultation
 * intention. That dialog closes only when the server reports success.
 */
package com.solneto.mingxiang.ui.xinlizixun;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.FragmentKt;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.DlgZixunIntentionBinding;
import com.solneto.mingxiang.databinding.FragmentZixunshiDetailBinding;
import com.solneto.mingxiang.domain.viewmodel.ZixunshiViewModel;
import com.solneto.mingxiang.ui.misc.ZixunshiServiceAssuranceUtils;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiDetailVO;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import unnamed.ToastUtil;

/**
 * 咨询师详情: shows the counsellor passed as the "zixunshi" argument, then its detail from the
 * server, with the service assurance entry and the consultation intention dialog.
 */
public final class ZixunshiDetailFragment extends BaseFragment<FragmentZixunshiDetailBinding> {
    /**
     * Holds the most recently opened intention dialog, which the submit observer dismisses on
     * success.
     */
    private AlertDialog intentionDialog;

    public ZixunshiDetailFragment() {
        super(R.layout.fragment_zixunshi_detail);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentZixunshiDetailBinding binding = this.getViewBinding();
        ZixunshiViewModel viewModel = (ZixunshiViewModel) new ZixunshiViewModelFactory(this, null, null).invoke();
        binding.actionbar.tvTitle.setText(R.string.zixun_zixunshi);
        binding.actionbar.btnBack.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        // requireArguments throws when the fragment has no arguments. The counsellor under the key
        // zixunshi supplies the id for both the detail load and the intention.
        ZixunshiVO zixunshi = (ZixunshiVO) this.requireArguments().getSerializable("zixunshi");
        // Shows the summary right away, so the header has content before the server replies.
        show(zixunshi);
        viewModel.zixunshiDetailLiveData.observe(getViewLifecycleOwner(), it -> {
            // On failure the summary from the arguments stays on screen and only the message is
            // shown.
            if (it.success()) {
                ZixunshiDetailVO detail = it.getData();
                show(detail);
                binding.tvIntro.setText(detail.getIntro());
                binding.tvDetail.setText(detail.getDetail());
            } else {
                ToastUtil.show(it.getMessage());
            }
        });
        viewModel.submitZixunIntentionLiveData.observe(getViewLifecycleOwner(), it -> {
            // The message is shown for both outcomes. The dialog stays open on failure, so the
            // entered text is kept for another try.
            ToastUtil.show(it.getMessage());
            if (it.success()) {
                intentionDialog.dismiss();
            }
        });
        binding.tvServiceAssurance.setOnClickListener(
                v -> ZixunshiServiceAssuranceUtils.Companion.showServiceAssurance(requireContext()));
        binding.btnZixunIntention.setOnClickListener(v -> {
            DlgZixunIntentionBinding dlg = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dlg_zixun_intention, null, false);
            // Each click builds and shows a new dialog and replaces the stored reference, so the
            // success handler closes the latest dialog.
            intentionDialog = new AlertDialog.Builder(requireContext()).setView(dlg.getRoot()).show();
            // Both inputs are trimmed, but nothing else is checked here; what counts as valid
            // input is decided by the server's reply.
            dlg.btnSubmit.setOnClickListener(b -> viewModel.submitZixunIntention(zixunshi.getId(),
                    dlg.etPhone.getText().toString().trim(), dlg.etContent.getText().toString().trim()));
        });
        // Started last, once the observers and listeners are in place.
        viewModel.loadZixunshiDetail(zixunshi.getId());
    }

    private void show(ZixunshiVO zixunshi) {
        // Called once with the summary from the arguments and again with the loaded detail, which
        // is passed in as a ZixunshiVO, so the same three fields are refreshed.
        FragmentZixunshiDetailBinding binding = this.getViewBinding();
        binding.tvName.setText(zixunshi.getName());
        binding.tvVocation.setText(zixunshi.getVocation());
        binding.tvTags.setText(zixunshi.getTags());
    }
}
