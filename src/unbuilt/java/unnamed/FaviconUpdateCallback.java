/*
 * Applies a fetched favicon to every list row whose entry URL equals the page URL given to this
 * callback. A delivered bitmap is wrapped directly; without one, internal URLs get one of two
 * stored drawables depending on whether the profile is off the record, and other URLs get an icon
 * generated from the URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class FaviconUpdateCallback implements FaviconHelper$FaviconImageCallback {
	public GURL pageUrl;
	public ProfileViewState owner;

	@Override // org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback
	public final void onFaviconAvailable(Bitmap bitmap, GURL gurl) {
		ProfileViewState profileViewState = this.owner;
		GURL gurl2 = this.pageUrl;
		FilterableList filterableList = profileViewState.callbacks;
		// Nothing is updated while the list is empty; rows are matched by index, so the entry list
		// and item list must stay aligned.
		if (!filterableList.isEmpty()) {
			for (int i = 0; i < profileViewState.listener.entries.size(); i++) {
				if (gurl2.equals(profileViewState.listener.getEntry(i).url)) {
					Drawable drawable = null;
					if (bitmap == null) {
						if (UrlPatterns.isInternalUrl(gurl2)) {
							if (profileViewState.profile.isOffTheRecord()) {
								drawable = profileViewState.background;
							} else {
								drawable = profileViewState.selectedIcon;
							}
						} else {
							drawable = new BitmapDrawable(profileViewState.profileState.generateIcon(gurl2.k(), false));
						}
					} else {
						drawable = new BitmapDrawable(bitmap);
					}
					((ListItem3) filterableList.items.get(i)).model.s(FaviconProperties.ICON, drawable);
				}
			}
		}
	}
}
