/*
 * Clears the cached WindowInsetsCompat2 on the first configuration change it sees, and afterwards
 * whenever the diff touches any bit of the 0x1f80 mask.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigChangeWatcher implements ComponentCallbacks {
  public WindowInsetsCompat2 cache;
  public Configuration lastConfiguration;

  @Override
  public final void onLowMemory() {}

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Drop the cached value when any of the masked configuration fields changed.
    if (this.lastConfiguration == null
        || (this.lastConfiguration.diff(newConfig) & 0x1f80) != 0) {
      this.cache = null;
    }
    // Keeps its own Configuration, created once and then overwritten with setTo, so the next diff
    // compares against these values.
    if (this.lastConfiguration == null) {
      this.lastConfiguration = new Configuration(newConfig);
    } else {
      this.lastConfiguration.setTo(newConfig);
    }
  }
}
