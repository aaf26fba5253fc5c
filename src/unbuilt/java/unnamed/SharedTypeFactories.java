/*
 * Creates five shared adapter instances once, in its static initializer, and also exposes them in
 * one array in a fixed order: the null, string, int, long and double adapters.
 */
package unnamed;

public abstract class SharedTypeFactories {
    public static final ColorPropertyKey nullAdapter;
    public static final fwl stringAdapter;
    public static final TextHolder intAdapter;
    public static final TextHolder longAdapter;
    public static final TextHolder doubleAdapter;
    public static final TextHolder[] adapters;

    static {
        ColorPropertyKey colorPropertyKey = new ColorPropertyKey(null);
        nullAdapter = colorPropertyKey;
        fwl stringHolder = new fwl();
        stringAdapter = stringHolder;
        TextHolder intHolder = new TextHolder(null);
        intAdapter = intHolder;
        TextHolder longHolder = new TextHolder(null);
        longAdapter = longHolder;
        TextHolder doubleHolder = new TextHolder(null);
        doubleAdapter = doubleHolder;
        // The array holds the very objects stored in the named fields, so both routes reach the
        // same instances; the array's element type requires the first two to be TextHolder
        // subtypes.
        TextHolder[] holders = {colorPropertyKey, stringHolder, intHolder, longHolder, doubleHolder};
        adapters = holders;
    }
}
