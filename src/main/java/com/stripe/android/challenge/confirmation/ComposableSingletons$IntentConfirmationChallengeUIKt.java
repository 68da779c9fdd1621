/*
 * Holds one composable lambda that draws a white close icon, created once when the class loads and
 * keyed by the integer 84067298. Every call to the getter returns that same instance, so callers
 * do not build a new lambda each time they compose.
 */
package com.stripe.android.challenge.confirmation;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.android.uicore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$IntentConfirmationChallengeUIKt {
    /**
     * Single instance, through which the getter is reached.
     */
    public static final ComposableSingletons$IntentConfirmationChallengeUIKt INSTANCE = new ComposableSingletons$IntentConfirmationChallengeUIKt();

    // White close icon.
    private static Function2<Composer, Integer, Unit> lambda$84067298 = (Function2) ComposableLambdaKt.composableLambdaInstance(84067298, false, new Function2<Composer, Integer, Unit>() {
        public final void invoke(Composer composer, int i) {
            ComposerKt.sourceInformation(composer, "C81@2849L52,82@2944L56,80@2813L245:IntentConfirmationChallengeUI.kt#z6sklv");
            // shouldExecute decides from the change bits in i whether the body must run; otherwise
            // skipToGroupEnd keeps the output from the previous composition.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // Trace calls come in pairs: traceEventStart here and traceEventEnd after the
                // icon, and both run only while tracing is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(84067298, i, -1, "com.stripe.android.challenge.confirmation.ComposableSingletons$IntentConfirmationChallengeUIKt.lambda$84067298.<anonymous> (IntentConfirmationChallengeUI.kt:80)");
                }
                // Draws the close drawable with no modifier and a white tint, using the localized
                // close string as the content description for accessibility.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.stripe_ic_material_close, composer, 0), StringResources_androidKt.stringResource(com.stripe.android.R.string.stripe_close, composer, 0), null, Color.Companion.getWhite_0d7_KjU(), composer, Painter.$stable | 0xc00, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the shared lambda created at class load.
     */
    public final Function2<Composer, Integer, Unit> getLambda$84067298$payments_core_release() {
        return lambda$84067298;
    }
}
