/*
 * Inflates one of seven layouts chosen by a byte type code fixed at construction. Codes 0 to 5
 * select the generic controls, image grid, flower footer, card link text, app icon row and rating
 * layouts; any other code falls back to the app store product layout. The parent is passed with
 * attach false so its layout params apply while adding the view stays with the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflaterByType implements ViewFactory2 {
	public final byte viewType;

	public InflaterByType(byte b) {
		this.viewType = b;
	}

	@Override // unnamed.ViewFactory2
	public final View createView(ViewGroup viewGroup) {
		byte b = this.viewType;
		if (b != 0) {
			if (b != 1) {
				if (b != 2) {
					if (b != 3) {
						if (b != 4) {
							if (b != 5) {
								return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_store_product_view, viewGroup, false);
							}
							return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cp_rating_view, viewGroup, false);
						}
						return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cp_app_icon_rowview, viewGroup, false);
					}
					return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_link_text_view, viewGroup, false);
				}
				return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_store_flower_footer_view, viewGroup, false);
			}
			return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cp_image_grid_view, viewGroup, false);
		}
		return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.generic_controls_view, viewGroup, false);
	}
}
