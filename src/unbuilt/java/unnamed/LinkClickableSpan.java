/*
 * A clickable text span that ignores the clicked view and hands the stored link target to the link
 * data's click handler.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final SpanLinkData linkData;

    @Override
    public final void onClick(View textView) {
        SpanLinkData linkData = this.linkData;
        linkData.clickHandler.handle(linkData.target);
    }

    public LinkClickableSpan(SpanLinkData linkData) {
        this.linkData = linkData;
    }
}
