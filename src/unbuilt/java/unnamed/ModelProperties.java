/*
 * Holds a default property key and a key array that PropertyModel builds from ButtonIds2.ALL_KEYS
 * and that key when the class loads.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class ModelProperties {

    public static final PropertyKey defaultProperty = new PropertyKey(null, true);

    static {
        PropertyKey2 propertyKey2 = defaultProperty;
        PropertyKey2[] keys = new PropertyKey2[] { propertyKey2 };
        properties = PropertyModel.c(ButtonIds2.ALL_KEYS, keys);
    }

    public static final PropertyKey2[] properties;
}
