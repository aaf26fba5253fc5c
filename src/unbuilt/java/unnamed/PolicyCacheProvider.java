/*
 * Provides policy values as a Bundle. The first refresh copies integer, boolean and string entries
 * from the policy shared preferences into a cached bundle, and applies that bundle if it is not
 * empty. Later refreshes reapply the cached bundle without reading the preferences again.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public final class PolicyCacheProvider extends PolicyCacheBase {
	public Bundle cachedBundle;
	
	@Override
	public final void refresh() {
		final Bundle cachedBundle = this.cachedBundle;
		if (cachedBundle != null) {
			this.applyBundle(cachedBundle);
		}
		else {
			final Bundle bundle = new Bundle();
			final SharedPreferences preferences = PolicyPreferencesHolder.getInstance().getPreferences();
			for (Map.Entry<String, ?> entry : ((preferences == null) ? null : preferences.getAll()).entrySet()) {
				final String s = entry.getKey();
				final Object value = entry.getValue();
				if (value instanceof Integer) {
					bundle.putInt(s, (int)value);
				}
				else if (value instanceof Boolean) {
					bundle.putBoolean(s, (boolean)value);
				}
				else {
					// Entries of any other stored type, such as long, float or string set, are
					// left out of the bundle.
					if (!(value instanceof String)) {
						continue;
					}
					bundle.putString(s, (String)value);
				}
			}
			// The bundle is cached even when empty, so a later refresh takes the first branch and
			// applies the empty bundle rather than rereading the preferences.
			this.cachedBundle = bundle;
			Log.i("cr_PolicyCacheProvider", "#refresh() " + bundle.isEmpty());
			if (!this.cachedBundle.isEmpty()) {
				this.applyBundle(bundle);
			}
		}
	}
}
