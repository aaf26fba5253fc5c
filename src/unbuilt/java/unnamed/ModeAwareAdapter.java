/*
 * Adds a special case for mode 2 of the settings model on top of ChoiceAdapter. In mode 2 the
 * adapter always reports enabled, and while enabledSupplier yields true an event is answered by
 * sending TRUE to resultCallback and returning currentValue, without the parent's handling. In all
 * other cases both methods defer to the parent.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class ModeAwareAdapter extends ChoiceAdapter {
    @Override
    public final boolean isEnabled() {
        // A mode value that is not an Integer throws ClassCastException here.
        if (((Integer) settings.model.mode.value)
                        .intValue()
                == 2) return true;

        return super.isEnabled();
    }

    @Override
    public final int onEvent(int event) {
        // The supplier must return a non-null Boolean; unboxing null throws NullPointerException.
        if ((Boolean) enabledSupplier.get()) {
            if (((Integer) settings.model.mode.value).intValue() == 2) {
                resultCallback.onResult(Boolean.TRUE);

                return currentValue;
            }
        }

        return super.onEvent(event);
    }

    public ModeAwareAdapter(
            ScreenController settings,
            Context context,
            boolean isRtl,
            Supplier dialogController,
            Callback callback) {

        this.settings = settings;
        super(context, isRtl, dialogController, callback);
    }

    public final ScreenController settings;
}
