/*
 * Span whose click, enabled, underline and draw-state behaviour all forward to a wrapped
 * TextLinkSpan, so that one can be shown where a ClickableLinkSpan is expected.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

public final class DelegatingClickableSpan extends ClickableLinkSpan {

    @Override
	public final boolean isUnderlined() {
        return delegate.isUnderlined();
    }

    @Override
	public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
	public final boolean onLinkClick(View view) {
        return delegate.onLinkClick(view);
    }

    @Override
	public final void onClick(View view) {
        delegate.onClick(view);
    }

    @Override
	public final void updateDrawState(TextPaint paint) {
        delegate.updateDrawState(paint);
    }

    public DelegatingClickableSpan(String s, TextLinkSpan span) {
        delegate = span;
        // The label is stored with the delegate; none of the forwarded methods read it.
        label = s;
    }

    public final TextLinkSpan delegate;
    public final String label;
}
