/*
 * Abstract clickable span; subclasses decide enablement, underlining, and whether a view click is
 * handled.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ClickableLinkSpan extends ClickableSpan {
    public abstract boolean isEnabled();

    public abstract boolean isUnderlined();

    public abstract boolean onLinkClick(View view);
}
