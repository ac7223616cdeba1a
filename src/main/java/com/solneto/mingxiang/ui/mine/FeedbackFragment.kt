/*
 * Collects a titled feedback message and submits it. onActivityCreated subscribes to the view
 * model's submission result, then sets the title bar and binds the submit button. A submit tap
 * trims both fields, shows a toast and stops at the first empty one, hides the keyboard, and calls
 * FeedbackViewModel.submitFeedback. On success the observer clears both fields, thanks the user
 * and navigates up. On failure it shows the returned message and leaves the input in place.
 */
package com.solneto.mingxiang.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.afollestad.mnmlscreenrecord.common.view.onDebouncedClick
import com.mdw.shuimianyingyue.R
import com.solneto.mingxiang.databinding.FragmentFeedbackBinding
import com.solneto.mingxiang.domain.viewmodel.FeedbackViewModel
import com.solneto.xbqcore.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ToastUtil

class FeedbackFragment :
    BaseFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback) {

    // Resolved on first use from this fragment's view model store.
    val viewModel: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = FeedbackViewModel::class)
    }

    private fun initEvent() {
        viewBinding.titleBar.tvTitle.setText(R.string.feedback)
        viewBinding.titleBar.btnBack.setOnClickListener { findNavController().navigateUp() }
        // The debounced click guards against rapid repeated taps sending duplicate submissions.
        // The lambda's view is the button, whose window token is used below to hide the keyboard.
        viewBinding.btnSubmit.onDebouncedClick { view ->
            val title = viewBinding.etFeedbackTitle.text.toString().trim()
            val content = viewBinding.etFeedbackContent.text.toString().trim()

            if (title.isEmpty()) {
                ToastUtil.showToast(R.string.please_type_feedback_title)
                return@onDebouncedClick
            }

            if (content.isEmpty()) {
                ToastUtil.showToast(R.string.please_type_feedback_content)
                return@onDebouncedClick
            }

            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            viewModel.submitFeedback(title, content)
        }
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed,
        // which avoids stacking observers if the view is recreated.
        viewModel.addFeedbackLiveData.observe(viewLifecycleOwner, {
            if (it.success()) {
                // The fields are cleared before navigating up, so no stale text remains if this
                // fragment's view is shown again.
                viewBinding.etFeedbackTitle.text.clear()
                viewBinding.etFeedbackContent.text.clear()

                ToastUtil.showToast(R.string.thank_you_for_your_feedback)
                findNavController().navigateUp()
            } else {
                ToastUtil.show(it.message)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObserver()
        initEvent()
    }
}
