/*
 * Pairs an XML resource parser with a mask of changing configurations, which getFloatWithConfig
 * grows each time it reads a float attribute. Equality, hashing and toString use only the parser
 * and the mask; tintState takes no part.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

public final class AndroidVectorParser {
    public TintState tintState;
    public int changingConfigs;
    public XmlResourceParser parser;

    public final float getFloatWithConfig(TypedArray typedArray, int index, float defaultValue) {
        float value = typedArray.getFloat(index, defaultValue);
        this.addChangingConfigs(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addChangingConfigs(int configs) {
        // Bits only accumulate: ORing 0x1 and then 0x4 leaves 0x5, and nothing here clears them.
        this.changingConfigs |= configs;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AndroidVectorParser)) return false;
        AndroidVectorParser that = (AndroidVectorParser) other;
        if (!this.parser.equals(that.parser)) return false;
        return this.changingConfigs == that.changingConfigs;
    }

    @Override
    public final int hashCode() {
        // Adding configs changes this hash, so an instance used as a hash key must not gain
        // configs afterwards; parser must be non-null here and in equals.
        return (this.parser.hashCode() * 31) + Integer.hashCode(this.changingConfigs);
    }

    @Override
    public final String toString() {
        return "AndroidVectorParser(xmlParser=" + this.parser + ", config=" + this.changingConfigs + ')';
    }
}
