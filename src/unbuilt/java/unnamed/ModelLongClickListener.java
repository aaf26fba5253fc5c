package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * On long click, passes {@link #value} to the long-click callback stored in {@link #model}.
 */
public final class ModelLongClickListener implements View.OnLongClickListener {
    public PropertyModel model;
    public RecordBase value;

    @Override
    public final boolean onLongClick(View v) {
        PropertyModel model = this.model;
        RecordBase value = this.value;
        Callback callback = (Callback) model.h(RecyclerViewKeys.ON_LONG_CLICK);
        callback.onResult(value);
        return true;
    }
}
