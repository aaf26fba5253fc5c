/*
 * Pushes the current tab strip's style values into a PropertyModel: the strip index, a style color
 * for the current tab, a color state list, and pressed and disabled colors derived from the strip
 * state. It then refreshes the tips manager's panel controller, if any, and calls onAnimationPause
 * on each of its observers. Nothing happens while currentTab is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabStyleBinder {
    public PropertyModel model;
    public DestroyableFlag tabHost;
    public Context context;
    public StyleState styleState;
    public TipsDelegate tabManager;
    public Tab currentTab;
    public TabStrip tabStrip;

    public final void updateColors() {
        Context context = this.context;
        PropertyModel model = this.model;
        if (this.currentTab == null) {
            return;
        }
        TabStrip strip = this.tabStrip;
        int index = strip.index;
        // The strip state is read once and drives the color state list and the pressed and
        // disabled colors below.
        int state = strip.getState();
        model.set(TokenHolder.normalStyle, index);
        int color = TabStyles.getStyleColor(context, this.currentTab, index);
        model.set(TokenHolder.focusStyle, color);
        ColorStateList colors = context.getColorStateList(TabStyles.getColorStateListResId(state, true));
        model.set(TokenHolder.selectedStyle, colors);
        int pressed = OmniboxResources.getPressedColor(context, state);
        model.set(TokenHolder.pressedStyle, pressed);
        int disabled = OmniboxResources.getDisabledColor(context, state);
        model.set(TokenHolder.disabledStyle, disabled);
        colors = context.getColorStateList(TabStyles.getColorStateListResId(state, true));
        model.set(TokenHolder.selectedStyle, colors);
        PanelController6 panel = this.tabManager.panelController;
        // With no panel controller the model is still updated; only the refresh and observer calls
        // are skipped.
        if (panel != null) {
            panel.refresh();
            ObserverList2 observers = panel.observers.list;
            observers.getClass();
            ObserverIterator iter = new ObserverIterator(observers);
            while (iter.hasNext()) {
                ((AnimationCallbacks) iter.next()).onAnimationPause();
            }
        }
    }
}
