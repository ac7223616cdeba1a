/*
 * One helper that configures an Intent only when a condition holds and returns the same instance,
 * so it fits inside a chain of calls.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Intent helpers.
 */
public final class IntentExtensions {
    private IntentExtensions() {
    }

    /**
     * Applies block to intent only when condition holds; returns the intent.
     */
    public static Intent applyIf(Intent intent, boolean condition, Function1<? super Intent, Unit> block) {
        if (condition) {
            block.invoke(intent);
        }
        return intent;
    }
}
