/*
 * Implements the label provider by forwarding getTitle, getIcon and getDescription to the delegate
 * field with the same context. The delegate must be set before any of these calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class DelegatingLabelProvider implements ShareLabelProvider {
    public Callback callback;
    public ShareLabelProvider delegate;

    @Override
    public final String getTitle(Context context) {
        return delegate.getTitle(context);
    }

    @Override
    public final Drawable getIcon(Context context) {
        return delegate.getIcon(context);
    }

    @Override
    public final String getDescription(Context context) {
        return delegate.getDescription(context);
    }
}
