/*
 * Pairs a feature name with its expiry; LoginVO holds a list of these, which is replaced after a
 * paid order.
 */
package com.solneto.xbqcore.net.common.vo;

/**
 * A feature the user owns; expireTime is in ms since the epoch, null for no end.
 */
public class UserFeatureVO {
    private String feature;
    private Long expireTime;

    public String getFeature() {
        return feature;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}
