/*
 * Text watcher that relays before- and after-change events to the owner's listener, passing on
 * neither the text nor the change ranges.
 */
package unnamed;

import android.text.Editable;

public final class TextChangeWatcher extends SimpleTextWatcher {
    public ExplorableView owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // The listener is looked up again on each event rather than cached.
        this.owner.getListener().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.owner.getListener().onBeforeTextChanged();
    }
}
