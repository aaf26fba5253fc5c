/*
 * Reads text styling from XML attributes and text-appearance styles onto a TextView:
 * compound-drawable tints, all-caps, locales, typeface, weight, variation settings, auto-size,
 * compound drawables, baseline offsets and line height. loadFromAttributes is the inflation path.
 * It reads the referenced text appearance first and the appearance attributes written on the view
 * second, so the latter win, and it calls loadFontAttributes for each before applyFontStyle pushes
 * the result. loadFromStyle applies a single text appearance. The typeface, textStyle, fontWeight
 * and fontVariationSettings fields carry state from loadFontAttributes to applyFontStyle.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TextViewStyleHelper {
    /**
     * Typeface chosen by the last loadFontAttributes. Null leaves the view's typeface alone unless
     * applyFontStyle is told to clear it.
     */
    public Typeface typeface;
    /**
     * Set true when a font attribute lookup left typeface null, and false when it produced one or
     * a typeface-family attribute was used.
     */
    public boolean fontPending;
    public final TextView textView;
    public final AutoSizeConfig autoSizeConfig;
    /**
     * Tints for the absolute left, top, right and bottom drawables. Null means that side is not
     * tinted by this helper.
     */
    public TintInfo tintLeft;
    public TintInfo tintTop;
    public TintInfo tintRight;
    public TintInfo tintBottom;
    /**
     * Tints for the relative start and end drawables, applied separately from the absolute ones.
     */
    public TintInfo tintStart;
    public TintInfo tintEnd;
    /**
     * Style flags passed to setTypeface. They carry over between loadFontAttributes calls whenever
     * the style attribute is absent.
     */
    public int textStyle = 0;
    /**
     * -1 means no explicit weight; any other value makes the typeface itself carry the weight and
     * the italic flag.
     */
    public int fontWeight = -1;
    /**
     * Null means variation settings are not touched.
     */
    public String fontVariationSettings = null;

    public TextViewStyleHelper(TextView textView) {
        this.textView = textView;
        // Auto-size starts disabled (mode 0), with -1 sentinels for min, max and step and no
        // preset sizes; loadFromAttributes fills these in.
        AutoSizeConfig config = new AutoSizeConfig();
        config.autoSizeMode = 0;
        config.minTextSize = -1.0f;
        config.maxTextSize = -1.0f;
        config.stepSize = -1.0f;
        config.presetSizes = new int[0];
        config.autoSizeEnabled = false;
        config.textView = textView;
        config.context = textView.getContext();
        autoSizeConfig = config;
    }

    /**
     * Looks up the tint list while holding the loader's lock. It returns a TintInfo holding the
     * list, or null when the resource has none, so callers can treat null as no tint.
     */
    public static TintInfo createTintInfo(Context context, ResourceLoader2 resourceLoader2, int i) {
        ColorStateList list;
        synchronized (resourceLoader2) {
            list = resourceLoader2.resourceManager.getTintList(context, i);
        }
        TintInfo tintInfo;
        if (list != null) {
            tintInfo = new TintInfo();
            tintInfo.d = true;
            tintInfo.a = list;
        } else {
            tintInfo = null;
        }
        return tintInfo;
    }

    /**
     * Does nothing unless both the drawable and the tint exist, so sides without either are
     * skipped.
     */
    public final void applyCompoundTint(Drawable drawable, TintInfo tintInfo) {
        if (drawable != null && tintInfo != null) {
            DrawableTinter.tint(drawable, tintInfo, this.textView.getDrawableState());
        }
    }

    /**
     * Absolute tints map to getCompoundDrawables indices 0 to 3 (left, top, right, bottom), and
     * start and end map to indices 0 and 2 of the relative array. Each array is fetched only when
     * one of its tints is set.
     */
    public final void applyCompoundTints() {
        TintInfo tintInfo = this.tintLeft;
        TextView textView = this.textView;
        if (tintInfo != null || this.tintTop != null || this.tintRight != null || this.tintBottom != null) {
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            applyCompoundTint(compoundDrawables[0], this.tintLeft);
            applyCompoundTint(compoundDrawables[1], this.tintTop);
            applyCompoundTint(compoundDrawables[2], this.tintRight);
            applyCompoundTint(compoundDrawables[3], this.tintBottom);
        }
        if (this.tintStart != null || this.tintEnd != null) {
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            applyCompoundTint(compoundDrawablesRelative[0], this.tintStart);
            applyCompoundTint(compoundDrawablesRelative[2], this.tintEnd);
        }
    }

    /**
     * With no explicit weight, textStyle is passed so the platform applies the style flags; with a
     * weight, the typeface already carries weight and italic. When no typeface was loaded, z
     * decides whether the view's typeface is reset to null.
     */
    public final void applyFontStyle(boolean z) {
        Typeface typeface = this.typeface;
        TextView textView = this.textView;
        if (typeface != null) {
            if (this.fontWeight == -1) {
                textView.setTypeface(typeface, this.textStyle);
            } else {
                textView.setTypeface(typeface);
            }
        } else if (z) {
            textView.setTypeface(null);
        }
        String str = this.fontVariationSettings;
        if (str != null) {
            TextViewApi.setFontVariationSettings(textView, str);
        }
    }

    /**
     * Applies inflation attributes in a fixed order: helper attributes (tints and the appearance
     * reference), the referenced appearance, then appearance attributes set on the view, which
     * overwrite it. After those come auto-size, compound drawables and their tint, and finally
     * baseline and line-height metrics.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        ResourceLoader2 resourceLoader2 = ResourceLoader2.get();
        int[] iArr = StyleableIds.textHelperAttrs;
        StyledAttributes helperAttributes = StyledAttributes.obtain(i, 0, context, attributeSet, iArr);
        Context context2 = textView.getContext();
        TypedArray typedArray = helperAttributes.array;
        WeakHashMap weakHashMap = Accessibility.registry;
        textView.saveAttributeDataForStyleable(context2, iArr, attributeSet, typedArray, i, 0);
        TypedArray typedArray2 = helperAttributes.array;
        // Index 0 holds the text-appearance style reference. -1 means there is none, which skips
        // the appearance block below.
        int resourceId = typedArray2.getResourceId(0, -1);
        if (typedArray2.hasValue(3)) {
            // Each tint is replaced only when its attribute is present, so an absent side keeps
            // its current field value.
            this.tintLeft = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(3, 0));
        }
        if (typedArray2.hasValue(1)) {
            this.tintTop = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(1, 0));
        }
        if (typedArray2.hasValue(4)) {
            this.tintRight = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(4, 0));
        }
        if (typedArray2.hasValue(2)) {
            this.tintBottom = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(2, 0));
        }
        if (typedArray2.hasValue(5)) {
            this.tintStart = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(5, 0));
        }
        if (typedArray2.hasValue(6)) {
            this.tintEnd = createTintInfo(context, resourceLoader2, typedArray2.getResourceId(6, 0));
        }
        // Safe to recycle here because resourceId and all tints were already copied out.
        helperAttributes.recycle();
        // A password transformation suppresses all-caps from both the appearance and the view's
        // own attributes.
        boolean z = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        String str = null;
        // allCapsSet tells an absent attribute apart from an explicit false, so setAllCaps is
        // called only when some source set it.
        boolean allCapsSet = false;
        boolean allCaps = false;
        int[] iArr2 = StyleableIds.textAppearanceAttrs;
        if (resourceId != -1) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(resourceId, iArr2);
            StyledAttributes styledAttributes2 = new StyledAttributes(context, obtainStyledAttributes);
            if (!z && obtainStyledAttributes.hasValue(14)) {
                allCaps = obtainStyledAttributes.getBoolean(14, false);
                allCapsSet = true;
            }
            // Appearance font attributes load first; the second loadFontAttributes call below can
            // override them.
            loadFontAttributes(context, styledAttributes2);
            if (obtainStyledAttributes.hasValue(15)) {
                str = obtainStyledAttributes.getString(15);
            }
            styledAttributes2.recycle();
        }
        // Appearance attributes written directly on the view are read after the referenced style,
        // so their all-caps, locale and font values win.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, iArr2, i, 0);
        StyledAttributes styledAttributes3 = new StyledAttributes(context, obtainStyledAttributes2);
        if (!z && obtainStyledAttributes2.hasValue(14)) {
            allCaps = obtainStyledAttributes2.getBoolean(14, false);
            allCapsSet = true;
        }
        if (obtainStyledAttributes2.hasValue(15)) {
            str = obtainStyledAttributes2.getString(15);
        }
        if (obtainStyledAttributes2.hasValue(0)) {
            // Only an explicit size of 0 is applied here, forcing a 0px text size; other sizes are
            // not set by this helper.
            if (obtainStyledAttributes2.getDimensionPixelSize(0, -1) == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.0f);
            }
        }
        loadFontAttributes(context, styledAttributes3);
        styledAttributes3.recycle();
        if (!z && allCapsSet) {
            textView.setAllCaps(allCaps);
        }
        // Passing false keeps the view's existing typeface when no font attribute produced one.
        applyFontStyle(false);
        if (str != null) {
            // The value from index 15 is parsed as comma-separated language tags.
            textView.setTextLocales(LocaleList.forLanguageTags(str));
        }
        AutoSizeConfig autoSizeConfig = this.autoSizeConfig;
        Context context3 = autoSizeConfig.context;
        int[] iArr3 = StyleableIds.textViewAttrs;
        TypedArray obtainStyledAttributes3 = context3.obtainStyledAttributes(attributeSet, iArr3, i, 0);
        View view = autoSizeConfig.textView;
        view.saveAttributeDataForStyleable(view.getContext(), iArr3, attributeSet, obtainStyledAttributes3, i, 0);
        // The mode comes from index 5 and may be forced to 1 below when preset sizes are supplied.
        if (obtainStyledAttributes3.hasValue(5)) {
            autoSizeConfig.autoSizeMode = obtainStyledAttributes3.getInt(5, 0);
        }
        // Step (index 4), min (index 2) and max (index 1) default to -1 when absent, so defaults
        // can be filled in later.
        float dimension = obtainStyledAttributes3.hasValue(4)
                ? obtainStyledAttributes3.getDimension(4, -1.0f) : -1.0f;
        float dimension2 = obtainStyledAttributes3.hasValue(2)
                ? obtainStyledAttributes3.getDimension(2, -1.0f) : -1.0f;
        float dimension3 = obtainStyledAttributes3.hasValue(1)
                ? obtainStyledAttributes3.getDimension(1, -1.0f) : -1.0f;
        // Preset sizes come from an array resource whose entries are read as pixels (-1 when
        // unreadable) and passed through sortedPositiveUnique. A non-empty result enables preset
        // mode, with min and max taken from its first and last entries and step -1.
        if (obtainStyledAttributes3.hasValue(3)) {
            int resourceId2 = obtainStyledAttributes3.getResourceId(3, 0);
            if (resourceId2 > 0) {
                TypedArray obtainTypedArray = obtainStyledAttributes3.getResources().obtainTypedArray(resourceId2);
                int length = obtainTypedArray.length();
                int[] iArr4 = new int[length];
                if (length > 0) {
                    for (int j = 0; j < length; j++) {
                        iArr4[j] = obtainTypedArray.getDimensionPixelSize(j, -1);
                    }
                    int[] iArr5 = AutoSizeConfig.sortedPositiveUnique(iArr4);
                    autoSizeConfig.presetSizes = iArr5;
                    autoSizeConfig.autoSizeEnabled = iArr5.length > 0;
                    if (autoSizeConfig.autoSizeEnabled) {
                        autoSizeConfig.autoSizeMode = 1;
                        autoSizeConfig.minTextSize = iArr5[0];
                        autoSizeConfig.maxTextSize = iArr5[iArr5.length - 1];
                        autoSizeConfig.stepSize = -1.0f;
                    }
                }
                obtainTypedArray.recycle();
            }
        }
        obtainStyledAttributes3.recycle();
        // When isNotEditText is false, auto-size is switched off by forcing mode 0.
        if (autoSizeConfig.isNotEditText()) {
            if (autoSizeConfig.autoSizeMode == 1) {
                if (!autoSizeConfig.autoSizeEnabled) {
                    // Uniform mode without presets defaults to a 12sp min, a 112sp max and a 1px
                    // step, converted with the display metrics. For example, at scaled density 2
                    // the min becomes 24px.
                    DisplayMetrics displayMetrics = context3.getResources().getDisplayMetrics();
                    if (dimension2 == -1.0f) {
                        dimension2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, displayMetrics);
                    }
                    if (dimension3 == -1.0f) {
                        dimension3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 112.0f, displayMetrics);
                    }
                    if (dimension == -1.0f) {
                        dimension = 1.0f;
                    }
                    // Ranges are checked: a min or step of 0 or less throws. A max not above the
                    // min goes to ArgumentErrors.fail, after which the method returns before the
                    // drawable and metrics steps.
                    if (dimension2 <= 0.0f) {
                        throw new IllegalArgumentException("Minimum auto-size text size (" + dimension2
                                + "px) is less or equal to (0px)");
                    }
                    if (dimension3 <= dimension2) {
                        ArgumentErrors.fail("Maximum auto-size text size (", dimension3,
                                "px) is less or equal to minimum auto-size text size (", dimension2, "px)");
                        return;
                    }
                    if (dimension <= 0.0f) {
                        throw new IllegalArgumentException("The auto-size step granularity (" + dimension
                                + "px) is less or equal to (0px)");
                    }
                    autoSizeConfig.autoSizeMode = 1;
                    autoSizeConfig.minTextSize = dimension2;
                    autoSizeConfig.maxTextSize = dimension3;
                    autoSizeConfig.stepSize = dimension;
                    autoSizeConfig.autoSizeEnabled = false;
                }
                // Builds a size ladder from min upward: count = floor((max - min) / step) + 1,
                // with each entry rounded. For example, min 10, max 20 and step 3 give four sizes:
                // 10, 13, 16 and 19.
                if (autoSizeConfig.isNotEditText() && autoSizeConfig.autoSizeMode == 1) {
                    if (!autoSizeConfig.autoSizeEnabled || autoSizeConfig.presetSizes.length == 0) {
                        int floor = ((int) Math.floor((autoSizeConfig.maxTextSize - autoSizeConfig.minTextSize) / autoSizeConfig.stepSize)) + 1;
                        int[] iArr7 = new int[floor];
                        for (int k = 0; k < floor; k++) {
                            iArr7[k] = Math.round((k * autoSizeConfig.stepSize) + autoSizeConfig.minTextSize);
                        }
                        autoSizeConfig.presetSizes = AutoSizeConfig.sortedPositiveUnique(iArr7);
                    }
                }
            }
        } else {
            autoSizeConfig.autoSizeMode = 0;
        }
        // Auto-size reaches the view only when a mode is set and sizes exist. A step granularity
        // other than -1 on the view selects the rounded min, max and step form in pixels;
        // otherwise the preset array is used.
        if (autoSizeConfig.autoSizeMode != 0) {
            int[] iArr8 = autoSizeConfig.presetSizes;
            if (iArr8.length > 0) {
                Object apiState = TextViewApi.sharedState;
                if (textView.getAutoSizeStepGranularity() != -1.0f) {
                    textView.setAutoSizeTextTypeUniformWithConfiguration(Math.round(autoSizeConfig.minTextSize), Math.round(autoSizeConfig.maxTextSize), Math.round(autoSizeConfig.stepSize), 0);
                } else {
                    textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr8, 0);
                }
            }
        }
        // Indices 8, 13, 9 and 6 give left, top, right and bottom, and 10 and 7 give start and
        // end; -1 means not set.
        TypedArray obtainStyledAttributes4 = context.obtainStyledAttributes(attributeSet, iArr3);
        int resourceId3 = obtainStyledAttributes4.getResourceId(8, -1);
        Drawable drawable = -1 != resourceId3 ? resourceLoader2.getDrawable(context, resourceId3) : null;
        int resourceId4 = obtainStyledAttributes4.getResourceId(13, -1);
        Drawable drawable2 = -1 != resourceId4 ? resourceLoader2.getDrawable(context, resourceId4) : null;
        int resourceId5 = obtainStyledAttributes4.getResourceId(9, -1);
        Drawable drawable3 = -1 != resourceId5 ? resourceLoader2.getDrawable(context, resourceId5) : null;
        int resourceId6 = obtainStyledAttributes4.getResourceId(6, -1);
        Drawable drawable4 = -1 != resourceId6 ? resourceLoader2.getDrawable(context, resourceId6) : null;
        int resourceId7 = obtainStyledAttributes4.getResourceId(10, -1);
        Drawable drawable5 = -1 != resourceId7 ? resourceLoader2.getDrawable(context, resourceId7) : null;
        int resourceId8 = obtainStyledAttributes4.getResourceId(7, -1);
        Drawable drawable6 = -1 != resourceId8 ? resourceLoader2.getDrawable(context, resourceId8) : null;
        // Start or end wins: relative drawables are set, with each missing side taken from the
        // view's current relative drawables.
        if (drawable5 != null || drawable6 != null) {
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            if (drawable5 == null) {
                drawable5 = compoundDrawablesRelative[0];
            }
            if (drawable2 == null) {
                drawable2 = compoundDrawablesRelative[1];
            }
            if (drawable6 == null) {
                drawable6 = compoundDrawablesRelative[2];
            }
            if (drawable4 == null) {
                drawable4 = compoundDrawablesRelative[3];
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable5, drawable2, drawable6, drawable4);
        } else if (drawable != null || drawable2 != null || drawable3 != null || drawable4 != null) {
            Drawable[] compoundDrawablesRelative2 = textView.getCompoundDrawablesRelative();
            Drawable drawable7 = compoundDrawablesRelative2[0];
            if (drawable7 != null || compoundDrawablesRelative2[2] != null) {
                if (drawable2 == null) {
                    drawable2 = compoundDrawablesRelative2[1];
                }
                if (drawable4 == null) {
                    drawable4 = compoundDrawablesRelative2[3];
                }
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable7, drawable2, compoundDrawablesRelative2[2], drawable4);
            } else {
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                if (drawable == null) {
                    drawable = compoundDrawables[0];
                }
                if (drawable2 == null) {
                    drawable2 = compoundDrawables[1];
                }
                if (drawable3 == null) {
                    drawable3 = compoundDrawables[2];
                }
                if (drawable4 == null) {
                    drawable4 = compoundDrawables[3];
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
            }
        }
        // A tint resource id is resolved through ColorResources first; when that yields nothing,
        // the typed array's own color state list is used.
        if (obtainStyledAttributes4.hasValue(11)) {
            ColorStateList colorStateList = null;
            if (obtainStyledAttributes4.hasValue(11)) {
                int tintResourceId = obtainStyledAttributes4.getResourceId(11, 0);
                if (tintResourceId != 0) {
                    colorStateList = ColorResources.getColorStateList(context, tintResourceId);
                }
            }
            if (colorStateList == null) {
                colorStateList = obtainStyledAttributes4.getColorStateList(11);
            }
            textView.setCompoundDrawableTintList(colorStateList);
        }
        if (obtainStyledAttributes4.hasValue(12)) {
            // The tint-mode integer (-1 when unreadable) is mapped by TintModeParser with null as
            // the default mode.
            textView.setCompoundDrawableTintMode(TintModeParser.parse(obtainStyledAttributes4.getInt(12, -1), null));
        }
        // First and last baseline offsets are read in pixels and are -1 when absent.
        int dimensionPixelSize = obtainStyledAttributes4.getDimensionPixelSize(15, -1);
        int dimensionPixelSize2 = obtainStyledAttributes4.getDimensionPixelSize(18, -1);
        int n = -1;
        float n2 = -1.0f;
        // For a dimension, n keeps its unit code and n2 its unconverted value; any other type is
        // read as pixels and n stays -1.
        if (obtainStyledAttributes4.hasValue(19)) {
            TypedValue peekValue = obtainStyledAttributes4.peekValue(19);
            // A dimension value keeps its unit so it can be applied as such on newer platforms
            if (peekValue != null && peekValue.type == 5) {
                n = (peekValue.data & 0xF);
                n2 = TypedValue.complexToFloat(peekValue.data);
            } else {
                n2 = obtainStyledAttributes4.getDimensionPixelSize(19, -1);
            }
        }
        obtainStyledAttributes4.recycle();
        if (dimensionPixelSize != -1) {
            textView.setFirstBaselineToTopHeight(dimensionPixelSize);
        }
        if (dimensionPixelSize2 != -1) {
            // The last-baseline distance is met through bottom padding, measured from bottom when
            // font padding is included and from descent otherwise. For example, a request of 20
            // with descent 6 gives bottom padding 14. Padding changes only when the request
            // exceeds the magnitude of that value.
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int n3;
            if (textView.getIncludeFontPadding()) {
                n3 = fontMetricsInt.bottom;
            } else {
                n3 = fontMetricsInt.descent;
            }
            if (dimensionPixelSize2 > Math.abs(n3)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), dimensionPixelSize2 - n3);
            }
        }
        // Pixel heights go straight to LineHeightCompat. Heights with a unit use the unit-aware
        // call on UPSIDE_DOWN_CAKE and later; on older versions they are converted and rounded, so
        // 20sp at scaled density 1.5 becomes 30px.
        if (n2 != -1.0f) {
            if (n == -1) {
                LineHeightCompat.setLineHeight(textView, (int) n2);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TextViewHelper.setLineHeight(textView, n, n2);
            } else {
                LineHeightCompat.setLineHeight(textView, Math.round(TypedValue.applyDimension(n, n2, textView.getResources().getDisplayMetrics())));
            }
        }
    }

    /**
     * Applies a single text-appearance style: all-caps whenever present, with no password check
     * here, then a 0px size, then fonts. Whether font attributes were found decides if
     * applyFontStyle may clear the typeface.
     */
    public final void loadFromStyle(Context context, int i) {
        TypedArray styledAttributes = context.obtainStyledAttributes(i, StyleableIds.textAppearanceAttrs);
        StyledAttributes styledAttributes2 = new StyledAttributes(context, styledAttributes);
        boolean z = styledAttributes.hasValue(14);
        TextView textView = this.textView;
        if (z) {
            textView.setAllCaps(styledAttributes.getBoolean(14, false));
        }
        if (styledAttributes.hasValue(0)) {
            if (styledAttributes.getDimensionPixelSize(0, -1) == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.0f);
            }
        }
        boolean areFeaturesDisabled = loadFontAttributes(context, styledAttributes2);
        styledAttributes2.recycle();
        applyFontStyle(areFeaturesDisabled);
    }

    /**
     * Returns true when font or typeface-family attributes were found, or when an explicit weight
     * was reapplied to the existing typeface; otherwise it returns false.
     */
    public final boolean loadFontAttributes(Context context, StyledAttributes styledAttributes) {
        boolean z = true;
        // The style falls back to the current textStyle when absent, while fontWeight is reset to
        // -1 on every call.
        this.textStyle = styledAttributes.array.getInt(2, this.textStyle);
        this.fontWeight = styledAttributes.array.getInt(11, -1);
        if (this.fontWeight != -1) {
            // An explicit weight keeps only the italic bit of the style
            this.textStyle &= 0x2;
        }
        // Variation settings are overwritten only when present, so an earlier value survives a
        // style without them.
        if (styledAttributes.array.hasValue(13)) {
            this.fontVariationSettings = styledAttributes.array.getString(13);
        }
        int id = 10;
        // Index 12 is preferred over index 10 when both are present. typeface is cleared first so
        // a failed lookup leaves null rather than an older typeface.
        if (styledAttributes.array.hasValue(10)
                || styledAttributes.array.hasValue(12)) {
            this.typeface = null;
            if (styledAttributes.array.hasValue(12)) {
                id = 12;
            }
            final int fontWeight2 = this.fontWeight;
            final int textStyle = this.textStyle;
            // Restricted contexts skip getFont and go straight to the family-name fallback.
            if (!context.isRestricted()) {
                // The callback receives this helper, fontWeight as style, textStyle as styleFlags
                // and a WeakReference to the view, all captured at this point.
                final WeakReference<TextView> viewRef = new WeakReference<TextView>(this.textView);
                FontLoadCallback callback = new FontLoadCallback();
                callback.fontState = this;
                callback.style = fontWeight2;
                callback.styleFlags = textStyle;
                callback.viewRef = viewRef;
                try {
                    // With an explicit weight, the font is first reset to NORMAL and then rebuilt
                    // with that weight and the italic bit (textStyle & 0x2). A null result leaves
                    // typeface null and sets fontPending.
                    final Typeface font = styledAttributes.getFont(id, this.textStyle, callback);
                    if (font != null) {
                        if (this.fontWeight != -1) {
                            Typeface typefaceWithoutFallback = Typeface.create(font, Typeface.NORMAL);
                            this.typeface = Typeface.create(typefaceWithoutFallback, this.fontWeight, (this.textStyle & 0x2) != 0);
                        } else {
                            this.typeface = font;
                        }
                    }
                    boolean b;
                    if (this.typeface == null) {
                        b = true;
                    } else {
                        b = false;
                    }
                    this.fontPending = b;
                }
                catch (UnsupportedOperationException | Resources.NotFoundException ex) {}
            }
            // The fallback reads the same attribute as a family name and creates a typeface from
            // it by name, which also runs after getFont throws.
            if (this.typeface == null) {
                final String string = styledAttributes.array.getString(id);
                if (string != null) {
                    if (this.fontWeight != -1) {
                        Typeface typefaceWithoutFallback2 = Typeface.create(string, Typeface.NORMAL);
                        this.typeface = Typeface.create(typefaceWithoutFallback2, this.fontWeight,
                                (this.textStyle & 0x2) != 0);
                    } else {
                        this.typeface = Typeface.create(string, this.textStyle);
                    }
                }
            }
        } else if (styledAttributes.array.hasValue(1)) {
            // Values 1, 2 and 3 select sans-serif, serif and monospace; any other value keeps the
            // current typeface.
            this.fontPending = false;
            int int1 = styledAttributes.array.getInt(1, 1);
            if (int1 != 1) {
                if (int1 != 2) {
                    if (int1 == 3) {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
        }
        else {
            // With no font attributes, an explicit weight is reapplied to an existing typeface and
            // true is returned; otherwise the method returns false, so loadFromStyle will not
            // clear the typeface.
            int n = this.fontWeight;
            if (n != -1) {
                Typeface typeface = this.typeface;
                if (typeface != null) {
                    this.typeface = Typeface.create(typeface, n, (this.textStyle & 0x2) != 0);
                    return z;
                }
            }
            z = false;
        }
        return z;
    }
}
