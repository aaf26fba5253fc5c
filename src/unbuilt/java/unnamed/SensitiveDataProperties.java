/*
 * Defines one object key, reauthDelegate, and builds allProperties by passing
 * CommonProperties.allKeys and a one-element array holding that key to PropertyModel.c.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class SensitiveDataProperties {
    /**
     * This field is set before the static block runs, because Java runs static initialisers in
     * textual order.
     */
    public static final ObjectPropertyKey reauthDelegate = new ObjectPropertyKey();
    public static final PropertyKey2[] allProperties;

    static {
        PropertyKey2[] propertyKeyArr = new PropertyKey2[1];
        propertyKeyArr[0] = reauthDelegate;
        allProperties = PropertyModel.c(CommonProperties.allKeys, propertyKeyArr);
    }
}
