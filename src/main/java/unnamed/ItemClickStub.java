/*
 * Handles list item clicks by throwing null, which Java raises as a NullPointerException on every
 * click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickStub implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        throw null;
    }
}
