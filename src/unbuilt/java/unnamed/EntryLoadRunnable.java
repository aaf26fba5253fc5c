/*
 * Deferred task that asks the owner's presenter to load the stored entry and label, with null and
 * 0 as the last two arguments.
 */
package unnamed;

public final class EntryLoadRunnable implements Runnable {
  public HighlightPreferenceObserver owner;
  public HighlightPreference entry;
  public String label;


    @Override
    public final void run() {
        this.owner.presenter.load(this.entry, this.label, null, 0);
    }
}
