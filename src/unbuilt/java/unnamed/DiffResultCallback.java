/*
 * Forwards the stored items, the received List and onDone to presenter.applyDiff; the fields must
 * be set before a result arrives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;

public final class DiffResultCallback implements Callback {
    public ArrayList items;
    public ListDiffPresenter presenter;
    public Runnable onDone;

    @Override
    public final void onResult(Object updatedList) {
        presenter.applyDiff(items, (List) updatedList, onDone);
    }
}
