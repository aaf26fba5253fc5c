/*
 * Declares two new property keys, title and subtitle, and stores as propertyKeys the result of
 * PropertyModel.c over ButtonIds2.allKeys and an array holding them in that order.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class PropertyKeys10 {
    public static final fwl titleKey;
    public static final fwl subtitleKey;
    public static final TextHolder[] propertyKeys;

    static {
        titleKey = new fwl();
        subtitleKey = new fwl();
        TextHolder subtitle = subtitleKey;
        TextHolder[] keys = new TextHolder[2];
        keys[0] = titleKey;
        keys[1] = subtitle;
        propertyKeys = PropertyModel.c(ButtonIds2.allKeys, keys);
    }
}
