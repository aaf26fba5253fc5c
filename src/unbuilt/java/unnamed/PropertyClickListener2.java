/*
 * On click, passes the view and the model's e(ItemIdUtil.ITEM) result to the handler's
 * onItemClick, with null as the third argument.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyClickListener2 implements View.OnClickListener {
	public ContextMenuDelegate handler;
	public PropertyModel model;
	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		this.handler.onItemClick(view, this.model.e(ItemIdUtil.ITEM), null);
	}
}
