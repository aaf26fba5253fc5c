/*
 * Builds a dynamic-theme message from the current Context's colors. getBridge first checks the
 * client switch and then device support, returning ABSENT with a finest-level log if either check
 * fails. Otherwise it resolves 27 colors through getColor and stores each one with its presence
 * bit only when it is found. It then always adds five surface levels and nests the colors message
 * inside a DynamicTheme. getColor turns a resolution failure into ABSENT plus a warning, so one
 * missing color never aborts the whole theme.
 */
package unnamed;

import android.content.Context;

public final class DefaultDynamicThemeHandler implements BridgeProvider {
    /**
     * Used for the color lookups in getColor and for the five surface-level resolutions.
     */
    public Context context;
    /**
     * Client-side switch, checked before device capability; when it is false, no colors are
     * resolved.
     */
    public boolean dynamicColorEnabled;

    /**
     * Resolves one color id against the context and wraps the int in a present optional. Only a
     * RuntimeException is caught: it is logged with the id's resource name and turned into ABSENT,
     * so callers test isPresent instead of handling exceptions.
     */
    public final CallStateHolder getColor(int resId) {
        try {
            return new ByteArrayOptional(ColorUtils3.resolveColor(resId, this.context, "failed to get color"));
        } catch (RuntimeException unused) {
            ((LogBuilder) ((LogBuilder) logger.warning()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler", 182, "getColor", "java/com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler.java")).logFormat("Failed to get %s value, will return empty", this.context.getResources().getResourceName(resId));
            // The empty result lets getBridge skip this one field while still building the rest of
            // the theme.
            return AccountNames.ABSENT;
        }
    }

    /**
     * Shared by all instances; getColor logs at warning level and getBridge's guard branches log
     * at finest level.
     */
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler");

    @Override
    public final CallStateHolder getBridge() {
        // Holds the present result on the success path; both guard branches return before it is
        // assigned.
        CallStateHolder absent;

        // Captured once and used only by the surface-level resolutions near the end.
        Context context = this.context;
        // Client switch first: when it is off, device support is never queried.
        if (!this.dynamicColorEnabled) {
            ((LogBuilder) ((LogBuilder) logger.finest()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler", 45, "getCurrentDynamicTheme", "java/com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler.java"))
                    .log("Dynamic color is not enabled from the client side.");
            return AccountNames.ABSENT;
        } else if (!DeviceInfo2.isDynamicColorAvailable()) {
            ((LogBuilder) ((LogBuilder) logger.finest()).withLogSite("com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler", 50, "getCurrentDynamicTheme", "java/com/google/android/libraries/search/rendering/xuikit/runtime/theme/DefaultDynamicThemeHandler.java")).log("Dynamic color is not available");
            // The device check gets its own log message, so the two empty-result causes can be
            // told apart.
            return AccountNames.ABSENT;
        } else {
            // The builder starts from the default instance, so any field not set below keeps its
            // default value and a clear presence bit.
            MessageBuilder6 newBuilder = new DynamicThemeColorsBuilder(DynamicThemeColors.DEFAULT_INSTANCE);

            // Every color block follows the same order: call getColor, and only if the result is
            // present call copyOnWrite, re-read builder.instance, OR in the field's bit and store
            // the unboxed int. A new field should follow the same order.
            CallStateHolder primaryPalette = getColor(2131034586);
            if (primaryPalette.isPresent()) {
                // This one id fills three fields with the same int, setting bits 0x1, 0x8000000
                // and 0x10000000, so bitField0 gains 0x18000001 in total.
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme.bitField0 |= 0x1;
                // get() is called only after isPresent() is true and returns the Integer that
                // getColor boxed.
                dynamicTheme.primaryPalette = ((Integer) primaryPalette.get()).intValue();
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme2 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme2.bitField0 |= 0x8000000;
                dynamicTheme2.primaryPaletteBackground = ((Integer) primaryPalette.get()).intValue();
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme3 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme3.bitField0 |= 0x10000000;
                dynamicTheme3.primaryPaletteForeground = ((Integer) primaryPalette.get()).intValue();
            }
            // An absent color leaves both its field and its bit untouched. Lookups are
            // independent, so one missing id doesn't stop the ones after it.
            CallStateHolder secondaryPalette = getColor(2131034552);
            if (secondaryPalette.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme4 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme4.bitField0 |= 0x2;
                dynamicTheme4.secondaryPalette = ((Integer) secondaryPalette.get()).intValue();
            }
            CallStateHolder tertiaryPalette = getColor(2131034587);
            if (tertiaryPalette.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme5 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme5.bitField0 |= 0x4;
                dynamicTheme5.tertiaryPalette = ((Integer) tertiaryPalette.get()).intValue();
            }
            // Each lookup is a separate getColor call, so a context lacking many ids logs one
            // warning per missing color, up to 27 per getBridge call.
            CallStateHolder neutralPalette = getColor(2131034553);
            if (neutralPalette.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme6 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme6.bitField0 |= 0x8;
                dynamicTheme6.neutralPalette = ((Integer) neutralPalette.get()).intValue();
            }
            CallStateHolder neutralVariantPalette = getColor(2131034593);
            if (neutralVariantPalette.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme7 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme7.bitField0 |= 0x10;
                dynamicTheme7.neutralVariantPalette = ((Integer) neutralVariantPalette.get()).intValue();
            }
            // From here each field owns one bit of bitField0, starting at 0x20 for primary and
            // rising through 0x200 for surfaceBright.
            CallStateHolder primary = getColor(2131034606);
            if (primary.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme8 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme8.bitField0 |= 0x20;
                dynamicTheme8.primary = ((Integer) primary.get()).intValue();
            }
            CallStateHolder onPrimary = getColor(2131034563);
            if (onPrimary.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme9 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme9.bitField0 |= 0x40;
                dynamicTheme9.onPrimary = ((Integer) onPrimary.get()).intValue();
            }
            CallStateHolder primaryContainer = getColor(2131034607);
            if (primaryContainer.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme10 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme10.bitField0 |= 0x80;
                dynamicTheme10.primaryContainer = ((Integer) primaryContainer.get()).intValue();
            }
            CallStateHolder onPrimaryContainer = getColor(2131034564);
            if (onPrimaryContainer.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme11 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme11.bitField0 |= 0x100;
                dynamicTheme11.onPrimaryContainer = ((Integer) onPrimaryContainer.get()).intValue();
            }
            CallStateHolder surfaceBright = getColor(2131034625);
            if (surfaceBright.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme12 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme12.bitField0 |= 0x200;
                dynamicTheme12.surfaceBright = ((Integer) surfaceBright.get()).intValue();
            }
            CallStateHolder inverseSurface = getColor(2131034578);
            if (inverseSurface.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme13 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme13.bitField0 |= 0x400;
                dynamicTheme13.inverseSurface = ((Integer) inverseSurface.get()).intValue();
            }
            CallStateHolder surfaceDim = getColor(2131034626);
            if (surfaceDim.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme14 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme14.bitField0 |= 0x800;
                dynamicTheme14.surfaceDim = ((Integer) surfaceDim.get()).intValue();
            }
            CallStateHolder inverseOnSurface = getColor(2131034579);
            if (inverseOnSurface.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme15 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme15.bitField0 |= 0x1000;
                dynamicTheme15.inverseOnSurface = ((Integer) inverseOnSurface.get()).intValue();
            }
            // Bits belong to fields, not to call order: onSurface takes 0x8000 while
            // onSurfaceVariant, set later, takes 0x4000.
            CallStateHolder surface = getColor(2131034540);
            if (surface.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme16 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme16.bitField0 |= 0x2000;
                dynamicTheme16.surface = ((Integer) surface.get()).intValue();
            }
            CallStateHolder onSurface = getColor(2131034541);
            if (onSurface.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme17 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme17.bitField0 |= 0x8000;
                dynamicTheme17.onSurface = ((Integer) onSurface.get()).intValue();
            }
            CallStateHolder surfaceVariant = getColor(2131034551);
            if (surfaceVariant.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme18 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme18.bitField0 |= 0x10000;
                dynamicTheme18.surfaceVariant = ((Integer) surfaceVariant.get()).intValue();
            }
            CallStateHolder onSurfaceVariant = getColor(2131034550);
            if (onSurfaceVariant.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme19 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme19.bitField0 |= 0x4000;
                dynamicTheme19.onSurfaceVariant = ((Integer) onSurfaceVariant.get()).intValue();
            }
            CallStateHolder outline = getColor(2131034584);
            if (outline.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme20 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme20.bitField0 |= 0x20000;
                dynamicTheme20.outline = ((Integer) outline.get()).intValue();
            }
            CallStateHolder outlineVariant = getColor(2131034585);
            if (outlineVariant.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme21 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme21.bitField0 |= 0x40000;
                dynamicTheme21.outlineVariant = ((Integer) outlineVariant.get()).intValue();
            }
            // This lookup passes the platform attribute constant instead of a literal id; getColor
            // handles it the same way as the others.
            CallStateHolder background = getColor(android.R.attr.colorBackground);
            if (background.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme22 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme22.bitField0 |= 0x80000;
                dynamicTheme22.background = ((Integer) background.get()).intValue();
            }
            CallStateHolder onBackground = getColor(2131034544);
            if (onBackground.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme23 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme23.bitField0 |= 0x100000;
                dynamicTheme23.onBackground = ((Integer) onBackground.get()).intValue();
            }
            CallStateHolder errorColor = getColor(2131034614);
            if (errorColor.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme24 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme24.bitField0 |= 0x200000;
                dynamicTheme24.errorColor = ((Integer) errorColor.get()).intValue();
            }
            CallStateHolder onError = getColor(2131034571);
            if (onError.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme25 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme25.bitField0 |= 0x400000;
                dynamicTheme25.onError = ((Integer) onError.get()).intValue();
            }
            CallStateHolder errorContainer = getColor(2131034623);
            if (errorContainer.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme26 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme26.bitField0 |= 0x800000;
                dynamicTheme26.errorContainer = ((Integer) errorContainer.get()).intValue();
            }
            CallStateHolder onErrorContainer = getColor(2131034575);
            if (onErrorContainer.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme27 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme27.bitField0 |= 0x1000000;
                dynamicTheme27.onErrorContainer = ((Integer) onErrorContainer.get()).intValue();
            }
            // The last two optional colors take bits 0x2000000 and 0x4000000, so bits 0 to 26 of
            // bitField0 each map to one optional color.
            CallStateHolder secondary = getColor(2131034622);
            if (secondary.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme28 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme28.bitField0 |= 0x2000000;
                dynamicTheme28.secondary = ((Integer) secondary.get()).intValue();
            }
            CallStateHolder onSecondary = getColor(2131034572);
            if (onSecondary.isPresent()) {
                newBuilder.copyOnWrite();
                DynamicThemeColors dynamicTheme29 = (DynamicThemeColors) newBuilder.instance;
                dynamicTheme29.bitField0 |= 0x4000000;
                dynamicTheme29.onSecondary = ((Integer) onSecondary.get()).intValue();
            }
            // The five surface levels are set unconditionally, and there is no catch around
            // resolve, so an exception there propagates out of getBridge. SURFACE_1 uses bit
            // 0x80000000, the int's sign bit, so bitField0 is negative from here on.
            newBuilder.copyOnWrite();
            DynamicThemeColors dynamicTheme30 = (DynamicThemeColors) newBuilder.instance;
            dynamicTheme30.bitField0 |= 0x80000000;
            dynamicTheme30.surface1 = SurfaceLevel.SURFACE_1.resolve(context);
            // Surfaces 2 to 5 use bits 0x1 to 0x8 of bitField1, so bitField1 always ends up as
            // 0xF.
            newBuilder.copyOnWrite();
            DynamicThemeColors dynamicTheme31 = (DynamicThemeColors) newBuilder.instance;
            dynamicTheme31.bitField1 |= 0x1;
            dynamicTheme31.surface2 = SurfaceLevel.SURFACE_2.resolve(context);
            newBuilder.copyOnWrite();
            DynamicThemeColors dynamicTheme32 = (DynamicThemeColors) newBuilder.instance;
            dynamicTheme32.bitField1 |= 0x2;
            dynamicTheme32.surface3 = SurfaceLevel.SURFACE_3.resolve(context);
            newBuilder.copyOnWrite();
            DynamicThemeColors dynamicTheme33 = (DynamicThemeColors) newBuilder.instance;
            dynamicTheme33.bitField1 |= 0x4;
            dynamicTheme33.surface4 = SurfaceLevel.SURFACE_4.resolve(context);
            newBuilder.copyOnWrite();
            DynamicThemeColors dynamicTheme34 = (DynamicThemeColors) newBuilder.instance;
            dynamicTheme34.bitField1 |= 0x8;
            dynamicTheme34.surface5 = SurfaceLevel.SURFACE_5.resolve(context);
            // Worked example: if all 27 colors resolve, bitField0 ends as 0x9FFFFFFF (bits 0 to 28
            // plus bit 31); if none resolve, it is just 0x80000000. Bits 0x20000000 and 0x40000000
            // are not set in this method.
            DynamicTheme dynamicThemeProto = DynamicTheme.DEFAULT_INSTANCE;
            // A second builder, for the outer DynamicTheme, starts from its own default instance.
            MessageBuilder6 newBuilder2 = new NestedBuilder(dynamicThemeProto);
            newBuilder2.copyOnWrite();
            DynamicTheme dynamicThemeProto2 = (DynamicTheme) newBuilder2.instance;
            DynamicThemeColors message = (DynamicThemeColors) newBuilder.build();
            dynamicThemeProto2.colors = message;
            // The nested colors message is the only field set on the outer theme, marked by its
            // bit 0x1.
            dynamicThemeProto2.bitField0 |= 0x1;

            DynamicTheme dynamicThemeProto3 = (DynamicTheme) newBuilder2.build();
            // On this path the result is always present, even if every getColor call came back
            // empty.
            absent = new ByteArrayOptional(dynamicThemeProto3);
        }

        return absent;
    }
}
