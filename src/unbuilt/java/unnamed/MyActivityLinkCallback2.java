/*
 * Callback that, when handed a View, loads one of two fixed activity-page addresses through
 * launcher, chosen by the source byte given at construction.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class MyActivityLinkCallback2 implements Callback {
	public QuickDeleteLinkLoader launcher;
	public final byte source;
	
	@Override
	public final void onResult(Object obj) {
		View view = (View) obj;
		{
			String linkText;
			byte result = this.source;
			QuickDeleteLinkLoader quickDeleteLinkLoader = this.launcher;
			// Any nonzero source picks the first address and zero picks the second; the argument
			// is only cast, so a non-View object throws ClassCastException.
			if (result != 0) {
				linkText = "https://myactivity.google.com/myactivity?utm_source=chrome_qd";
				quickDeleteLinkLoader.loadUrl(linkText);
			} else {
				linkText = "https://myactivity.google.com/product/search?utm_source=chrome_qd";
				quickDeleteLinkLoader.loadUrl(linkText);
			}
		}
	}
	
	public MyActivityLinkCallback2(byte kind) {
		this.source = kind;
	}
}
