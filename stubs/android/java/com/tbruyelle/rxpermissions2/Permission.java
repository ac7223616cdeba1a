package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the RxPermissions library's Permission (not served here), with the field names the
 * app's code reads: the answer for one permission.
 */
public class Permission {
    /** The permission's name. */
    public final String a;
    /** Whether it is granted. */
    public final boolean b;
    /** Whether the app should show why it needs it (denied, but may ask again). */
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }
}
