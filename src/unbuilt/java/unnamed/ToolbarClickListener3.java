/*
 * Runs the click actions stored in a message card's PropertyModel, chosen by mode; an absent
 * action is skipped.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarClickListener3 implements View.OnClickListener {
	public final byte mode;
	public PropertyModel model;

	public ToolbarClickListener3(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		byte kind = mode;
		int pos;
		PropertyModel model = this.model;
		// A nonzero mode runs primary, secondary and then tertiary, the last only when DISMISSIBLE
		// is false.
		if (kind != 0) {
			ClickAction primary = (ClickAction) model.h(MessageCardProperties.PRIMARY_ACTION);
			if (primary != null) {
				primary.perform();
			}
			ClickAction secondary = (ClickAction) model.h(MessageCardProperties.SECONDARY_ACTION);
			if (secondary != null) {
				secondary.perform();
			}
			ClickAction tertiary = (ClickAction) model.h(MessageCardProperties.TERTIARY_ACTION);
			if (tertiary != null && !model.i(MessageCardProperties.DISMISSIBLE)) {
				tertiary.perform();
			}
		} else {
			// Mode 0 reads POSITION before running any action, so positionAction gets the
			// click-time position even if the tertiary action changes the model.
			pos = model.f(MessageCardProperties.POSITION);
			ClickAction tertiary = (ClickAction) model.h(MessageCardProperties.TERTIARY_ACTION);
			if (tertiary != null) {
				tertiary.perform();
			}
			PositionAction positionAction = (PositionAction) model.h(MessageCardProperties.POSITION_ACTION);
			if (positionAction != null) {
				positionAction.perform(pos);
			}
		}
	}
}
