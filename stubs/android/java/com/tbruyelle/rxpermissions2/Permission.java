/*
 * Carries one permission's answer; equality is by identity here, unlike the library's Permission,
 * which compares all three fields.
 */
package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the RxPermissions library's Permission (not served here), with the field names the
 * library declares: the answer for one permission.
 */
public class Permission {
    /** The permission's name. */
    public final String name;
    /** Whether it is granted. */
    public final boolean granted;
    /** Whether the app should show why it needs it (denied, but may ask again). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
