/*
 * Ties a settings index entry to a highlight preference. On postEntry it posts a search runnable
 * carrying both to the host fragment's handler, then registers itself with the target.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class SearchIndexAttachment extends ItemListener {
    public final SettingsFragment host;
    public final HighlightPreference settingsRegistry;
    public final SettingsIndexData$Entry entry;

    public SearchIndexAttachment(SettingsFragment host, HighlightPreference settingsRegistry, SettingsIndexData$Entry entry) {
        this.settingsRegistry = settingsRegistry;
        this.entry = entry;
        // Only host is null-checked, so a null host fails here with NullPointerException, while
        // the other two arguments are stored as given.
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void postEntry(BooleanTarget target, ComponentFragmentBase host) {
        // Uses the handler of the host stored at construction, not the host passed to this method.
        Handler handler = this.host.handler;
        SettingsSearchRunnable runnable = new SettingsSearchRunnable((byte) 0);
        runnable.receiver = this;
        runnable.source = settingsRegistry;
        runnable.query = entry;
        handler.post(runnable);
        // Registration happens straight after posting, without waiting for the runnable to run.
        target.register(this);
    }

}
