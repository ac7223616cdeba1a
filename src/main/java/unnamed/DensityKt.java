/*
 * Converts dp to pixels through the system Resources, so it uses system-wide metrics rather than
 * any density a particular Context overrides.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display metrics.
 */
public final class DensityKt {
    private DensityKt() {
    }

    public static int dp(float value) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
