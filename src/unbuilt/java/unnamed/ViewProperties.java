/*
 * Static property keys for a view model, created in one static block so that the arrays see keys
 * that already exist. Two distinct TextHolder keys share the name on_click_listener:
 * onClickListenerKeys holds the first, while allKeys holds the second along with profileData and
 * isCurrentlySelected, which therefore must be TextHolder subtypes.
 */
package unnamed;

public abstract class ViewProperties {

    public static final TextHolder[] allKeys;
    public static final PropertyKey profileData;
    public static final NamedKey isCurrentlySelected;
    public static final TextHolder onClickListenerKey;
    public static final TextHolder onClickListenerProperty;
    public static final TextHolder[] onClickListenerKeys;

    static {
        onClickListenerKey = new TextHolder("on_click_listener");
        onClickListenerKeys = new TextHolder[]{onClickListenerKey};
        profileData = new PropertyKey("profile_data", false);
        isCurrentlySelected = new NamedKey("is_currently_selected");
        onClickListenerProperty = new TextHolder("on_click_listener");
        allKeys = new TextHolder[]{profileData, isCurrentlySelected, onClickListenerProperty};
    }
}
