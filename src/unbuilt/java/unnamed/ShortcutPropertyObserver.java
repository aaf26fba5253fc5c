/*
 * Binds consent buttons when a model property changes. The mode read under ConsentKeys.KEY picks
 * bindRecycler for mode 2 and bindButtons for mode 3, while mode 1 or any other value binds
 * nothing.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ShortcutPropertyObserver implements ThreeArgConsumer {
	@Override
	public final void accept(Object object, Object object2, Object object3) {
		PropertyModel propertyModel = (PropertyModel) object;
		BindingContext bindingContext = (BindingContext) object2;
		ColorPropertyKey colorPropertyKey = (ColorPropertyKey) object3;
		TextHolder propertyKey = ConsentKeys.KEY;
		int mode = propertyModel.e(propertyKey);
		// A change to the mode key itself rebinds the first 11 entries of ConsentKeys.KEYS, which
		// must hold at least 11 keys; any other key rebinds only itself.
		if (colorPropertyKey == propertyKey) {
			if (mode != 1) {
				ColorPropertyKey[] keys = ConsentKeys.KEYS;
				if (mode != 2) {
					if (mode == 3) {
						for (int i = 0; i < 11; ++i) {
							ConsentButtonBinder.bindButtons(propertyModel, bindingContext, keys[i]);
						}
					}
				} else {
					for (int i = 0; i < 11; ++i) {
						ConsentButtonBinder.bindRecycler(propertyModel, bindingContext, keys[i]);
					}
				}
			}
		} else if (mode != 1) {
			if (mode != 2) {
				if (mode == 3) {
					ConsentButtonBinder.bindButtons(propertyModel, bindingContext, colorPropertyKey);
				}
			} else {
				ConsentButtonBinder.bindRecycler(propertyModel, bindingContext, colorPropertyKey);
			}
		}
	}
}
