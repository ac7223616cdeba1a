/*
 * Lets a user create an account. onCreate sets up the title bar, subscribes to the view model's
 * registration result, and then binds the register button, the agreement link and the agreement
 * checkbox. A register tap sends name and password to UserViewModel.register only after local
 * checks pass. The observer then either closes the screen or shows the returned message.
 */
package com.solneto.mingxiang.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.mdw.shuimianyingyue.R
import com.solneto.mingxiang.databinding.CmActivityRegisterBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqcore.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ToastUtil

class RegisterActivity : BaseActivity<CmActivityRegisterBinding>(R.layout.cm_activity_register) {

    // Resolved on first use from this activity's view model store.
    val viewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = UserViewModel::class)
    }

    private fun initActionbar() {
        viewBinding.titleBar.btnBack.setOnClickListener { finish() }
        viewBinding.titleBar.tvTitle.setText(R.string.regist)
    }

    /**
     * The checks run in order (empty name, empty password, mismatch), so only the first failure is
     * shown. Every field is trimmed, so a password of only spaces counts as empty, and the
     * confirmation is compared after trimming too.
     */
    private fun register() {
        val name = viewBinding.etUserName.text.toString().trim()
        val password = viewBinding.etPassword.text.toString().trim()
        val confirmPassword = viewBinding.etConfirmPassword.text.toString().trim()

        if (name.isEmpty()) {
            ToastUtil.show("账号不能为空")
            return
        }

        if (password.isEmpty()) {
            ToastUtil.show("密码不能为空")
            return
        }

        if (password != confirmPassword) {
            ToastUtil.show("两次密码不一致")
            return
        }

        viewModel.register(name, password)
    }

    protected fun initObservers() {
        // On success the activity finishes and returns to its caller. On failure it stays open
        // with the inputs intact, so the user can correct them and retry.
        viewModel.registerLiveData.observe(this, {
            if (it.success()) {
                ToastUtil.show("注册成功")
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        })
    }

    protected fun initView() {
        viewBinding.tvRegister.setOnClickListener { register() }
        viewBinding.tvAgreement.setOnClickListener { WebviewActivity.openUserAgreement(this) }
        // Only checkbox changes set tvRegister.isEnabled. Until the first change, the button keeps
        // whatever state the layout gives it.
        viewBinding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.tvRegister.isEnabled = isChecked
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionbar()
        initObservers()
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home item acts like the back key. Any other item falls through to the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Launches with no extras, since the screen reads no input from its Intent.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    RegisterActivity::class.java
                )
            )
        }
    }
}
