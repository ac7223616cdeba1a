/*
 * Runs the login, register and change-password screens against the test server. Screens are
 * started through Robolectric, fields are filled through view bindings and buttons are clicked.
 * Results are read from toasts, finishing state, result code, saved credentials in ConfigUtils,
 * and whether the `login` helper still succeeds. The validation tests go through the checks in
 * order, fixing one input at a time to reach the next message and finally the server's refusal.
 */
package com.solneto.mingxiang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.CmActivityLoginBinding;
import com.solneto.mingxiang.databinding.CmActivityRegisterBinding;
import com.solneto.mingxiang.databinding.CmFragmentChangePasswordBinding;
import com.solneto.mingxiang.ui.common.ChangePasswordFragment;
import com.solneto.mingxiang.ui.common.LoginActivity;
import com.solneto.mingxiang.ui.common.RegisterActivity;
import com.solneto.xbqcore.ui.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigUtils;

public class AccountScreensTest extends ScreenTestCase {
    private static LoginActivity startLogin() {
        // `setup` takes the activity through create, start and resume so its bindings and
        // listeners are live.
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    private static RegisterActivity startRegister() {
        LoginActivity login = startLogin();
        click(login.getViewBinding().btnRegister);
        // The register button only starts an intent, which is captured here and used to build the
        // real RegisterActivity.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void loginSavesTheLoginAndReturnsOk() {
        String name = fresh();
        register(name, "pw123");
        LoginActivity a = startLogin();
        a.getViewBinding().etUserName.setText(name);
        a.getViewBinding().etPassword.setText("pw123");
        click(a.getViewBinding().btnLogin);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The saved token maps back to the new user on the server, and the password is stored
        // locally.
        assertEquals(name, server.userOfToken(ConfigUtils.getToken()));
        assertEquals("pw123", ConfigUtils.getUserPassword().getPassword());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndBack() {
        String name = fresh();
        register(name, "pw123");
        LoginActivity a = startLogin();
        CmActivityLoginBinding b = a.getViewBinding();
        // A user name of spaces counts as empty.
        b.etUserName.setText("  ");
        b.etPassword.setText("pw123");
        click(b.btnLogin);
        assertEquals("账号不能为空", toast());
        b.etUserName.setText(name);
        b.etPassword.setText("");
        click(b.btnLogin);
        assertEquals("密码不能为空", toast());
        b.etPassword.setText("pw124");
        click(b.btnLogin);
        waitToast("用户名或密码错误");
        // Back press does not close the screen, and no login is saved after the failed attempts.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertNull(ConfigUtils.getLoginVO());
    }

    @Test
    public void savedCredentialsLogInByThemselves() {
        String name = fresh();
        register(name, "pw123");
        // The helper login saves credentials, so a new LoginActivity signs in by itself and
        // finishes with RESULT_OK.
        assertTrue(login(name, "pw123"));
        LoginActivity a = startLogin();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void loginAgreementOpensTheBundledPage() throws Exception {
        LoginActivity a = startLogin();
        click(a.getViewBinding().tvUserAgreement);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:////android_asset/user_agreement.html", web.getStringExtra("url"));
        // Opening the asset proves the page the URL points to is bundled with the app.
        a.getAssets().open("user_agreement.html").close();
    }

    @Test
    public void registerCreatesTheAccountAndCloses() {
        RegisterActivity a = startRegister();
        CmActivityRegisterBinding b = a.getViewBinding();
        String name = fresh();
        b.etUserName.setText(name);
        b.etPassword.setText("pw123");
        b.etConfirmPassword.setText("pw123");
        click(b.cbAgreement);
        click(b.tvRegister);
        waitFor(a::isFinishing);
        assertEquals("注册成功", toast());
        assertTrue(login(name, "pw123"));
    }

    @Test
    public void registerNeedsAgreementFieldsMatchAndAFreeName() {
        String taken = fresh();
        register(taken, "pw123");
        RegisterActivity a = startRegister();
        CmActivityRegisterBinding b = a.getViewBinding();
        // The register button is enabled only while the agreement box is checked, toggling with
        // each click.
        assertFalse(b.tvRegister.isEnabled());
        click(b.cbAgreement);
        assertTrue(b.tvRegister.isEnabled());
        click(b.cbAgreement);
        assertFalse(b.tvRegister.isEnabled());
        click(b.cbAgreement);
        b.etUserName.setText(" ");
        click(b.tvRegister);
        assertEquals("账号不能为空", toast());
        // A taken name passes the local checks; the clash is reported only by the server, once the
        // fields are valid.
        b.etUserName.setText(taken);
        click(b.tvRegister);
        assertEquals("密码不能为空", toast());
        b.etPassword.setText("pw123");
        b.etConfirmPassword.setText("pw124");
        click(b.tvRegister);
        assertEquals("两次密码不一致", toast());
        b.etConfirmPassword.setText("pw123");
        click(b.tvRegister);
        waitToast("用户名已存在");
        assertFalse(a.isFinishing());
    }

    @Test
    public void changePasswordSubmitsAndNavigatesUp() {
        String name = fresh();
        register(name, "old123");
        assertTrue(login(name, "old123"));
        ChangePasswordFragment f = open(R.id.changePasswordFragment);
        CmFragmentChangePasswordBinding b = f.getViewBinding();
        b.etOldPassword.setText("old123");
        b.etNewPassword.setText("new456");
        b.etConfirmPassword.setText("new456");
        click(b.btnChangePassword);
        // Success navigates up to zixunshiListFragment and saves the new password locally.
        waitFor(() -> at() == R.id.zixunshiListFragment);
        assertEquals("ok", toast());
        assertEquals("new456", ConfigUtils.getUserPassword().getPassword());
        assertTrue(login(name, "new456"));
    }

    @Test
    public void changePasswordChecksInOrderThenShowsTheServerRefusal() {
        String name = fresh();
        register(name, "old123");
        assertTrue(login(name, "old123"));
        ChangePasswordFragment f = open(R.id.changePasswordFragment);
        CmFragmentChangePasswordBinding b = f.getViewBinding();
        b.etNewPassword.setText("new456");
        // The empty old password is reported first, even though the confirmation also does not
        // match, which shows the order of the checks.
        b.etConfirmPassword.setText("x");
        click(b.btnChangePassword);
        assertEquals("原密码不能为空", toast());
        b.etOldPassword.setText("wrong");
        // A new password of spaces counts as empty.
        b.etNewPassword.setText(" ");
        click(b.btnChangePassword);
        assertEquals("新密码不能为空", toast());
        b.etNewPassword.setText("new456");
        b.etConfirmPassword.setText("");
        click(b.btnChangePassword);
        assertEquals("确认密码不能为空", toast());
        b.etConfirmPassword.setText("new457");
        click(b.btnChangePassword);
        assertEquals("两次输入的新密码不一致", toast());
        b.etConfirmPassword.setText("new456");
        click(b.btnChangePassword);
        // After the server refuses, the fragment stays open and the old password still logs in.
        waitToast("原密码错误");
        assertEquals(R.id.changePasswordFragment, at());
        assertTrue(login(name, "old123"));
    }
}
