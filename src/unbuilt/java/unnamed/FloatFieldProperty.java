/*
 * Android FloatProperty that reads and writes the float value field of a TabStripLayer, boxing it
 * as a Float on get. Any other target type throws ClassCastException.
 */
package unnamed;

import android.util.FloatProperty;

public final class FloatFieldProperty extends FloatProperty {
    @Override
    public final Object get(Object number) {
        return Float.valueOf(((TabStripLayer) number).value);
    }

    @Override
    public final void setValue(Object container, float value) {
        ((TabStripLayer) container).value = value;
    }

    public FloatFieldProperty(String name) {
        super(name);
    }
}
