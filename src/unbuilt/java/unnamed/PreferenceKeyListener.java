/*
 * Notifies the controller's visibility observers only when the changed preference key equals the
 * stored key; null keys are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceKeyListener extends Object implements SharedPreferences.OnSharedPreferenceChangeListener {
  public PreferenceKeyListener() {
    super();
  }

  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    BookmarksBarController owner = this.owner;
    String other = this.key;

    if (key != null)
      if (key.equals(other))
        owner.notifyVisibilityObservers();
  }

  public BookmarksBarController owner;
  public String key;
}
