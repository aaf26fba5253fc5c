package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PromoPropertyModel extends PropertyModel {
    public static final PropertyKey ACTION_KEY;
    public static final PropertyKey ICON_KEY;
    public static final NamedKey LISTENER_KEY;
    public static final PropertyKey TEXT_KEY;
    public static final ColorPropertyKey TITLE_KEY;

    static {
        ColorPropertyKey o = new ColorPropertyKey(null);
        TITLE_KEY = o;
        PropertyKey c = new PropertyKey();
        ICON_KEY = c;
        NamedKey c2 = new NamedKey(null);
        LISTENER_KEY = c2;
        PropertyKey c3 = new PropertyKey();
        TEXT_KEY = c3;
        PropertyKey c4 = new PropertyKey();
        ACTION_KEY = c4;
    }

    public PromoPropertyModel(TextHolder[] array) {
        super(array);
    }
}
