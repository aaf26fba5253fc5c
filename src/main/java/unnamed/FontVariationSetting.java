/*
 * Value object pairing a font variation axis name with a float value, with equality, hashing and a
 * readable form built from both fields.
 */
package unnamed;

public final class FontVariationSetting {

    public String axisName;
    public float value;

    /**
     * Equal when the axis names are equal and the values compare equal with ==. axisName must be
     * non-null before equals or hashCode is called.
     */
    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(o instanceof FontVariationSetting) {
                if(this.axisName.equals(((FontVariationSetting)o).axisName) && this.value == ((FontVariationSetting)o).value) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Mixes the axis name times 31 with Float.hashCode of the value.
        return Float.hashCode(this.value) + this.axisName.hashCode() * 0x1F;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "FontVariation.Setting(axisName=\'" + this.axisName + "\', value=" + this.value + ")";
    }
}
