/*
 * Builds the button list for a permission dialog from a PermissionDialogDelegate and reports
 * whether the prompt counts as single-button.
 */
package unnamed;

import org.chromium.components.permissions.PermissionDialogDelegate;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class PermissionDialogButtons {
	public static PermissionButton[] createButtons(PermissionDialogDelegate delegate) {
		PermissionButton permissionButton = new PermissionButton(2, delegate.h, delegate.h);
		PermissionButton permissionButton2 = new PermissionButton(0, delegate.f, delegate.f);
		PermissionButton permissionButton3 = new PermissionButton(1, delegate.g, delegate.g);
		// When k is 0 and h is empty, the type-2 button is dropped, leaving the type-0 and type-1
		// buttons.
		if (delegate.k == 0 && delegate.h.isEmpty()) {
			return new PermissionButton[]{permissionButton2, permissionButton3};
		} else if (delegate.i) {
			return new PermissionButton[]{permissionButton2, permissionButton, permissionButton3};
		} else {
			return new PermissionButton[]{permissionButton, permissionButton2, permissionButton3};
		}
	}

	public static boolean isSingleButtonPrompt(PermissionDialogDelegate delegate) {
		boolean result = true;
		// The result is false only when k is 0, h is empty and DeviceFormFactor.c(delegate.c) is
		// false; in every other case it is true.
		if (delegate.k == 0 && delegate.h.isEmpty() && !DeviceFormFactor.c(delegate.c)) {
			int type = delegate.k;
			if (type != 0) {
				if (type != 2 && (type == 3 || type != 4 && type != 5)) {
					result = false;
				}
			} else {
				result = !delegate.h.isEmpty();
			}
		}
		return result;
	}
}
