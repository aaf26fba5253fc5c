/*
 * Applies a new personal context toggle value. It passes the value to the profile's
 * EntityDataManager through N.VJZ when a manager exists, sets the model's ENABLED property, and
 * logs a ToggledOn or ToggledOff event. The result must be a non-null Boolean, or unboxing throws.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.autofill_ai.EntityDataManager;

public final class PersonalContextToggleCallback implements Callback {
    public PersonalContextSettings owner;

    @Override  // org.chromium.base.Callback
    public final void onResult(Object result) {
        PersonalContextSettings settings = this.owner;
        boolean enabled = ((Boolean)result).booleanValue();
        EntityDataManager manager = EntityDataManagerProvider.get(settings.profile);
        // When there is no manager, the N.VJZ call is skipped, but the model update and the logged
        // event still happen.
        if(manager != null) {
            N.VJZ(1, manager.V, enabled);
        }

        settings.model.o(PersonalContextProperties.ENABLED, enabled);
        if(enabled) {
            EventLogger.logEvent("PersonalContext.Settings.ToggledOn");
        }
        else {
            EventLogger.logEvent("PersonalContext.Settings.ToggledOff");
        }
    }
}
