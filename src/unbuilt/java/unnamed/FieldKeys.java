/*
 * Creates eight key objects once, at class initialization, each with null text. They are exposed
 * both as named constants and in the allKeys array.
 */
package unnamed;

public abstract class FieldKeys {
    public static final ColorPropertyKey firstKey;
    public static final ColorPropertyKey secondKey;
    public static final NamedKey thirdKey;
    public static final ColorPropertyKey fourthKey;
    public static final ColorPropertyKey fifthKey;
    public static final ModelPropertyKey sixthKey;
    public static final NamedKey seventhKey;
    public static final NamedKey eighthKey;
    public static final TextHolder[] allKeys;

    static {
        // Each constant is a separate new instance, so the keys are distinct objects even though
        // all of them carry null text.
        ColorPropertyKey feedbackColor = new ColorPropertyKey(null);
        firstKey = feedbackColor;
        ColorPropertyKey otherDefaultColor= new ColorPropertyKey(null);
        secondKey = otherDefaultColor;
        NamedKey defaultGeometry = new NamedKey(null);
        thirdKey = defaultGeometry;
        ColorPropertyKey defaultGradientValues = new ColorPropertyKey(null);
        fourthKey = defaultGradientValues;
        ColorPropertyKey defaultVelocityTracker = new ColorPropertyKey(null);
        fifthKey = defaultVelocityTracker;
        ModelPropertyKey buttonColorProvider = new ModelPropertyKey();
        sixthKey = buttonColorProvider;
        NamedKey buttonTextKey = new NamedKey(null);
        seventhKey = buttonTextKey;
        NamedKey buttonBoundsKey = new NamedKey(null);
        eighthKey = buttonBoundsKey;
        // allKeys holds the same objects in declaration order, from index 0 (firstKey) to index 7
        // (eighthKey). The ModelPropertyKey fits because the array's element type is TextHolder.
        TextHolder[] items = new TextHolder[8];
        TextHolder[] items2= items;
        items2[0] = feedbackColor;
        items2[1] = otherDefaultColor;
        items2[2] = defaultGeometry;
        items2[3] = defaultGradientValues;
        items2[4] = defaultVelocityTracker;
        items2[5] = buttonColorProvider;
        items2[6] = buttonTextKey;
        items2[7] = buttonBoundsKey;
        allKeys = items;
    }
}
