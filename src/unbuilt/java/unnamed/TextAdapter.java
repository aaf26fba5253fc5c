/*
 * Adapts an AdapterHost's entries to a dropdown list, one TextView per entry, showing the host's
 * text for it. The count is read from host.itemCount on every call, so the host's count and its
 * items have to change together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class TextAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final AdapterHost host;

    public TextAdapter(AdapterHost host) {
        this.host = host;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) host.context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        return this.host.itemCount;
    }

    @Override
    public Object getItem(int entryId) {
        return this.host.getItem(entryId);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay the same when entries move.
        return (long) position;
    }

    @Override
    public View getView(int entryId, View recycledView, ViewGroup parent) {
        TextView textView;
        // A recycled view is cast to TextView, which holds only if the list passes back views this
        // adapter created.
        if (recycledView != null) {
            textView = (TextView) recycledView;
        } else {
            // attachToRoot false lets the parent supply layout params without adding the view; the
            // list adds it itself.
            textView = (TextView) this.inflater.inflate(R.layout.spellcheck_dropdown_item, parent, false);
        }
        textView.setText(this.host.getItemText(entryId));
        return textView;
    }
}
