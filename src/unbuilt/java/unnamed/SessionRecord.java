/*
 * Groups a popup session, its anchor callback and a retry count.
 */
package unnamed;

public final class SessionRecord {
    
    public MenuPopupCreator session;
    public PopupAnchor callback;
    public int retryCount;

}
