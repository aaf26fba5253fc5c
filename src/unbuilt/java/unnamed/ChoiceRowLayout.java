/*
 * Builds a vertical list of choice rows from the settings of a StateProto2, using
 * DefaultInstanceMessage.defaultInstance when settings is null. Items whose kind maps to style 3
 * become text-entry rows with a counter, a clear button, a text watcher and a focus listener.
 * Every other item becomes a titled, clickable row with an optional tinted icon. Each listener
 * receives the item list, its own index and this layout. Rows are appended after any existing
 * children, and nothing is removed first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ChoiceRowLayout extends LinearLayout {
    public static final ImmutableList ICON_RES_IDS;
    public Listener4 listener;

    static  {
        ICON_RES_IDS = ImmutableList.l(5, new Object[]{}, null);

    }

    public ChoiceRowLayout(Context context) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    // Maps a stored enum value to its 1-based style number; unknown values map to 5.
    private static int styleOf(int value) {
        switch(value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 5;
        }
    }

    public final void populateChoices(StateProto2 state) {
        // The array has one slot per item. The same array is handed to each ClickDelayer, so slots
        // filled later in the loop are visible to it by the time a row is clicked.
        View[] rows = new View[(((state.settings == null ? DefaultInstanceMessage.defaultInstance : state.settings)).fields
                .size())];

        ItemList4 items = (state.settings == null ? DefaultInstanceMessage.defaultInstance : state.settings)
                .fields;
        // Icons appear when the state's version maps to style 3 or 4 and there are exactly five
        // items; with four or six items every icon is hidden.
        boolean showIcons = (styleOf(state.version) == 3 || styleOf(state.version) == 4)
                && items.size() == 5;

        for(int i = 0; i < items.size(); ++i) {
            if(styleOf(((ChoiceItem) items.get(i)).kind) == 3) {
                // Inflating with attachToRoot true appends the row to this layout.
                View view = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(2131625015, this, true);
                EditText editText = (EditText) view.findViewById(2130775477);
                TextView counterView = (TextView) view.findViewById(2130775479);
                ViewSupport.install(editText, new EditTextBinding(editText, counterView));
                View clearView = view.findViewById(2130775478);
                EditTextClickListener clickListener = new EditTextClickListener();
                clickListener.editText = editText;
                clearView.setOnClickListener(clickListener);
                ChoiceTextWatcher textWatcher = new ChoiceTextWatcher();
                textWatcher.items = items;
                textWatcher.index = i;
                textWatcher.layout = this;
                editText.addTextChangedListener(textWatcher);
                ChoiceFocusListener focusListener = new ChoiceFocusListener();
                focusListener.layout = this;
                focusListener.editText = editText;
                focusListener.items = items;
                focusListener.index = i;
                editText.setOnFocusChangeListener(focusListener);
                // For text rows the slot holds the EditText itself, not its row container.
                rows[i] = editText;
            } else {
                LayoutInflater.from(this.getContext()).inflate(2131625014, this, true);
                // The row just appended is the last child, so its title and icon are looked up
                // inside it.
                TextView titleView = (TextView) (rows[i] = this.getChildAt(this.getChildCount() - 1))
                        .findViewById(2130775472);
                titleView.setText(((ChoiceItem) items.get(i)).title);
                titleView.setContentDescription(((ChoiceItem) items.get(i)).title);

                ImageView imageView = (ImageView) rows[i].findViewById(2130775471);

                if(showIcons) {
                    ImmutableList icons = ChoiceRowLayout.ICON_RES_IDS;
                    // Style 3 picks the icon at index i, while style 4 picks index icons.W - (i +
                    // 1) instead.
                    int iconRes = (Integer) icons.get(styleOf(state.version) == 4 ? icons.W - (i + 1) : i);
                    imageView.setImageDrawable(DrawableTinter
                            .tint(ResourceUtils.getDrawable(this.getContext(), iconRes), this.getContext(),
                                    this.getContext().getColor(2131168720)));
                } else {
                    // Without icons the image view is set to GONE, so it takes no space in the
                    // row.
                    imageView.setVisibility(View.GONE);
                }

                View rowView = rows[i];
                ClickDelayer clickDelayer = new ClickDelayer();
                clickDelayer.layout = this;
                clickDelayer.rows = rows;
                clickDelayer.items = items;
                clickDelayer.index = i;
                rowView.setOnClickListener(clickDelayer);
            }
        }

    }
}
