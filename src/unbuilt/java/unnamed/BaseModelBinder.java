/*
 * Base that holds the context, property model, binding delegate and activity-scoped helper for
 * subclasses to bind with.
 */
package unnamed;

import android.content.Context;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class BaseModelBinder {
    public ActivityScopedHelper activityScopedCallbackHelper;
    public Context context;
    public PropertyBinding delegate;
    public PropertyModel model;
}
