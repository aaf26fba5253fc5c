/*
 * Declares getters for five PropertyKey values, one ColorPropertyKey and three NamedKey values.
 */
package unnamed;

public interface NumericSettings {
    PropertyKey getPrimaryFloat();

    PropertyKey getSecondaryFloat();

    PropertyKey getTertiaryFloat();

    ColorPropertyKey getDoubleValue();

    PropertyKey getQuaternaryFloat();

    PropertyKey getQuinaryFloat();

    NamedKey getPrimaryBool();

    NamedKey getSecondaryBool();

    NamedKey getTertiaryBool();

}
