/*
 * Float property over MaterialButton's H0 value: the getter returns it, and the setter, on a real
 * change, stores it, calls G, invalidates the button and passes the value to its neighbours in a
 * ButtonGroupHolder parent.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerRadiusProperty extends DrawableAlphaProperty2 {

	@Override
	public final float getAlpha2(Object obj) {
		MaterialButton materialButton = (MaterialButton) obj;
		int[] iArr = MaterialButton.L0;
		return materialButton.H0;
	}

	@Override
	public final void setAlpha2(Object obj, float f) {
		MaterialButton materialButton = (MaterialButton) obj;
		int[] iArr = MaterialButton.L0;
		// Setting the value the button already holds does nothing, including no redraw.
		if (materialButton.H0 != f) {
			materialButton.H0 = f;
			materialButton.G();
			materialButton.invalidate();
			if (materialButton.getParent() instanceof ButtonGroupHolder) {
				ButtonGroupHolder buttonGroupHolder = (ButtonGroupHolder) materialButton.getParent();
				// The value is truncated to int. A button with one neighbour gives that neighbour
				// all of i. With both neighbours, the previous one gets i/2 and the next one gets
				// (i+1)/2, so 5 splits into 2 and 3.
				int i = (int) materialButton.H0;
				int indexOfChild = buttonGroupHolder.indexOfChild(materialButton);
				if (indexOfChild >= 0) {
					MaterialButton materialButton2 = buttonGroupHolder.getPreviousButton(indexOfChild);
					MaterialButton materialButton3 = buttonGroupHolder.getNextButton(indexOfChild);
					if (materialButton2 != null) {
						if (materialButton3 == null) {
							materialButton2.w(i);
						}
					} else if (materialButton3 == null) {
						return;
					} else {
						materialButton3.w(i);
					}
					if (materialButton2 != null && materialButton3 != null) {
						materialButton2.w(i / 2);
						materialButton3.w((i + 1) / 2);
					}
				}
			}
		}
	}
}
