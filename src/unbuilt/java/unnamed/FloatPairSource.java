/*
 * An ExtensionSet that also supplies a minimum and a maximum float value.
 */
package unnamed;

public interface FloatPairSource extends ExtensionSet {

    float getMinValue();

    float getMaxValue();
}
