/*
 * Fans each Android TextWatcher callback out to every watcher in the watchers list, in list order,
 * passing the same arguments unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Must be non-null before any callback and hold only TextWatcher instances; any other entry
     * fails with ClassCastException during dispatch.
     */
    public ArrayList watchers;

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList list = this.watchers;
        // The size is read once per callback, so a watcher appended during dispatch is first
        // called on the next text change.
        int watcherCount = list.size();
        int i = 0;
        while (i < watcherCount) {
            Object entry = list.get(i);
            i++;
            TextWatcher watcher = (TextWatcher) entry;
            watcher.afterTextChanged(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ArrayList list = this.watchers;
        int watcherCount = list.size();
        int i = 0;
        while (i < watcherCount) {
            Object entry = list.get(i);
            i++;
            TextWatcher watcher = (TextWatcher) entry;
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ArrayList list = this.watchers;
        int watcherCount = list.size();
        int i = 0;
        while (i < watcherCount) {
            Object entry = list.get(i);
            i++;
            TextWatcher watcher = (TextWatcher) entry;
            watcher.onTextChanged(s, start, before, count);
        }
    }
}
