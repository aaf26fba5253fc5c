package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** A view binder that does no binding. */
public final class NoOpPropertyBinder extends ViewBinder2 {
    public NoOpPropertyBinder(View bindableView) {
        super(bindableView);
    }

    /**
     * Property changes never touch the view; it only reaches the superclass.
     */
    @Override
    public void bind(PropertyModel model, RecordBase propertyId) {
        // Do nothing.
    }
}
