package unnamed;

import android.os.Bundle;

/** A source of policy settings: it fetches them and keeps the last ones it delivered. */
public abstract class RestrictionsProviderBase {
    /** The settings in force from this source, null until the first fetch. */
    public Bundle settings;

    public abstract void fetchRestrictions();

    /** Starts listening for changes of the settings. */
    public abstract void scheduleTimeout();

    public final void deliverRestrictions(Bundle restrictions) {
        this.settings = restrictions;
    }
}
