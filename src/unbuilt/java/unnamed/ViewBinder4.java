package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds a {@link PropertyModel} to the {@link View} it is associated with.
 */
public interface ViewBinder4 {
    /**
     * Update the given {@link View} representation based on the {@link PropertyModel}.
     * @param view The {@link View} representing the model.
     * @param model The {@link PropertyModel} underlying the {@link View}.
     */
    public void bind(View view, PropertyModel model);
}
