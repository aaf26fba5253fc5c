/*
 * A clickable text span that forwards every click to its handler and ignores which view was
 * clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink2 extends ClickableSpan {
    public final LinkHandler handler;

    public ClickableLink2(LinkHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onClick(View widget) {
        this.handler.onClick();
    }
}
