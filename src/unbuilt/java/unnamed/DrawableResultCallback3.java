/*
 * Stores the Drawable delivered to onResult as the ICON property of the held model, which must be
 * set first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class DrawableResultCallback3 implements Callback {

	@Override // Callback
	public final void onResult(Object result) {
		this.model.s(ItemProperties.ICON, (Drawable) result);

	}



	public PropertyModel model;
}
