/*
 * Abstract Android View that also implements HostView, adding only a constant flag and a
 * context-only constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AbstractAssertingView extends View implements HostView {
    static final boolean assertionsOff = false;

    public AbstractAssertingView(Context context) {
        super(context);
    }
}
