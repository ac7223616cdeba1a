package com.solneto.xbqcore;

/**
 * The colour resource ids of this library, mirroring R.color.
 */
public final class ColorResourceIds {
    public static final int primary = R.color.primary;
}
