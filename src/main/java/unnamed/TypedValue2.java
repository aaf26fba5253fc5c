/*
 * Holds one value whose meaning depends on a byte tag: a boolean flag for tag 1, no payload for
 * tag 2, a float for tag 3 and a GURL for tag 8. forFloat builds the tag-3 case. equals and
 * hashCode branch on the same tag, so only the field that belongs to that tag is compared or
 * hashed. Any other tag goes to Failures.throwIllegalArgument.
 */
package unnamed;

import java.util.Objects;

import org.chromium.url.GURL;

public final class TypedValue2 {
    public byte type;
    public boolean flag;
    public GURL url;
    public float floatValue;

    public TypedValue2() {
        // Tag 0 matches none of the branches in equals or hashCode, so comparing a fresh instance
        // to another instance, or hashing it, reaches the unsupported-type call.
        this.type = (byte) 0;
    }

    public static TypedValue2 forFloat(float value) {
        TypedValue2 instance = new TypedValue2();
        instance.type = (byte) 3;
        instance.floatValue = value;
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof TypedValue2 other) {
                byte byteType = type;
                if (byteType == other.type) {
                    if (byteType == 1) {
                        boolean otherFlag = other.flag;
                        if (flag != otherFlag) {
                            result = false;
                        }
                    } else if (byteType == 2) {
                        // Tag 2 carries no payload, so two tag-2 values are equal as soon as their
                        // tags match.
                        result = true;
                    } else if (byteType == 3) {
                        float otherFloat = other.floatValue;
                        // This is a primitive float comparison, so a NaN value never equals
                        // another NaN value here.
                        if (floatValue != otherFloat) {
                            result = false;
                        }
                    } else if (byteType == 8) {
                        GURL otherUrl = other.url;
                        result = url.equals(otherUrl);
                    } else {
                        Failures.throwIllegalArgument("Processed value type not supported");
                        // This assignment runs only if the helper returns instead of throwing.
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        byte byteType = type;
        if (byteType == 1) {
            result = Objects.hash((int) byteType, flag);
        } else if (byteType == 2) {
            // A constant 0 is hashed with the tag, so every tag-2 value gets the same hash, which
            // agrees with equals.
            result = Objects.hash((int) byteType, 0);
        } else if (byteType == 3) {
            result = Objects.hash((int) byteType, floatValue);
        } else if (byteType == 8) {
            result = Objects.hash((int) byteType, url);
        } else {
            Failures.throwIllegalArgument("Processed value type not supported");
            result = 0;
        }
        return result;
    }
}
