/*
 * Holds one shared LocalValue built from LocalValueDefaults.DEFAULT when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder6 {
    public static final LocalValue defaultInstance = new LocalValue(LocalValueDefaults.DEFAULT);
}
