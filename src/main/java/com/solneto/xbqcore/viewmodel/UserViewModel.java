/*
 * Sends account requests from a network thread. Both login paths post to the same loginLiveData,
 * so one observer handles either, and a success first stores the returned LoginVO through
 * ConfigUtils. Registration only posts its answer; a password change also rewrites the stored
 * password.
 */
package com.solneto.xbqcore.viewmodel;

import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ChangePasswordDto;
import com.solneto.xbqcore.net.common.dto.DeviceLoginDto;
import com.solneto.xbqcore.net.common.dto.LoginDto;
import com.solneto.xbqcore.net.common.dto.RegisterDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;

import unnamed.AppInfo;
import unnamed.ConfigUtils;

/**
 * Account calls: device login, login, registration and password change. Each runs on a network
 * thread and posts the server's answer.
 */
public class UserViewModel extends ViewModel {
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> registerLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> changePasswordLiveData = new MutableLiveData<>();

    private static CommonApiService service() {
        return HttpUtils.getService(CommonApiService.class);
    }

    /**
     * Logs in with the guest account of this device (its ANDROID_ID).
     */
    public void login() {
        // Read on the calling thread before the network task starts; AppInfo.init must have run,
        // or the context is null.
        String deviceId = Settings.Secure.getString(AppInfo.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = service().deviceLogin(new DeviceLoginDto(deviceId));
            // A failed answer is still posted so the screen can show it, but nothing is saved.
            if (response.success()) {
                ConfigUtils.saveLoginVO(response.getData());
            }
            loginLiveData.postValue(response);
        });
    }

    /**
     * Logs in with an account; a success also saves the credentials for the next start.
     */
    public void doLogin(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LoginVO> response = service().login(new LoginDto(userName, password));
            if (response.success()) {
                ConfigUtils.saveLoginVO(response.getData());
                ConfigUtils.saveUserPassword(userName, password);
            }
            loginLiveData.postValue(response);
        });
    }

    public void register(String userName, String password) {
        // Posts the server's answer unchanged; nothing is saved here, even on success.
        AppExecutors.runNetworkIO(() ->
                registerLiveData.postValue(service().register(new RegisterDto(userName, password))));
    }

    /**
     * Changes the password; a success also updates the saved credentials, so the next start logs
     * in with the new one.
     */
    public void changePassword(String oldPassword, String newPassword) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = service().changePassword(new ChangePasswordDto(oldPassword, newPassword));
            // Read after the server answers; when no credentials were saved, only the answer is
            // posted.
            ConfigUtils.UserPassword saved = ConfigUtils.getUserPassword();
            if (response.success() && saved != null) {
                // Keeps the saved user name and replaces only the password.
                ConfigUtils.saveUserPassword(saved.getUserName(), newPassword);
            }
            changePasswordLiveData.postValue(response);
        });
    }
}
