/*
 * Drives one Safety Hub module through a PropertyModel bound to a SafetyHubExpandablePreference.
 * initialize creates the model with every key, marks it visible, binds it and reads state
 * natively. bindModel reads state again and fills title, summary, button texts and listeners,
 * order and icon. Texts come through the preference's U according to state 0, 1 or 2, and the
 * summary also depends on isFeatureEnabled. initialize must run before bindModel or setExpanded,
 * because both use the model.
 */
package unnamed;

import J.N;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safety_hub.SafetyHubExpandablePreference;
import org.chromium.chrome.browser.safety_hub.SafetyHubFragment;
import org.chromium.ui.modelutil.PropertyModel;

public final class SafetyHubExpandableController implements SafetyHubModule {
    public PropertyModel model;
    public SafetyHubExpandablePreference preference;
    public Profile profile;
    public SafetyHubFragment fragment;
    public int state;

    @Override
    public final int getOrder2() {
        // State 0 gives 0, and any other state gives 4.
        return this.state == 0 ? 0 : 4;
    }

    @Override
    public final void bindModel() {
        // Reading the state again keeps the texts current without rebuilding the model.
        int i = N.IO(4, this.profile);
        this.state = i;
        PropertyModel propertyModel = this.model;
        SafetyHubExpandablePreference safetyHubExpandablePreference = this.preference;
        SafeBrowsingClickListener secondaryButtonClickListener = null;
        // A state outside 0 to 2 yields a null title. The summary below does the same.
        String primaryText = i != 0
                ? i != 1 ? i != 2 ? null : safetyHubExpandablePreference.U.getString(2132021912) : safetyHubExpandablePreference.U.getString(2132021917)
                : safetyHubExpandablePreference.U.getString(2132021414);
        propertyModel.s(SafetyHubModuleProperties.TITLE, primaryText);
        PropertyModel propertyModel2 = this.model;
        int state = this.state;
        // Each state has two summary strings, picked by whether the feature is enabled.
        String secondaryText = state != 0
                ? state != 1 ? state != 2 ? null : safetyHubExpandablePreference.U.getString(isFeatureEnabled() ? 2132021911 : 2132021910)
                : safetyHubExpandablePreference.U.getString(isFeatureEnabled() ? 2132021916 : 2132021915)
                : safetyHubExpandablePreference.U.getString(isFeatureEnabled() ? 2132021914 : 2132021913);
        propertyModel2.s(SafetyHubModuleProperties.SUMMARY, secondaryText);
        PropertyModel propertyModel3 = this.model;
        // At most one button is set. State 0 with the feature off gets the primary button with a
        // mode-1 listener. A nonzero state with the feature off gets the secondary button with a
        // mode-0 listener. With the feature on, both button texts and listeners are null.
        String disableButtonText = this.state == 0 && !isFeatureEnabled() ? safetyHubExpandablePreference.U.getString(2132021928) : null;
        propertyModel3.s(SafetyHubModuleProperties.PRIMARY_BUTTON_TEXT, disableButtonText);
        PropertyModel propertyModel4 = this.model;
        SafeBrowsingClickListener disableButtonClickListener;
        if (this.state == 0 && !isFeatureEnabled()) {
            disableButtonClickListener = new SafeBrowsingClickListener((byte) 1);
            disableButtonClickListener.controller = this;
        } else {
            disableButtonClickListener = null;
        }
        propertyModel4.s(SafetyHubModuleProperties.PRIMARY_BUTTON_LISTENER, disableButtonClickListener);
        PropertyModel propertyModel5 = this.model;
        String secondaryButtonText = this.state != 0 && !isFeatureEnabled() ? safetyHubExpandablePreference.U.getString(2132021871) : null;
        propertyModel5.s(SafetyHubModuleProperties.SECONDARY_BUTTON_TEXT, secondaryButtonText);
        PropertyModel propertyModel6 = this.model;
        if (this.state != 0 && !isFeatureEnabled()) {
            secondaryButtonClickListener = new SafeBrowsingClickListener((byte) 0);
            secondaryButtonClickListener.controller = this;
        }
        propertyModel6.s(SafetyHubModuleProperties.SECONDARY_BUTTON_LISTENER, secondaryButtonClickListener);
        this.model.q(SafetyHubModuleProperties.ORDER, getOrder());
        PropertyModel propertyModel7 = this.model;
        // The icon is resolved through the preference's U, the same object used for the strings.
        Drawable drawable = getIcon(safetyHubExpandablePreference.U);
        propertyModel7.s(SafetyHubModuleProperties.ICON, drawable);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final void initialize() {
        // IS_VISIBLE is put into the key map before the model is constructed, so the model starts
        // visible.
        Map map = PropertyModel.b(Arrays.asList(SafetyHubModuleProperties.ALL_KEYS));
        map.put(SafetyHubModuleProperties.IS_VISIBLE, Boolean.TRUE);
        PropertyModel propertyModel = new PropertyModel(map);
        this.model = propertyModel;
        PropertyBinding.bind(propertyModel, this.preference, new SafetyHubExpandablePreferenceBinder(), true);
        // state is set after the binding, so bindModel's first reads see the value from this call.
        this.state = N.IO(4, this.profile);
    }

    @Override
    public final boolean isFeatureEnabled() {
        return N.ZO(60, this.profile);
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // Writes only the model. The bound preference receives the change through the binding set
        // up in initialize.
        this.model.o(SafetyHubModuleProperties.IS_EXPANDED, expanded);
    }
}
