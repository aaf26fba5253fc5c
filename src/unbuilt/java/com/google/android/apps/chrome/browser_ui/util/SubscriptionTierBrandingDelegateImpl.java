/*
 * Builds every drawing piece for a subscription-tier badge once, in the constructor, and exposes
 * them as final fields. These pieces are a closed outline path, a two-colour horizontal
 * LinearGradient, a five-colour array that pairs with the five gradientStops, an unused identity
 * Matrix and an accent colour. All colours are read from the application context stored in
 * AppContextHolder, so that field must be set before construction.
 */
package com.google.android.apps.chrome.browser_ui.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Shader;

import unnamed.AppContextHolder;
import unnamed.SubscriptionTierBrandingDelegate;

public class SubscriptionTierBrandingDelegateImpl implements SubscriptionTierBrandingDelegate {

    /**
     * Five stops match the five entries of gradientColors and rise from 0 to 1. Colours 0 and 1
     * are equal and so are 3 and 4, so the band from 0 to 0.51 is flat, it blends through 0.68 to
     * 0.76, and from 0.76 to 1 it is flat again.
     */
    public static final float[] gradientStops = {0, 0.51f, 0.68f, 0.76f, 1};
    public final LinearGradient gradient;
    public final Path shapePath;
    public final int[] gradientColors;
    /**
     * Starts as the identity matrix and is not changed in this class.
     */
    public final Matrix shaderMatrix;
    public final int accentColor;

    public SubscriptionTierBrandingDelegateImpl() {
        shaderMatrix = new Matrix();

        // Outline of the branding shape.
        Path path = new Path();
        // The outline spans x 0 to 60: a bar from y 8.886 to 10.886 with rounded ends of radius 1,
        // and a raised arc between x 20.53 and 39.47 that curves up toward y 4.35.
        path.moveTo(20.5337f, 6.94302f);
        path.lineTo(18.5045f, 7.81268f);
        path.cubicTo(16.8521f, 8.52088f, 15.073f, 8.88605f, 13.2752f, 8.88605f);
        path.lineTo(1.0f, 8.88605f);
        path.cubicTo(0.447715f, 8.88605f, 0.0f, 9.33376f, 0.0f, 9.88605f);
        path.cubicTo(0.0f, 10.4383f, 0.447715f, 10.886f, 1.0f, 10.886f);
        path.lineTo(59.0f, 10.886f);
        path.cubicTo(59.5523f, 10.886f, 60.0f, 10.4383f, 60.0f, 9.88605f);
        path.cubicTo(60.0f, 9.33376f, 59.5523f, 8.88605f, 59.0f, 8.88605f);
        path.lineTo(46.7248f, 8.88605f);
        path.cubicTo(44.927f, 8.88605f, 43.1479f, 8.52088f, 41.4955f, 7.81268f);
        path.lineTo(39.4663f, 6.94302f);
        path.cubicTo(33.4213f, 4.35232f, 26.5787f, 4.35232f, 20.5337f, 6.94302f);
        path.close();
        shapePath = path;

        Context context = AppContextHolder.applicationContext;
        // Runs along y 50 from x 25 to 75; with stops 0.75 and 0.996 the first colour holds until
        // x 62.5, blends until about x 74.8, and CLAMP extends the end colours beyond that range.
        gradient = new LinearGradient(25f, 50f, 75f, 50f,
                new int[] {context.getColor(2131166959),
                        context.getColor(2131166958)},
                new float[] {0.75f, 0.996f}, Shader.TileMode.CLAMP);

        gradientColors = new int[] {
                context.getColor(2131166957),
                context.getColor(2131166957),
                context.getColor(2131166956),
                context.getColor(2131166955),
                context.getColor(2131166955)};

        accentColor = context.getColor(2131166954);
    }
}
