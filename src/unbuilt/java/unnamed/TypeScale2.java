/*
 * Holds the metrics of fifteen text styles (body, display, headline, label and title, each in
 * large, medium and small) as TextUnits values packed into longs, plus a font variation and a
 * family holder per style. The static initializer goes through the styles in a fixed order. For
 * each style it builds a list of axis settings and stops class initialization through Assert.fail
 * when two entries share an axis name. It then touches every entry so that a null one throws, and
 * assigns the style's variation and family. Those two values come either from TypefaceTokens or by
 * reference from a style assigned earlier, so the fifteen styles share two variations and two
 * families between them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Line heights, font sizes and letter spacings of each text style, together with
 * the variable-font axis settings of each style.
 */
public abstract class TypeScale2 {

    /**
     * Every metric is converted once by TextUnits when the class loads, line heights and spacings
     * from doubles and sizes from ints. bodyLarge, for example, is a 16 size on a 24 line height
     * with no extra spacing.
     */
    public static final long bodyLargeLineHeight = TextUnits.fromDouble(24.0);
    /**
     * Each style's font size equals the opsz value in its axis list below: 16 here and 16 for
     * bodyLarge's opsz. A size change here leaves the two out of step unless the list is edited
     * too.
     */
    public static final long bodyLargeFontSize = TextUnits.fromInt(16);
    public static final long bodyLargeLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long bodyMediumLineHeight = TextUnits.fromDouble(20.0);
    public static final long bodyMediumFontSize = TextUnits.fromInt(14);
    public static final long bodyMediumLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long bodySmallLineHeight = TextUnits.fromDouble(16.0);
    public static final long bodySmallFontSize = TextUnits.fromInt(12);
    /**
     * bodySmall and labelSmall are the only styles with a nonzero letter spacing, 0.1. All
     * thirteen others use 0.0.
     */
    public static final long bodySmallLetterSpacing = TextUnits.fromDouble(0.1);
    /**
     * The line height minus the size varies from 4 to 8 across the scale. Here it is 64 - 57 = 7,
     * the same gap as displayMedium's 52 - 45.
     */
    public static final long displayLargeLineHeight = TextUnits.fromDouble(64.0);
    public static final long displayLargeFontSize = TextUnits.fromInt(57);
    public static final long displayLargeLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long displayMediumLineHeight = TextUnits.fromDouble(52.0);
    public static final long displayMediumFontSize = TextUnits.fromInt(45);
    public static final long displayMediumLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long displaySmallLineHeight = TextUnits.fromDouble(44.0);
    public static final long displaySmallFontSize = TextUnits.fromInt(36);
    public static final long displaySmallLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long headlineLargeLineHeight = TextUnits.fromDouble(40.0);
    public static final long headlineLargeFontSize = TextUnits.fromInt(32);
    public static final long headlineLargeLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long headlineMediumLineHeight = TextUnits.fromDouble(36.0);
    public static final long headlineMediumFontSize = TextUnits.fromInt(28);
    public static final long headlineMediumLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long headlineSmallLineHeight = TextUnits.fromDouble(32.0);
    public static final long headlineSmallFontSize = TextUnits.fromInt(24);
    public static final long headlineSmallLetterSpacing = TextUnits.fromDouble(0.0);
    /**
     * labelLarge repeats bodyMedium's 20 and 14, and titleSmall repeats them again. Only the axis
     * lists and family tell them apart: wght is 500 for labelLarge and titleSmall and 400 for
     * bodyMedium.
     */
    public static final long labelLargeLineHeight = TextUnits.fromDouble(20.0);
    public static final long labelLargeFontSize = TextUnits.fromInt(14);
    public static final long labelLargeLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long labelMediumLineHeight = TextUnits.fromDouble(16.0);
    public static final long labelMediumFontSize = TextUnits.fromInt(12);
    public static final long labelMediumLetterSpacing = TextUnits.fromDouble(0.0);
    /**
     * labelSmall keeps labelMedium's 16 line height while its size drops from 12 to 11, so its gap
     * is 5 rather than 4.
     */
    public static final long labelSmallLineHeight = TextUnits.fromDouble(16.0);
    public static final long labelSmallFontSize = TextUnits.fromInt(11);
    public static final long labelSmallLetterSpacing = TextUnits.fromDouble(0.1);
    public static final long titleLargeLineHeight = TextUnits.fromDouble(28.0);
    public static final long titleLargeFontSize = TextUnits.fromInt(22);
    public static final long titleLargeLetterSpacing = TextUnits.fromDouble(0.0);
    /**
     * titleMedium shares bodyLarge's 24 and 16 and differs only in its wght of 500 against 400.
     */
    public static final long titleMediumLineHeight = TextUnits.fromDouble(24.0);
    public static final long titleMediumFontSize = TextUnits.fromInt(16);
    public static final long titleMediumLetterSpacing = TextUnits.fromDouble(0.0);
    public static final long titleSmallLineHeight = TextUnits.fromDouble(20.0);
    public static final long titleSmallFontSize = TextUnits.fromInt(14);
    public static final long titleSmallLetterSpacing = TextUnits.fromDouble(0.0);

    /**
     * Every variation and typeface field is a blank static final. Java lets each one be assigned
     * exactly once, and only inside the static block, where most of them copy the field of a style
     * assigned just before.
     */
    public static final FontVariable bodyLargeVariation;
    public static final FontFamilyHolder bodyLargeTypeface;
    public static final FontVariable bodyMediumVariation;
    public static final FontFamilyHolder bodyMediumTypeface;
    public static final FontVariable bodySmallVariation;
    public static final FontFamilyHolder bodySmallTypeface;
    public static final FontVariable displayLargeVariation;
    public static final FontFamilyHolder displayLargeTypeface;
    public static final FontVariable displayMediumVariation;
    public static final FontFamilyHolder displayMediumTypeface;
    public static final FontVariable displaySmallVariation;
    public static final FontFamilyHolder displaySmallTypeface;
    public static final FontVariable headlineLargeVariation;
    public static final FontFamilyHolder headlineLargeTypeface;
    public static final FontVariable headlineMediumVariation;
    public static final FontFamilyHolder headlineMediumTypeface;
    public static final FontVariable headlineSmallVariation;
    public static final FontFamilyHolder headlineSmallTypeface;
    /**
     * labelLarge, labelMedium, labelSmall, titleMedium and titleSmall end up holding
     * TypefaceTokens.mediumTypeface. The other ten styles hold regularTypeface.
     */
    public static final FontVariable labelLargeVariation;
    public static final FontFamilyHolder labelLargeTypeface;
    public static final FontVariable labelMediumVariation;
    public static final FontFamilyHolder labelMediumTypeface;
    public static final FontVariable labelSmallVariation;
    public static final FontFamilyHolder labelSmallTypeface;
    /**
     * Following the chain, titleLarge's variation resolves to TypefaceTokens.displayVariation,
     * while titleMedium and titleSmall resolve to textVariation.
     */
    public static final FontVariable titleLargeVariation;
    public static final FontFamilyHolder titleLargeTypeface;
    public static final FontVariable titleMediumVariation;
    public static final FontFamilyHolder titleMediumTypeface;
    public static final FontVariable titleSmallVariation;
    public static final FontFamilyHolder titleSmallTypeface;

    static {
        // Each style's axis settings are checked for duplicate axis names and null entries.
        List<FontVariationSetting> bodyLargeSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 16.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        // Compares each index i with every later j, so a six-entry list costs 5+4+3+2+1 = 15
        // equals calls. The first clash found ends the scan. Any exception leaving this static
        // block makes the JVM raise ExceptionInInitializerError, and later uses of the class then
        // fail as well.
        for (int i = 0, n = bodyLargeSettings.size(); i < n; i++) {
            String axisName = bodyLargeSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(bodyLargeSettings.get(j).axisName)) {
                    // This list is built only on a clash. It gathers every entry with the clashing
                    // name, the one at i included, so the message shows all copies. Two wght
                    // entries would yield a message starting "'wght' must be unique".
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (bodyLargeSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(bodyLargeSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    // throw null raises a NullPointerException, so even if fail returns normally
                    // the branch cannot fall through to the next comparison.
                    throw null;
                }
            }
        }
        // getClass() throws NullPointerException on a null element. Its result is discarded,
        // because only the dereference matters.
        for (int i = 0, n = bodyLargeSettings.size(); i < n; i++) {
            bodyLargeSettings.get(i).getClass();
        }
        // Root of the text chain: bodyLarge takes TypefaceTokens.textVariation and regularTypeface
        // directly. bodyMedium, bodySmall, the labels, titleMedium and titleSmall get these same
        // references through the fields assigned before them.
        bodyLargeVariation = TypefaceTokens.textVariation;
        bodyLargeTypeface = TypefaceTokens.regularTypeface;

        // Same six axes in the same order as bodyLarge, but opsz is 14 to match
        // bodyMediumFontSize. GRAD, ROND and slnt stay 0, wdth stays 100 and wght stays 400
        // throughout the body tier.
        List<FontVariationSetting> bodyMediumSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 14.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        // Same pairwise scan as for bodyLarge. The message names only the axis, not the style, so
        // a failing list has to be found by its contents.
        for (int i = 0, n = bodyMediumSettings.size(); i < n; i++) {
            String axisName = bodyMediumSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(bodyMediumSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (bodyMediumSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(bodyMediumSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        // Each block runs the null pass after the uniqueness scan.
        for (int i = 0, n = bodyMediumSettings.size(); i < n; i++) {
            bodyMediumSettings.get(i).getClass();
        }
        // Copies bodyLarge's fields. Definite assignment rules keep this chain ordered, because
        // reading bodyLargeVariation above its own assignment would not compile.
        bodyMediumVariation = bodyLargeVariation;
        bodyMediumTypeface = bodyLargeTypeface;

        List<FontVariationSetting> bodySmallSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 12.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = bodySmallSettings.size(); i < n; i++) {
            String axisName = bodySmallSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(bodySmallSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (bodySmallSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(bodySmallSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = bodySmallSettings.size(); i < n; i++) {
            bodySmallSettings.get(i).getClass();
        }
        // bodySmall copies bodyMedium, so all three body styles hold the same textVariation and
        // regular family references.
        bodySmallVariation = bodyMediumVariation;
        bodySmallTypeface = bodyMediumTypeface;

        // opsz 57 follows displayLargeFontSize. The display and headline lists differ from the
        // body lists only in this one value.
        List<FontVariationSetting> displayLargeSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 57.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        // An empty list would skip both loops and pass. A one-entry list would run the outer loop
        // once with no inner comparison.
        for (int i = 0, n = displayLargeSettings.size(); i < n; i++) {
            String axisName = displayLargeSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(displayLargeSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (displayLargeSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(displayLargeSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = displayLargeSettings.size(); i < n; i++) {
            displayLargeSettings.get(i).getClass();
        }
        // Second root: the display styles switch to TypefaceTokens.displayVariation. The family is
        // still the regular one, reached by copying bodySmallTypeface.
        displayLargeVariation = TypefaceTokens.displayVariation;
        displayLargeTypeface = bodySmallTypeface;

        List<FontVariationSetting> displayMediumSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 45.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = displayMediumSettings.size(); i < n; i++) {
            String axisName = displayMediumSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(displayMediumSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (displayMediumSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(displayMediumSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = displayMediumSettings.size(); i < n; i++) {
            displayMediumSettings.get(i).getClass();
        }
        // displayMedium copies displayLarge, so it gets displayVariation and the regular family.
        displayMediumVariation = displayLargeVariation;
        displayMediumTypeface = displayLargeTypeface;

        List<FontVariationSetting> displaySmallSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 36.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = displaySmallSettings.size(); i < n; i++) {
            String axisName = displaySmallSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(displaySmallSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (displaySmallSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(displaySmallSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = displaySmallSettings.size(); i < n; i++) {
            displaySmallSettings.get(i).getClass();
        }
        // displaySmall copies displayMedium and passes the same two references on to the headline
        // tier.
        displaySmallVariation = displayMediumVariation;
        displaySmallTypeface = displayMediumTypeface;

        // opsz 32 equals headlineLargeFontSize. wght is 400, as in every display list.
        List<FontVariationSetting> headlineLargeSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 32.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = headlineLargeSettings.size(); i < n; i++) {
            String axisName = headlineLargeSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(headlineLargeSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (headlineLargeSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(headlineLargeSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = headlineLargeSettings.size(); i < n; i++) {
            headlineLargeSettings.get(i).getClass();
        }
        // headlineLarge continues the display chain instead of starting a new one, so the
        // headlines share displayVariation with the display styles.
        headlineLargeVariation = displaySmallVariation;
        headlineLargeTypeface = displaySmallTypeface;

        List<FontVariationSetting> headlineMediumSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 28.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = headlineMediumSettings.size(); i < n; i++) {
            String axisName = headlineMediumSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(headlineMediumSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (headlineMediumSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(headlineMediumSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        // A null among the headlineMedium entries would already throw at the axisName read in the
        // scan above, before this pass runs.
        for (int i = 0, n = headlineMediumSettings.size(); i < n; i++) {
            headlineMediumSettings.get(i).getClass();
        }
        headlineMediumVariation = headlineLargeVariation;
        headlineMediumTypeface = headlineLargeTypeface;

        List<FontVariationSetting> headlineSmallSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 24.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = headlineSmallSettings.size(); i < n; i++) {
            String axisName = headlineSmallSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(headlineSmallSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (headlineSmallSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(headlineSmallSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = headlineSmallSettings.size(); i < n; i++) {
            headlineSmallSettings.get(i).getClass();
        }
        // After this line, six styles hold displayVariation: displayLarge, displayMedium,
        // displaySmall and the three headlines. titleLarge picks it up later from headlineSmall.
        headlineSmallVariation = headlineMediumVariation;
        headlineSmallTypeface = headlineMediumTypeface;

        // First list with wght 500. Every label list and titleMedium and titleSmall use 500.
        // titleLarge keeps 400.
        List<FontVariationSetting> labelLargeSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 14.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 500.0f)});
        for (int i = 0, n = labelLargeSettings.size(); i < n; i++) {
            String axisName = labelLargeSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(labelLargeSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (labelLargeSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(labelLargeSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = labelLargeSettings.size(); i < n; i++) {
            labelLargeSettings.get(i).getClass();
        }
        // labelLarge takes the text chain back by copying bodySmallVariation, passing over the
        // display and headline fields. Its family starts a third root,
        // TypefaceTokens.mediumTypeface, alongside the 500 weight in its list.
        labelLargeVariation = bodySmallVariation;
        labelLargeTypeface = TypefaceTokens.mediumTypeface;

        List<FontVariationSetting> labelMediumSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 12.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 500.0f)});
        for (int i = 0, n = labelMediumSettings.size(); i < n; i++) {
            String axisName = labelMediumSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(labelMediumSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (labelMediumSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(labelMediumSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = labelMediumSettings.size(); i < n; i++) {
            labelMediumSettings.get(i).getClass();
        }
        // labelMedium copies labelLarge, giving textVariation with the medium family.
        labelMediumVariation = labelLargeVariation;
        labelMediumTypeface = labelLargeTypeface;

        // opsz 11 follows labelSmallFontSize, the smallest size in the scale.
        List<FontVariationSetting> labelSmallSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 11.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 500.0f)});
        for (int i = 0, n = labelSmallSettings.size(); i < n; i++) {
            String axisName = labelSmallSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(labelSmallSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (labelSmallSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(labelSmallSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = labelSmallSettings.size(); i < n; i++) {
            labelSmallSettings.get(i).getClass();
        }
        // labelSmall copies labelMedium. The medium family now reaches titleMedium through these
        // fields.
        labelSmallVariation = labelMediumVariation;
        labelSmallTypeface = labelMediumTypeface;

        // titleLarge keeps wght 400 and opsz 22, in line with its regular family below rather than
        // with the other titles.
        List<FontVariationSetting> titleLargeSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 22.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 400.0f)});
        for (int i = 0, n = titleLargeSettings.size(); i < n; i++) {
            String axisName = titleLargeSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(titleLargeSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (titleLargeSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(titleLargeSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = titleLargeSettings.size(); i < n; i++) {
            titleLargeSettings.get(i).getClass();
        }
        // titleLarge copies headlineSmall. Traced back, headlineSmall, headlineMedium,
        // headlineLarge, displaySmall, displayMedium and displayLarge lead to
        // TypefaceTokens.displayVariation, and the family leads to regularTypeface.
        titleLargeVariation = headlineSmallVariation;
        titleLargeTypeface = headlineSmallTypeface;

        // opsz 16 and wght 500, so titleMedium's list differs from bodyLarge's only in weight.
        List<FontVariationSetting> titleMediumSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 16.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 500.0f)});
        for (int i = 0, n = titleMediumSettings.size(); i < n; i++) {
            String axisName = titleMediumSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(titleMediumSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (titleMediumSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(titleMediumSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = titleMediumSettings.size(); i < n; i++) {
            titleMediumSettings.get(i).getClass();
        }
        // titleMedium jumps back to labelSmall rather than copying titleLarge, so it gets
        // textVariation and the medium family.
        titleMediumVariation = labelSmallVariation;
        titleMediumTypeface = labelSmallTypeface;

        List<FontVariationSetting> titleSmallSettings = Arrays.asList(new FontVariationSetting[]{
                AxisValueFactory.create("GRAD", 0.0f),
                AxisValueFactory.create("opsz", 14.0f),
                AxisValueFactory.create("ROND", 0.0f),
                AxisValueFactory.create("slnt", 0.0f),
                AxisValueFactory.create("wdth", 100.0f),
                AxisValueFactory.create("wght", 500.0f)});
        // The last style is scanned the same way. A clash here still aborts initialization after
        // all earlier fields have been assigned.
        for (int i = 0, n = titleSmallSettings.size(); i < n; i++) {
            String axisName = titleSmallSettings.get(i).axisName;
            for (int j = i + 1; j < n; j++) {
                if (axisName.equals(titleSmallSettings.get(j).axisName)) {
                    ArrayList<FontVariationSetting> duplicates = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        if (titleSmallSettings.get(k).axisName.equals(axisName)) {
                            duplicates.add(titleSmallSettings.get(k));
                        }
                    }
                    Assert.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    throw null;
                }
            }
        }
        for (int i = 0, n = titleSmallSettings.size(); i < n; i++) {
            titleSmallSettings.get(i).getClass();
        }
        // Last link: titleSmall copies titleMedium and ends with textVariation and mediumTypeface.
        // A style added below must copy only fields already assigned above it.
        titleSmallVariation = titleMediumVariation;
        titleSmallTypeface = titleMediumTypeface;
    }
}
