/*
 * Plain holder grouping a PropertyModel, a Context and a Callback in mutable fields.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinding2 {
    public PropertyModel model;
    public Context context;
    public Callback callback;
}
