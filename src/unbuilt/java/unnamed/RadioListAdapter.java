/*
 * List adapter that binds RadioListItem rows with a title and subtitle. With a single item the
 * radio button is hidden and the item's icon, if any, is shown. With several items icons are
 * hidden and only the row at selectedIndex is checked. createViewHolder adds a radio click
 * listener to every holder and a row click listener only when the list has more than one item at
 * creation time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

public final class RadioListAdapter extends ListAdapterBase {
    public Context context;
    public List items;
    public OptionSelectionListener listener;
    public int selectedIndex;

    @Override
    public final void bindViewHolder(ViewHolderBase viewHolderBase, int position) {
        boolean checked;
        Context context = this.context;
        ClickHost clickHost = (ClickHost) viewHolderBase;
        ImageView imageView = clickHost.iconView;
        RadioButton radioButton = clickHost.radioButton;
        RadioListItem item = (RadioListItem) items.get(position);
        // The choice depends on the size of the whole list, not on the position: one item gives
        // icon mode, while two or more put every row in radio mode.
        if (items.size() == 1) {
            radioButton.setVisibility(View.GONE);
            // An iconResId of 0 means no icon, and the image view is hidden.
            if (item.iconResId != 0) {
                imageView.setVisibility(View.VISIBLE);
                int iconResId = item.iconResId;
                ThreadLocal threadLocal = PalettePresenterButton.TEMP_VALUE;
                imageView.setImageDrawable(context.getResources().getDrawable(iconResId, context.getTheme()));
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            checked = false;
            imageView.setVisibility(View.GONE);
            radioButton.setVisibility(View.VISIBLE);
            // With three items and selectedIndex 1, only row 1 is checked; other rows are set to
            // unchecked explicitly so that a recycled holder does not keep an old check.
            if (position == selectedIndex) {
                checked = true;
            }
            radioButton.setChecked(checked);
        }
        // Title and subtitle are set in both modes.
        clickHost.titleView.setText(item.title);
        clickHost.subtitleView.setText(item.subtitle);
    }

    @Override
    public final ViewHolderBase createViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624052, viewGroup, false);
        // The listener is captured when the holder is built, so assigning a new listener later
        // does not reach holders that already exist.
        OptionSelectionListener selectionListener = listener;
        ClickHost clickHost = new ClickHost(inflate);
        clickHost.titleView = (TextView) inflate.findViewById(2130772315);
        clickHost.subtitleView = (TextView) inflate.findViewById(2130772312);
        clickHost.iconView = (ImageView) inflate.findViewById(2130772313);
        clickHost.radioButton = (RadioButton) inflate.findViewById(2130772314);
        RadioButtonClickListener buttonClickListener = new RadioButtonClickListener();
        buttonClickListener.holder = clickHost;
        buttonClickListener.adapter = this;
        buttonClickListener.listener = selectionListener;
        clickHost.radioButton.setOnClickListener(buttonClickListener);
        // Decided when the holder is created: holders made while the list had one item get no row
        // click listener, even if more items are added later.
        if (items.size() > 1) {
            RowClickListener rowClickListener = new RowClickListener();
            rowClickListener.holder = clickHost;
            inflate.setOnClickListener(rowClickListener);
        }
        return clickHost;
    }

    @Override
    public final int getItemCount() {
        // Reads items directly, so items must be set before the adapter is queried.
        return items.size();
    }
}
