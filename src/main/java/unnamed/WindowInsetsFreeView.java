/*
 * A plain view that always reports zero as its window system UI visibility, without consulting the
 * superclass value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WindowInsetsFreeView extends View {

    public WindowInsetsFreeView(Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {

        return 0;
    }

}
