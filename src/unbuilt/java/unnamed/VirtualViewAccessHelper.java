/*
 * Accessibility node provider for virtual children of a host. Node info is a copy of the host's
 * node for the id. Focus lookups read the host's accessibility-focus or keyboard-focus id. Actions
 * go to the host view itself for id -1 and are handled per virtual child otherwise.
 * Integer.MIN_VALUE marks "no focus" throughout.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class VirtualViewAccessHelper extends NodeProviderBase {
    public final VirtualViewHost host;

    public VirtualViewAccessHelper(VirtualViewHost host) {
        this.host = host;
    }

    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int virtualId) {
		// AccessibilityNodeInfo.obtain(info) makes a copy, so the returned node can be changed or
		// recycled without affecting the host's.
		return AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(host.getVirtualView(virtualId).a));
	}

    @Override
    public final AccessibilityNodeInfoCompat findFocusedNode(int focus) {
		VirtualViewHost v = this.host;
		int focusedId;
		// Any other value than accessibility focus reads keyboard focus. Integer.MIN_VALUE means
		// nothing is focused, giving null.
		if (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
			focusedId = v.accessibilityFocusedId;
		} else {
			focusedId = v.keyboardFocusedId;
		}

		return focusedId == Integer.MIN_VALUE ? null : this.createNodeInfo(focusedId);
	}

    @Override
    public final boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
		VirtualViewHost v = this.host;
		View hostView = v.hostView;
		if (virtualViewId != -1) {
			boolean handled = true;

			label76: {
				// Actions 1 and 2 go to the host's handlers and unlisted actions to performAction.
				// Action 64 moves accessibility focus; action 128 clears it.
				if (action != 1) {
					if (action != 2) {
						if (action != 64) {
							if (action != 128) {
								handled = v.performAction(virtualViewId, action, arguments);
								break label76;
							} else if (v.accessibilityFocusedId == virtualViewId) {
								v.accessibilityFocusedId = Integer.MIN_VALUE;
								hostView.invalidate();
								v.sendEvent(virtualViewId, 65536);
								break label76;
							}
						} else {
							AccessibilityManager accessibilityMan = v.accessibilityManager;
							// Focus moves only when accessibility and touch exploration are both
							// on and the id is not already focused. Example: focus on 3, action 64
							// on 5 sends 65536 for 3 and 32768 for 5 and returns true; repeating
							// it on 5 returns false.
							if (accessibilityMan.isEnabled() && accessibilityMan.isTouchExplorationEnabled()) {
								int focusedVirtualView = v.accessibilityFocusedId;
								if (focusedVirtualView != virtualViewId) {
									if (focusedVirtualView != Integer.MIN_VALUE) {
										v.accessibilityFocusedId = Integer.MIN_VALUE;
										hostView.invalidate();
										v.sendEvent(focusedVirtualView, 65536);
									}

									v.accessibilityFocusedId = virtualViewId;
									hostView.invalidate();
									v.sendEvent(virtualViewId, 32768);
									break label76;
								}
							}
						}
					} else {
						handled = v.handleClear(virtualViewId);
						break label76;
					}
				} else {
					handled = v.handleFocus(virtualViewId);
					break label76;
				}

				// Reached only when action 64 or 128 changed nothing.
				handled = false;
			}

			return handled;
		} else {
			return hostView.performAccessibilityAction(action, arguments);
		}
	}
}
