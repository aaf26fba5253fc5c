/*
 * Clickable text span that, when tapped, asks the host fragment to launch a VIEW intent for its
 * URL.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final SplashFragment host;

    public UrlClickableSpan(SplashFragment splashFragment, String url) {
        this.url = url;
        this.host = splashFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The URL is parsed only at click time, not when the span is built.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        this.host.launchIntent(intent);
    }
}
