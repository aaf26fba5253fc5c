/*
 * Consumer that passes each received Typeface, together with the stored edit text, to
 * AppCompatEditText.a.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatEditText;

public final class TypefaceApplier implements ValueConsumer {

    public AppCompatEditText editText;

    @Override
    public final void accept(Object obj) {
        AppCompatEditText.a(this.editText, (Typeface) obj);
    }
}
