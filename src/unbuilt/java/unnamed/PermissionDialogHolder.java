/*
 * Holds one PermissionDialogController, created at class load with an empty pending-request list
 * and a new ControllerDelegate, and shared by every caller.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.components.permissions.PermissionDialogController;

public abstract class PermissionDialogHolder {
	public static final PermissionDialogController controller;

	static {
		PermissionDialogController dialogController = new PermissionDialogController();
		dialogController.pendingRequests = new ArrayList<>();
		dialogController.delegate = new ControllerDelegate();
		controller = dialogController;
	}
}
