/*
 * Handles list item clicks by casting the source view to ListView, which throws ClassCastException
 * when the source is any other AdapterView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ListItemClickListener
implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListView listView = (ListView)adapterView;
    }
}
