/*
 * Answers inset queries from the platform WindowInsets. The compat type mask is converted with
 * InsetsType.toPlatformTypes, the platform's type-mask query runs on platformInsets, and the
 * result is converted back with Insets2.toCompatInsets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends ConsumedInsetsImpl {
    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat2 windowInsetsCompat2, BaseInsetsImpl baseInsetsImpl) {
        super(windowInsetsCompat2, baseInsetsImpl);
    }

    @Override
    public Insets2 getInsets(int n) {
        return Insets2.toCompatInsets(platformInsets.getInsets(InsetsType.toPlatformTypes(n)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int n) {
        // The platform call does not accept the IME type in its mask and throws
        // IllegalArgumentException for it.
        return Insets2.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsType.toPlatformTypes(n)));
    }
}
