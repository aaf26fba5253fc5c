/*
 * Contract that gets a PopupAnchor to decide event interception and to report state changes.
 */
package unnamed;

public interface ActionHandler2 {
    boolean shouldIntercept(PopupAnchor popupAnchor, EventInfo info);

    void onStateChanged(PopupAnchor popupAnchor);
}
