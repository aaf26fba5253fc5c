/*
 * Composable helper that reads the current Configuration and density from composition locals,
 * builds a ShimmerBackgroundElement from them plus the given color and flag, and appends it to the
 * modifier chain.
 */
package com.google.android.libraries.sharing.sharekit.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.Composer;
import unnamed.DensityConverter;
import unnamed.UiLocals;
import unnamed.UiModifier;

public abstract class ShimmerBackgroundKt {
    public static final UiModifier shimmerBackground(UiModifier modifier, long l, boolean bl, Composer composer) {
        // The group opened here is closed by endGroup before returning.
        composer.startGroup(365916923);
        Object object = (Configuration)composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        DensityConverter densityConverter = (DensityConverter)composer.consume(UiLocals.localDensity);
        object = new ShimmerBackgroundElement(l, bl, (Configuration)object, densityConverter);
        modifier = modifier.then((UiModifier)object);
        composer.endGroup(false);
        return modifier;
    }
}
