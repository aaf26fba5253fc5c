/*
 * Recomputes a toolbar state on configuration changes and publishes it into the property model
 * under TOOLBAR_STATE. The state's flag is true only with an active tab, a focused toolbar and no
 * multi-window mode, and it is paired with a helper object holding a back reference to this
 * controller.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.ui.modelutil.PropertyModel;

public final class CustomTabToolbarController implements ConfigChangeListener {
	public Activity activity;
	public ToolbarInsetsSupplier insetsSupplier;
	public boolean isFocused;
	public CustomTabToolbar toolbar;
	public CardObserver sizeSupplier;
	public ActivityTabProvider activityTabProvider;
	public ObserverRegistrar tabSupplier;
	public boolean hasActiveTab;
	public PropertyModel propertyModel;
	public ToolbarWindowDelegate windowDelegate;

	public final ClickActionItem buildToolbarState() {
		Activity activity = this.activity;
		// A null activity counts as not multi-window, so only the tab and focus flags decide.
		boolean isInMultiWindowMode = activity == null ? false : activity.isInMultiWindowMode();
		boolean z = false;
		if (this.hasActiveTab && this.isFocused && !isInMultiWindowMode) {
			z = true;
		}

		Mp3UuidGenerator1 mp3UuidGenerator1 = new Mp3UuidGenerator1();
		mp3UuidGenerator1.dict = this;

		return new ClickActionItem(z, mp3UuidGenerator1);
	}

	@Override // unnamed.ConfigChangeListener
	public final void onConfigurationChanged(Configuration configuration) {
		// A fresh state is built on every change, so rotation or window-mode switches show up at
		// once.
		this.propertyModel.s(MeshTypes.TOOLBAR_STATE, buildToolbarState());
	}
}
