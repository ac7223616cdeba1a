/*
 * Login screen that checks the typed account and password, passes them to UserViewModel.doLogin,
 * and reacts to its LiveData result. On success it saves the returned login data, sets RESULT_OK
 * and finishes; on failure it shows the server message and stays open. In onCreate the result
 * observer is attached first, and then a login is started automatically if ConfigUtils holds
 * stored credentials. The back key is ignored, so the screen only closes itself after a successful
 * login.
 */
package com.solneto.mingxiang.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

import com.afollestad.mnmlscreenrecord.common.view.onDebouncedClick
import com.mdw.shuimianyingyue.R
import com.solneto.mingxiang.databinding.CmActivityLoginBinding
import com.solneto.xbqcore.base.BaseActivity
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqcore.viewmodel.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ConfigUtils
import unnamed.ToastUtil

class LoginActivity : BaseActivity<CmActivityLoginBinding>(R.layout.cm_activity_login) {

    val viewModel: UserViewModel by viewModel()

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        // Launched from a fragment so that the fragment's onActivityResult receives RESULT_OK
        // after a successful login.
        fun startForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    LoginActivity::class.java
                ), requestCode
            )
        }
    }

    private fun initActionbar() {
        // The back button is hidden, which matches onBackPressed doing nothing.
        viewBinding.actionbar.btnBack.visibility = View.GONE
        viewBinding.actionbar.tvTitle.setText(R.string.login)
    }

    override fun onBackPressed() {
        // 登录页不响应返回键
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionbar()
        initObservers()
        initView()

        // With stored credentials the login starts right away, without any input from the user.
        // With null, the user must type them in.
        ConfigUtils.getUserPassword()?.let {
            viewModel.doLogin(it.userName, it.password)
        }
    }

    protected fun initObservers() {
        viewModel.loginLiveData.observe(this) {
            // Both the automatic and the manual login end up here, so each takes the same
            // save-and-finish or toast path.
            if (it.success()) {
                ConfigUtils.saveLoginVO(it.data)
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    protected fun initView() {
        // 登录
        viewBinding.btnLogin.setOnClickListener { login() }

        // 注册
        viewBinding.btnRegister.setOnClickListener { register() }

        // 用户协议
        viewBinding.tvUserAgreement.onDebouncedClick {
            WebviewActivity.openUserAgreement(this@LoginActivity)
        }
    }

    /*
     * 登陆
     */
    private fun login() {
        val userName = viewBinding.etUserName.text
        val password = viewBinding.etPassword.text
        // Both values are trimmed before the empty check, so input made only of spaces is
        // rejected, e.g. "  " becomes "". The trimmed strings are what get sent, so spaces around
        // the password are also removed.
        val trimmedUserName = userName.toString().trim()
        if (trimmedUserName.isEmpty()) {
            ToastUtil.show("账号不能为空")
            return
        }
        val trimmedPassword = password.toString().trim()
        if (trimmedPassword.isEmpty()) {
            ToastUtil.show("密码不能为空")
            return
        }
        viewModel.doLogin(trimmedUserName, trimmedPassword)
    }

    /*
     * 注册
     */
    private fun register() {
        RegisterActivity.start(this)
    }

}
