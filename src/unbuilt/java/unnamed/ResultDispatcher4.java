/*
 * Single result callback that sends a value to a BookmarkPageState based on kind. Kind 0 passes a
 * String to onTextLoaded, 1 passes a Boolean to onAvailabilityResult, 2 passes a Boolean to
 * onStatusResult, 3 calls onStateChanged and ignores the value, and any other kind treats the
 * value as a List.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ResultDispatcher4 implements Callback {
    public final byte kind;
    public BookmarkPageState target;

    public ResultDispatcher4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        // The value must match the type expected for the kind, otherwise the cast throws.
        if (this.kind != 0) {
            if (this.kind != 1) {
                BookmarkPageState bookmarkPageState = this.target;
                if (this.kind != 2) {
                    if (this.kind != 3) {
                        // For example, an empty list sets hasEntries to false, and the model is
                        // refreshed only when getModel returns a model.
                        bookmarkPageState.hasEntries = !((List) obj).isEmpty();
                        PropertyModel model = bookmarkPageState.getModel();
                        if (model != null) {
                            bookmarkPageState.updateModel(model);
                            return;
                        }
                        return;
                    }
                    Boolean bool = (Boolean) obj;
                    bookmarkPageState.onStateChanged();
                } else {
                    bookmarkPageState.onStatusResult((Boolean) obj);
                }
            } else {
                this.target.onAvailabilityResult((Boolean) obj);
            }
        } else {
            this.target.onTextLoaded((String) obj);
        }
    }
}
