/*
 * Handles async results for the adaptive toolbar fragment, with the branch chosen by the mode
 * byte. Mode 0 reacts to a menu item id. Mode 1 applies a toolbar model to the fragment's
 * selection and visibility. Mode 2 builds the controller from a profile and wires listeners. Every
 * other mode opens the adaptive toolbar settings screen with the model in a bundle. Mode 0
 * installs a mode-3 instance on the controller, so the controller's later result reaches the
 * settings branch.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.toolbar.adaptive.settings.AdaptiveToolbarSettingsFragment;

public final class AdaptiveToolbarCallback implements Callback {
    public final byte mode;
    /**
     * Assigned after construction; every branch dereferences it, so it must be set before onResult
     * runs.
     */
    public AdaptiveToolbarFragment fragment;

    public AdaptiveToolbarCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        byte mode = this.mode;

        if (mode != 0) {
            AdaptiveToolbarFragment fragment = this.fragment;
            if (mode != 1) {
                if (mode != 2) {
                    // Here the result must be a ToolbarModel; any other type throws
                    // ClassCastException.
                    ToolbarModel model = (ToolbarModel) result;
                    // The model's fields travel to the settings fragment as its arguments under
                    // these keys.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("can_show_ui", model.canShowUi);
                    bundle.putIntegerArrayList("ranked_toolbar_button_states", model.rankedToolbarButtonStates);
                    bundle.putInt("preference_selection", model.preferenceSelection);
                    bundle.putInt("auto_button_caption", model.autoButtonCaption);
                    Context context = fragment.context;
                    SettingsNavigationFactory.a.k(context, AdaptiveToolbarSettingsFragment.class, bundle, false);
                    return;
                } else {
                    Profile profile = ((Profile) result).d();
                    fragment.controller = new AdaptiveToolbarController(fragment.context, profile, fragment.preferenceCallback, fragment.buttonCallback);
                    // Registers the fragment itself, so it must implement the shared-preference
                    // listener interface.
                    MetricsNameSet.preferences.registerOnSharedPreferenceChangeListener(fragment);

                    fragment.glicService = GlicServiceLookup.get(profile);
                    // The lookup may return null; the fragment is registered with the service only
                    // when one exists.
                    if (fragment.glicService != null) {
                        GlicKeyedServiceImpl impl = fragment.glicService;
                        impl.e.a(fragment);
                    }

                    fragment.controller.setCallback(fragment.toolbarCallback);

                    AdaptiveToolbarController controller = fragment.controller;
                    // Builds the chain modelCallback -> settingsCallback -> holder -> controller,
                    // which is handed to the native call below.
                    ToolbarStateHolder holder = new ToolbarStateHolder();
                    holder.controller = controller;

                    Profile controllerProfile = controller.profile;
                    boolean enabled = controller.settings.isEnabled();
                    ToolbarSettingsCallback settingsCallback = new ToolbarSettingsCallback();
                    settingsCallback.holder = holder;
                    ModelCallback modelCallback = new ModelCallback();
                    modelCallback.callback = settingsCallback;

                    // The enabled flag read from the controller's settings is passed together with
                    // the profile and callback chain.
                    N.VOOZ(4, controllerProfile, modelCallback, enabled);

                    // Once a listener exists, later mode-2 results reuse it; while the feature
                    // stays off it stays null and is re-checked each time.
                    if (fragment.longClickListener == null) {
                        AdaptiveMenuLongClickListener listener = null;
                        if (LongClickMenuFeature.isEnabled()) {
                            ToggleWithListener toggle = fragment.toggle;
                            Callback longClickCallback = fragment.longClickCallback;
                            // Fails fast with NullPointerException if toggle is null, before the
                            // listener captures it.
                            toggle.getClass();
                            AdaptiveMenuLongClickListener longClickListener = new AdaptiveMenuLongClickListener();
                            longClickListener.owner = toggle;
                            longClickListener.callback = longClickCallback;
                            listener = longClickListener;
                        }
                        fragment.longClickListener = listener;

                        // Pending state is cleared and visibility refreshed only when a listener
                        // was actually created.
                        if (listener != null) {
                            fragment.pending = null;
                            fragment.updateVisibility(fragment.adaptiveSettings.enabled);
                        }
                    }
                }
            } else {
                ToolbarModel model = (ToolbarModel) result;
                AdaptiveToolbarController controller = fragment.controller;
                ArrayList buttonStates = model.rankedToolbarButtonStates;
                int newIndex = controller.settings.findIndex(buttonStates);
                boolean canShowUi = model.canShowUi;
                // When the UI cannot be shown, the index is 0 whatever findIndex returned; e.g.
                // canShowUi false with findIndex 2 gives selectedIndex 0 and hides the UI.
                int index = 0;
                if (canShowUi) {
                    index = newIndex;
                }
                fragment.selectedIndex = index;
                fragment.updateSelection(index);
                fragment.updateVisibility(canShowUi);
            }
        } else {
            AdaptiveToolbarFragment fragment = this.fragment;
            // Mode 0 expects the result to be an Integer resource id.
            int resId = ((Integer) result).intValue();
            // Any other id is ignored.
            if (resId == R.id.bookmark_item_delete) {
                EventLogger.logEvent("MobileAdaptiveMenuCustomize");
                AdaptiveToolbarController controller = fragment.controller;
                // Mode 3 routes the controller's next delivered result to the settings-screen
                // branch.
                AdaptiveToolbarCallback callback = new AdaptiveToolbarCallback((byte) 3);
                callback.fragment = fragment;
                controller.setCallback(callback);
            }
        }
    }
}
