/*
 * Gates an action behind the VIP check in ConfigUtils, which reads the features of the saved
 * login.
 */
package unnamed;

import android.content.Context;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.ui.CommonProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Guards VIP content.
 */
public final class VipChecker {
    private VipChecker() {
    }

    /**
     * Runs onAllowed when the content is free or the user is VIP; otherwise opens the VIP product
     * page and does not run it.
     */
    public static void checkVip(Context context, boolean needVip, Function0<Unit> onAllowed) {
        if (!needVip || ConfigUtils.isVip()) {
            onAllowed.invoke();
        } else {
            // The action is dropped, not deferred: it does not run after a purchase unless the
            // caller calls checkVip again.
            CommonProductActivity.start(context, null, FeatureEnum.VIP, null);
        }
    }
}
