/*
 * Character span whose two flags turn the paint's underline and strike-through on or off each time
 * the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

// Span that sets underline and strike-through together.
public final class UnderlineStrikeStyle extends CharacterStyle {
    public boolean strikeThrough;
    public boolean underline;

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(this.underline);
        ds.setStrikeThruText(this.strikeThrough);
    }
}
