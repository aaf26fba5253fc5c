/*
 * A PropertyModel subclass that declares five shared property keys, created once when the class
 * loads, and passes its TextHolder array unchanged to PropertyModel.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PromoPropertyModel extends PropertyModel {
    public static final PropertyKey ACTION_KEY;
    public static final PropertyKey ICON_KEY;
    public static final NamedKey LISTENER_KEY;
    public static final PropertyKey TEXT_KEY;
    public static final ColorPropertyKey TITLE_KEY;

    static {
        // TITLE_KEY and LISTENER_KEY use their own key types built with a null argument; the other
        // three are plain PropertyKey instances.
        TITLE_KEY = new ColorPropertyKey(null);
        ICON_KEY = new PropertyKey();
        LISTENER_KEY = new NamedKey(null);
        TEXT_KEY = new PropertyKey();
        ACTION_KEY = new PropertyKey();
    }

    public PromoPropertyModel(TextHolder[] array) {
        super(array);
    }
}
