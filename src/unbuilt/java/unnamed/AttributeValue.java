/*
 * Turns one custom-attribute XML element into a typed entry in a map, and stores each value in the
 * field that matches its type. parseAttributes reads the element's styled attributes and keeps a
 * name plus the last typed value it saw. It then builds an AttributeValue whose setValue puts the
 * object into intValue, floatValue, colorValue, stringValue or boolValue, chosen by the ordinal
 * BehaviorUtils.ordinal gives for the stored type. The copy constructor reuses a source's type
 * with a new value, so both paths need the value's boxed class to match what setValue casts to for
 * that type.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;
import java.util.Objects;

public final class AttributeValue {
    /**
     * Raw type code; parseAttributes only ever writes 1 to 8 here, and setValue maps it through
     * BehaviorUtils.ordinal before choosing a field.
     */
    public int type;
    public String stringValue;
    public int colorValue;
    public int intValue;
    public float floatValue;
    public boolean boolValue;
    public boolean isFlag;

    /**
     * Only indices present in the element are visited, in the order TypedArray reports them. A
     * later value attribute replaces an earlier one, type code included, so an element with both a
     * boolean and an integer keeps whichever came last. Nothing is added when the name or the
     * value is missing, and HashMap.put replaces any entry already stored under the same name.
     */
    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap outputMap) {
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.customAttribute);
        int count = attributes.getIndexCount();
        Object value = null;
        String key = null;
        int type = 0;
        boolean isFlag = false;
        for (int i = 0; i < count; i++) {
            int index = attributes.getIndex(i);
            int valueType;
            // Index 0 gives the name with its first letter upper-cased, so "alpha" becomes
            // "Alpha"; an empty name stays empty and the type code is left as it was.
            if (index == 0) {
                key = attributes.getString(index);
                if (key != null && key.length() > 0) {
                    key = Character.toUpperCase(key.charAt(0)) + key.substring(1);
                }
                valueType = type;
            } else if (index == 10) {
                key = attributes.getString(index);
                valueType = type;
                isFlag = true;
            } else if (index == 1) {
                value = attributes.getBoolean(index, false);
                valueType = 6;
            } else if (index == 3) {
                value = attributes.getColor(index, 0);
                valueType = 3;
            } else if (index == 2) {
                value = attributes.getColor(index, 0);
                valueType = 4;
            } else if (index == 7) {
                // Indices 7 and 4 both produce type code 7 floats; index 7 additionally passes the
                // pixel dimension through applyDimension with DIP units, which multiplies it by
                // the display density.
                value = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, attributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                valueType = 7;
            } else if (index == 4) {
                value = Float.valueOf(attributes.getDimension(index, 0.0f));
                valueType = 7;
            } else if (index == 5) {
                // An absent float defaults to NaN and an absent integer to -1, but any visited
                // index yields a non-null boxed value, so the entry is still stored.
                value = Float.valueOf(attributes.getFloat(index, Float.NaN));
                valueType = 2;
            } else if (index == 6) {
                value = attributes.getInteger(index, -1);
                valueType = 1;
            } else if (index == 9) {
                value = attributes.getString(index);
                valueType = 5;
            } else if (index == 8) {
                // Index 8 prefers a resource reference; when the attribute is not a reference, it
                // falls back to a plain integer, and both are stored under type code 8.
                int resourceId = attributes.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = attributes.getInt(index, -1);
                }
                value = resourceId;
                valueType = 8;
            } else {
                valueType = type;
            }
            type = valueType;
        }
        if (key != null && value != null) {
            AttributeValue attributeValue = new AttributeValue();
            attributeValue.type = type;
            attributeValue.isFlag = isFlag;
            attributeValue.setValue(value);
            outputMap.put(key, attributeValue);
        }
        // recycle hands the TypedArray back to the framework, so it must come after the last read
        // from it.
        attributes.recycle();
    }

    public AttributeValue() {
    }

    /**
     * Copies only the type, not the stored value, and isFlag is always false here whatever the
     * source holds; a null source throws before its type is read.
     */
    public AttributeValue(AttributeValue source, Object overrideValue) {
        this.isFlag = false;
        Objects.requireNonNull(source);
        this.type = source.type;
        setValue(overrideValue);
    }

    public final void setValue(Object value) {
        // Ordinals 0 and 7 both fill intValue, 1 and 6 both fill floatValue, and 2 and 3 share
        // colorValue. Any other ordinal leaves every field untouched. A value of the wrong boxed
        // class throws ClassCastException, and null throws on unboxing in every case except the
        // String one.
        switch (BehaviorUtils.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = (Integer) value;
                break;
            case 1:
                this.floatValue = (Float) value;
                break;
            case 2:
            case 3:
                this.colorValue = (Integer) value;
                break;
            case 4:
                this.stringValue = (String) value;
                break;
            case 5:
                this.boolValue = (Boolean) value;
                break;
            case 6:
                this.floatValue = (Float) value;
                break;
        }
    }
}
