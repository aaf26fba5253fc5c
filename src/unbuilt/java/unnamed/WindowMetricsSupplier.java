/*
 * Supplies the usable width in dp as an Integer. A nonzero kind reads it from target as a
 * WindowHelper, while kind 0 builds a new helper from target as an Activity on each call.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

public final class WindowMetricsSupplier implements Supplier {
    public final byte kind;
    public Object target;

    public WindowMetricsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object target = this.target;
        return kind != 0
                ? Integer.valueOf(((WindowHelper) target).getUsableWidthDp())
                : Integer.valueOf(WindowHelper.create((Activity) target, Colors.DEFAULT_COLOR).getUsableWidthDp());
    }
}
