/*
 * Each feature constant carries a Chinese display label, read through getDesc.
 */
package com.solneto.xbqcore.constants;

/**
 * Paid features a user can own.
 */
public enum FeatureEnum {
    VIP("VIP会员");

    private final String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
