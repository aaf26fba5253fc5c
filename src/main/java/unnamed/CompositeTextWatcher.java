/*
 * Forwards every TextWatcher callback to each watcher in the watchers list, in list order, passing
 * the arguments through unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class CompositeTextWatcher implements TextWatcher {
    /**
     * Must be set before the first text event, and every element must be a TextWatcher because
     * each callback casts it.
     */
    public ArrayList watchers;

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList arrayList = this.watchers;
        // The size is read once before the loop, so a watcher added to the list during dispatch is
        // first called on the next event.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((TextWatcher) arrayList.get(i)).afterTextChanged(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        ArrayList arrayList = this.watchers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((TextWatcher) arrayList.get(i)).beforeTextChanged(charSequence, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ArrayList arrayList = this.watchers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((TextWatcher) arrayList.get(i)).onTextChanged(charSequence, start, before, count);
        }
    }
}
