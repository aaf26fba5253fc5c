/*
 * Wraps another Appendable and writes two spaces before the first character that follows a
 * newline, so text passed through comes out indented one level. Each append overload shares the
 * atLineStart flag, which carries a pending indent from one call to the next.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable
{
    public Appendable delegate;
    /**
     * True when the last character written was a newline; starts false, so the very first line
     * gets no indent unless a caller sets it.
     */
    public boolean atLineStart;
    
    @Override
    public final Appendable append(final CharSequence charSequence, final int start, final int end) throws IOException {
        final Appendable delegate = this.delegate;
        CharSequence text = charSequence;
        // Null is appended as empty text, so start and end must then be 0.
        if (charSequence == null) {
            text = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            delegate.append("  ");
        }
        // Only the final character is checked, e.g. appending "a\nb\n" indents nothing inside it
        // but sets the flag for the next call.
        this.atLineStart = (end > start && text.charAt(end - 1) == '\n');
        delegate.append(text, start, end);
        return this;
    }
    
    @Override
    public final Appendable append(final char c) throws IOException {
        final Appendable delegate = this.delegate;
        final boolean atLineStart = this.atLineStart;
        boolean endsLine = false;
        if (atLineStart) {
            this.atLineStart = false;
            delegate.append("  ");
        }
        if (c == '\n') {
            endsLine = true;
        }
        this.atLineStart = endsLine;
        delegate.append(c);
        return this;
    }
    
    @Override
    public final Appendable append(final CharSequence charSequence) throws IOException {
        CharSequence text = charSequence;
        if (charSequence == null) {
            text = "";
        }
        this.append(text, 0, text.length());
        return this;
    }
}
