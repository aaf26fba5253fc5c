/*
 * Sends a type-16384 event with announcement text when text or state changed, always sends a
 * type-2048 event, then clears eventPending.
 */
package unnamed;

public final class DeferredFlushTask2 implements Runnable {
    public SettingsActivityHost owner;

    @Override
    public final void run() {
        final SettingsActivityHost owner = this.owner;
        // The non-short-circuit | evaluates both change checks every time.
        if (owner.hasTextChanged() | owner.hasStateChanged()) {
            SettingsActivityHost.sendAccessibilityEvent(owner, 16384, owner.getAnnouncementText(), 4);
        }
        SettingsActivityHost.sendAccessibilityEvent(owner, 2048, null, 2);
        owner.eventPending = false;
    }
}
