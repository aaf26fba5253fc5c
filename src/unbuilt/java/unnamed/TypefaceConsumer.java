/*
 * Consumer that casts each received value to Typeface and passes it, with its text view, to
 * AppCompatTextView.f.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceConsumer implements ValueConsumer {
    public AppCompatTextView textView;

    @Override
    public final void accept(final Object font) {
        AppCompatTextView.f(this.textView, (Typeface) font);
    }
}
