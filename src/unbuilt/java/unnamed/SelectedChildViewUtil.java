/*
 * Static accessors that read and write the selected-child-view-enabled flag by delegating directly
 * to a SelectableChildLayout.
 */
package unnamed;

public abstract class SelectedChildViewUtil {
    public static boolean getSelectedChildViewEnabled(SelectableChildLayout viewGroup) {
        return viewGroup.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(SelectableChildLayout viewGroup, boolean selectedChildViewEnabled) {
        viewGroup.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }
}
