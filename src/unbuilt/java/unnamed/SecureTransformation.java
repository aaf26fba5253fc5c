/*
 * Wraps another TransformationMethod and passes its result through emoji processing once the
 * EmojiLoader reports load state 1.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class SecureTransformation implements TransformationMethod {
    public TransformationMethod delegate;

    @Override
    public final void onFocusChanged(final View view, final CharSequence charSequence, final boolean b, final int n, final Rect rect) {
        final TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            // Focus changes only reach the delegate; with none set they are dropped.
            delegate.onFocusChanged(view, charSequence, b, n, rect);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence transformation, final View view) {
        // In edit mode the text is returned untouched, skipping both the delegate and emoji
        // processing.
        if (!view.isInEditMode()) {
            final TransformationMethod delegate = this.delegate;
            if (delegate != null) {
                transformation = delegate.getTransformation(transformation, view);
            }
            // A null result from the delegate is returned as it is; otherwise the whole text, from
            // 0 to its length, is processed.
            if (transformation != null) {
                final EmojiLoader emojiLoader = EmojiLoader.getInstance();
                if (emojiLoader.getLoadState() == 1) {
                    transformation = emojiLoader.process(transformation, 0, transformation.length());
                }
            }
        }
        return transformation;
    }
}
