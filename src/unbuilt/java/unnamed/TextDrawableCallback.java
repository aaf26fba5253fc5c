/*
 * Drawable callback that sets things up when the drawable is invalidated. It detaches itself, sets
 * the stored text on the view, and adds a layout listener carrying the text, content description
 * and the resolver's text width. Scheduling calls are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class TextDrawableCallback implements Drawable.Callback {
    public CharSequence contentDescription;
    public DrawableTextView textView;
    public CharSequence text;
    public TextModel resolver;

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Clearing the callback first stops later invalidations of this drawable from repeating
        // the setup.
        drawable.setCallback(null);
        DrawableTextView view = this.textView;
        CharSequence charSequence = this.text;
        view.setText(charSequence);
        CharSequence charSequence2 = this.contentDescription;
        // The width is read now, at invalidation time, and fixed into the listener.
        int width = this.resolver.getTextWidth();
        LayoutChangeListener7 layoutChangeListener7 = new LayoutChangeListener7();
        layoutChangeListener7.width = width;
        layoutChangeListener7.text = charSequence;
        layoutChangeListener7.contentDescription = charSequence2;
        layoutChangeListener7.textView = view;
        view.addOnLayoutChangeListener(layoutChangeListener7);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
    }
}
