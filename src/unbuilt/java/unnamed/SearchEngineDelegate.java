/*
 * Base delegate whose default methods only log and return fixed answers, leaving getSearchEngines
 * and refreshChoices to subclasses. In this base, eligibility is always true, the choice limit is
 * 2 and the selection time is null, so callers must handle a missing time.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;

import org.chromium.base.DeviceInfo;

public abstract class SearchEngineDelegate {
	public void onReset() {
	}
	
	public int getDeviceFormFactor() {
		// Returns 1 when DeviceInfo.d() is true, otherwise 0.
		return DeviceInfo.d() ? 1 : 0;
	}
	
	public int getMaxChoiceCount() {
		return 2;
	}
	
	public Instant getBrowserSelectedTime() {
		Log.i("cr_SearchEngineDelefake", "getDeviceBrowserSelectedTimestamp()");
		return null;
	}
	
	public Promise getDeviceCountry2() {
		Log.i("cr_SearchEngineDelefake", "getDeviceCountry() -> promise fulfilled with IE");
		return Promise.fulfilled("");
	}
	
	public abstract ActionListener getSearchEngines();
	
	public boolean isChoiceDialogEligible() {
		Log.i("cr_SearchEngineDelefake", "isDeviceChoiceDialogEligible() -> true");
		return true;
	}
	
	public abstract void refreshChoices();
	
	public void notifyChoiceEvent(int event) {
		Log.i("cr_SearchEngineDelefake", "notifyDeviceChoiceEvent(" + event + ")");
	}
	
	public void refreshChoiceRequired(int value) {
		Log.i("cr_SearchEngineDelefake", "refreshDeviceChoiceRequiredNow()");
	}
}
