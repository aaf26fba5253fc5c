/*
 * Holds a property model with its view id, visibility, owner key and timer.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinding {
    public static int nextId;
    public int viewId;
    public PropertyModel model;
    public boolean visible;
    public WebContentsKey owner;
    public MessageState3 timer;
}
