package com.solneto.xbqcore;

/**
 * The drawable resource ids of this library, mirroring R.drawable.
 */
public final class ResDrawable {
    public static final int ic_round_checked = R.drawable.ic_round_checked;
    public static final int ic_round_unchecked = R.drawable.ic_round_unchecked;
}
