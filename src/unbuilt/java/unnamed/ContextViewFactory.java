/*
 * Factory that builds a new ViewDelegate on each call, passing the given context and int straight
 * to its constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextViewFactory implements ViewDelegateFactory {
    @Override
    public final ViewDelegate createDelegate(Context context, int i) {
        return new ViewDelegate(context, i);
    }
}
