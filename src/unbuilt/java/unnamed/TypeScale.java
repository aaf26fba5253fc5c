/*
 * Defines a type scale as static constants. Each of fifteen text styles (display, headline, title,
 * body and label, each in large, medium and small) gets a line height and tracking from
 * DimensionFactory.toDp and a font size from DimensionFactory.toSp. There is also a FontVariable
 * and FontFamilyHolder pair for each optical size (opsz) and weight (wght) combination. The static
 * initializer passes each combination's six axis settings through requireUniqueAxes before it
 * assigns that combination's font pair, so a repeated axis name fails class initialization. Font
 * fields are filled in declaration order, mostly by copying an earlier field, so every one of them
 * ends up holding one of four FontFamilies members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only static members are declared, so callers read the constants directly without an instance.
 */
public abstract class TypeScale {

    /**
     * Each style group is three constants computed once at class initialization: line height
     * through toDp, font size through toSp, and tracking through toDp of 0.0. Body large, for
     * example, is a 16 font size on a 24 line height with 0 tracking.
     */
    public static final long bodyLargeLineHeight = DimensionFactory.toDp(24.0);
    public static final long bodyLargeFontSize = DimensionFactory.toSp(16);
    public static final long bodyLargeTracking = DimensionFactory.toDp(0.0);

    public static final long bodyMediumLineHeight = DimensionFactory.toDp(20.0);
    public static final long bodyMediumFontSize = DimensionFactory.toSp(14);
    public static final long bodyMediumTracking = DimensionFactory.toDp(0.0);

    public static final long bodySmallLineHeight = DimensionFactory.toDp(16.0);
    public static final long bodySmallFontSize = DimensionFactory.toSp(12);
    public static final long bodySmallTracking = DimensionFactory.toDp(0.0);

    /**
     * Display styles are the largest, running from 57 on 64 for large down to 36 on 44 for small.
     */
    public static final long displayLargeLineHeight = DimensionFactory.toDp(64.0);
    public static final long displayLargeFontSize = DimensionFactory.toSp(57);
    public static final long displayLargeTracking = DimensionFactory.toDp(0.0);

    public static final long displayMediumLineHeight = DimensionFactory.toDp(52.0);
    public static final long displayMediumFontSize = DimensionFactory.toSp(45);
    public static final long displayMediumTracking = DimensionFactory.toDp(0.0);

    public static final long displaySmallLineHeight = DimensionFactory.toDp(44.0);
    public static final long displaySmallFontSize = DimensionFactory.toSp(36);
    public static final long displaySmallTracking = DimensionFactory.toDp(0.0);

    public static final long headlineLargeLineHeight = DimensionFactory.toDp(40.0);
    public static final long headlineLargeFontSize = DimensionFactory.toSp(32);
    public static final long headlineLargeTracking = DimensionFactory.toDp(0.0);

    public static final long headlineMediumLineHeight = DimensionFactory.toDp(36.0);
    public static final long headlineMediumFontSize = DimensionFactory.toSp(28);
    public static final long headlineMediumTracking = DimensionFactory.toDp(0.0);

    public static final long headlineSmallLineHeight = DimensionFactory.toDp(32.0);
    public static final long headlineSmallFontSize = DimensionFactory.toSp(24);
    public static final long headlineSmallTracking = DimensionFactory.toDp(0.0);

    /**
     * Label large has the same values as body medium and title small: a 14 font size on a 20 line
     * height.
     */
    public static final long labelLargeLineHeight = DimensionFactory.toDp(20.0);
    public static final long labelLargeFontSize = DimensionFactory.toSp(14);
    public static final long labelLargeTracking = DimensionFactory.toDp(0.0);

    public static final long labelMediumLineHeight = DimensionFactory.toDp(16.0);
    public static final long labelMediumFontSize = DimensionFactory.toSp(12);
    public static final long labelMediumTracking = DimensionFactory.toDp(0.0);

    /**
     * Label small shares label medium's 16 line height but uses an 11 font size instead of 12.
     */
    public static final long labelSmallLineHeight = DimensionFactory.toDp(16.0);
    public static final long labelSmallFontSize = DimensionFactory.toSp(11);
    public static final long labelSmallTracking = DimensionFactory.toDp(0.0);

    /**
     * Title medium matches body large at 16 on 24, while title large at 22 on 28 has no body
     * counterpart.
     */
    public static final long titleLargeLineHeight = DimensionFactory.toDp(28.0);
    public static final long titleLargeFontSize = DimensionFactory.toSp(22);
    public static final long titleLargeTracking = DimensionFactory.toDp(0.0);

    public static final long titleMediumLineHeight = DimensionFactory.toDp(24.0);
    public static final long titleMediumFontSize = DimensionFactory.toSp(16);
    public static final long titleMediumTracking = DimensionFactory.toDp(0.0);

    public static final long titleSmallLineHeight = DimensionFactory.toDp(20.0);
    public static final long titleSmallFontSize = DimensionFactory.toSp(14);
    public static final long titleSmallTracking = DimensionFactory.toDp(0.0);

    /**
     * The object a field receives does not follow the opsz or wght in its name. Every pair
     * resolves to defaultVariable or variable57 together with defaultFamily or family14.
     */
    public static final FontVariable fontOpsz16Wght500;
    public static final FontFamilyHolder variationOpsz16Wght500;
    public static final FontVariable fontOpsz14Wght500;
    public static final FontFamilyHolder variationOpsz14Wght500;
    public static final FontVariable fontOpsz12Wght500;
    public static final FontFamilyHolder variationOpsz12Wght500;
    public static final FontVariable fontOpsz57Wght500;
    public static final FontFamilyHolder variationOpsz57Wght500;
    public static final FontVariable fontOpsz45Wght500;
    public static final FontFamilyHolder variationOpsz45Wght500;
    public static final FontVariable fontOpsz36Wght500;
    public static final FontFamilyHolder variationOpsz36Wght500;
    public static final FontVariable fontOpsz32Wght500;
    public static final FontFamilyHolder variationOpsz32Wght500;
    public static final FontVariable fontOpsz28Wght500;
    public static final FontFamilyHolder variationOpsz28Wght500;
    public static final FontVariable fontOpsz24Wght500;
    public static final FontFamilyHolder variationOpsz24Wght500;
    public static final FontVariable fontOpsz14Wght600;
    public static final FontFamilyHolder variationOpsz14Wght600;
    public static final FontVariable fontOpsz12Wght600;
    public static final FontFamilyHolder variationOpsz12Wght600;
    public static final FontVariable fontOpsz11Wght600;
    public static final FontFamilyHolder variationOpsz11Wght600;
    public static final FontVariable fontOpsz22Wght500;
    public static final FontFamilyHolder variationOpsz22Wght500;
    public static final FontVariable fontOpsz16Wght600;
    public static final FontFamilyHolder variationOpsz16Wght600;
    /**
     * The Alt pair repeats the 14 and 600 axis settings and ends up holding the same two objects
     * as fontOpsz14Wght600 and variationOpsz14Wght600.
     */
    public static final FontVariable fontOpsz14Wght600Alt;
    public static final FontFamilyHolder variationOpsz14Wght600Alt;

    static {
        // Each block validates six axis settings and then assigns one font pair; only opsz and
        // wght differ between blocks. The AxisValue objects are not kept afterward, so changing a
        // value here alters no field.
        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 16.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        // The chain starts here from FontFamilies. Later assignments read these fields, and Java
        // rejects reading a static final by simple name before it is assigned, so the blocks
        // cannot be reordered freely.
        fontOpsz16Wght500 = FontFamilies.defaultVariable;
        variationOpsz16Wght500 = FontFamilies.defaultFamily;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 14.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        // Opsz 14 and 12 at weight 500 reuse the opsz 16 objects unchanged.
        fontOpsz14Wght500 = fontOpsz16Wght500;
        variationOpsz14Wght500 = variationOpsz16Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 12.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        fontOpsz12Wght500 = fontOpsz14Wght500;
        variationOpsz12Wght500 = variationOpsz14Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 57.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        // The display and headline sizes switch the variable to variable57 but keep defaultFamily
        // by copying variationOpsz12Wght500, which still holds it.
        fontOpsz57Wght500 = FontFamilies.variable57;
        variationOpsz57Wght500 = variationOpsz12Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 45.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        // From opsz 45 down to 24, each pair copies the one assigned just before, so all of them
        // hold variable57 and defaultFamily.
        fontOpsz45Wght500 = fontOpsz57Wght500;
        variationOpsz45Wght500 = variationOpsz57Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 36.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        fontOpsz36Wght500 = fontOpsz45Wght500;
        variationOpsz36Wght500 = variationOpsz45Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 32.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        fontOpsz32Wght500 = fontOpsz36Wght500;
        variationOpsz32Wght500 = variationOpsz36Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 28.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        fontOpsz28Wght500 = fontOpsz32Wght500;
        variationOpsz28Wght500 = variationOpsz32Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 24.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        fontOpsz24Wght500 = fontOpsz28Wght500;
        variationOpsz24Wght500 = variationOpsz28Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 14.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 600.0F));

        // Weight 600 starts here. The variable returns to defaultVariable through
        // fontOpsz12Wght500, while the family becomes family14.
        fontOpsz14Wght600 = fontOpsz12Wght500;
        variationOpsz14Wght600 = FontFamilies.family14;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 12.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 600.0F));

        fontOpsz12Wght600 = fontOpsz14Wght600;
        variationOpsz12Wght600 = variationOpsz14Wght600;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 11.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 600.0F));

        fontOpsz11Wght600 = fontOpsz12Wght600;
        variationOpsz11Wght600 = variationOpsz12Wght600;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 22.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 500.0F));

        // Opsz 22 at weight 500 reaches back past the weight 600 pairs to the opsz 24 pair, so it
        // holds variable57 and defaultFamily like the headline sizes.
        fontOpsz22Wght500 = fontOpsz24Wght500;
        variationOpsz22Wght500 = variationOpsz24Wght500;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 16.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 600.0F));

        // Opsz 16 at weight 600 copies the opsz 11 pair, so it holds defaultVariable and family14.
        fontOpsz16Wght600 = fontOpsz11Wght600;
        variationOpsz16Wght600 = variationOpsz11Wght600;

        requireUniqueAxes(
                AxisValueFactory.create("GRAD", 0.0F),
                AxisValueFactory.create("opsz", 14.0F),
                AxisValueFactory.create("ROND", 100.0F),
                AxisValueFactory.create("slnt", 0.0F),
                AxisValueFactory.create("wdth", 100.0F),
                AxisValueFactory.create("wght", 600.0F));

        fontOpsz14Wght600Alt = fontOpsz16Wght600;
        variationOpsz14Wght600Alt = variationOpsz16Wght600;
    }

    // A variation setting may name each axis only once.
    private static void requireUniqueAxes(AxisValue... axes) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so the cached size
        // always equals the settings.size() used by the inner loop.
        List<AxisValue> settings = Arrays.asList(axes);
        int size = settings.size();
        int index = 0;
        // Each entry is compared only with later entries, so every pair is checked once; with no
        // arguments the loop does not run and nothing fails. An entry with a null axisName throws
        // NullPointerException when it is compared with a later entry.
        while (index < size) {
            String axisName = settings.get(index).axisName;
            // Incrementing here, before the inner loop, makes that loop start at the entry after
            // the current one.
            index++;
            for (int other = index; other < settings.size(); other++) {
                if (axisName.equals(settings.get(other).axisName)) {
                    // On the first duplicate found, every entry with that name is gathered, the
                    // current one included. For GRAD, opsz, wght, opsz the check stops at index 1,
                    // and the list holds both opsz entries, which appear in the message through
                    // the list's string form.
                    List<AxisValue> duplicates = new ArrayList<>();
                    for (AxisValue setting : settings) {
                        if (setting.axisName.equals(axisName)) {
                            duplicates.add(setting);
                        }
                    }
                    ThrowHelper.fail("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
                    // The throw ends the branch in any case: if ThrowHelper.fail returns, throw
                    // null raises a NullPointerException.
                    throw null;
                }
            }
        }
    }
}
