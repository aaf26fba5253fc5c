/*
 * Runnable that calls the settings screen's m1.f with "signin.allowed" and false, then calls k2 on
 * the same settings object.
 */
package unnamed;

import org.chromium.chrome.browser.sync.settings.GoogleServicesSettings;

public final class SigninDisableTask implements Runnable {
		   public GoogleServicesSettings settings;
		   
		   @Override
		   public final void run() {
			GoogleServicesSettings owner = settings;
            ServicesPreferenceEntry entry = GoogleServicesSettings.x1;
            owner.m1.f("signin.allowed", false);
            owner.k2();
		   }
	   }
