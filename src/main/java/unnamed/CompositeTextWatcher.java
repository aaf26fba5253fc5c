package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Passes each TextWatcher callback to every watcher, in list order.
 */
public final class CompositeTextWatcher implements TextWatcher {
    public ArrayList watchers;

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList arrayList = this.watchers;
        // The size is read once, so a watcher added during a callback is not called in that pass.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((TextWatcher) arrayList.get(i)).afterTextChanged(editable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ArrayList arrayList = this.watchers;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ((TextWatcher) arrayList.get(i4)).beforeTextChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ArrayList arrayList = this.watchers;
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            ((TextWatcher) arrayList.get(i4)).onTextChanged(charSequence, i, i2, i3);
        }
    }
}
