/*
 * Click handler that replaces a controller's collapsed and placeholder views with its panel view.
 * It moves keyboard and accessibility focus into the panel and arms a back-press callback. Each
 * view is null-checked on its own. The back callback is created once, and only when the fragment
 * has an activity; it is registered on that activity's dispatcher with the fragment as lifecycle
 * owner and enabled on every click. Last, the controller's onShown runnable runs if it is set.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PanelClickListener implements View.OnClickListener {
    public PanelController panel;

	@Override
	public final void onClick(View view) {
		PanelController controller = this.panel;
		View collapsedView = controller.collapsedView;
		if (collapsedView != null) {
			collapsedView.setVisibility(View.GONE);
		}

		View placeholderView = controller.placeholderView;
		if (placeholderView != null) {
			placeholderView.setVisibility(View.GONE);
		}

		View panelView = controller.panelView;
		if (panelView != null) {
			panelView.setVisibility(View.VISIBLE);
			controller.panelView.show();
			controller.panelView.requestFocus();
			// requireViewById throws if the panel has no view with this id.
			View focusTarget = controller.panelView.requireViewById(2130775117);
			// Accessibility focus and the focused event need an attached view;
			// otherwise they wait for attach.
			if (focusTarget.isAttachedToWindow()) {
				focusTarget.requestFocus();
				focusTarget.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
				focusTarget.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			} else {
				// The listener defers the focus steps until the view is attached.
				focusTarget.addOnAttachStateChangeListener(new FocusOnAttachListener());
			}
		}

		ComponentFragmentBase fragment = controller.fragment;
		if (controller.backCallback == null) {
			ObserverCallback activity = fragment.getActivity();
			if (activity != null) {
				// If the activity is null, backCallback stays null and the next click tries again
				// to create and register it.
				controller.backCallback = new BackPressCallback(controller);
				activity.getOnBackPressedDispatcher().addCallback(fragment, controller.backCallback);
			}
		}

		BackCallbackBase callback = controller.backCallback;
		if (callback != null) {
			// This runs on every click, for a newly created callback as well as one that already
			// exists.
			callback.setEnabled(true);
		}

		Runnable onShown = controller.onShown;
		if (onShown != null) {
			((PendingRunnable) onShown).run();
		}
	}
}
