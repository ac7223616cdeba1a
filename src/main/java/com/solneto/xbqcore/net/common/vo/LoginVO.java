/*
 * Holds what a login answer carries: a token, a user name, the user's features and a map of config
 * values. Only the feature list has a setter, which ProductViewModel uses to swap in fresh
 * features after a payment.
 */
package com.solneto.xbqcore.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * The account a login returns: token, features and the server's configs.
 */
public class LoginVO {
    private String token;
    private String userName;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
