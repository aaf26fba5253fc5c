/*
 * Builds a vertical menu of rows inside an inner container. Each row is a MenuItemView with a
 * title, an optional icon and subtitle, and an optional trailing widget chosen by item type.
 * addItem inflates and wires a row, appends it, and records its child position by item id; getItem
 * later uses that position to find the row. The scroll view is looked up in onFinishInflate, so
 * updateMaxHeight must run after inflation. A Runnable stored in pendingAction before then is run
 * once at that point.
 */
package org.chromium.chrome.browser.readaloud.player.expanded;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.HashMap;

import org.chromium.base.Callback;

import unnamed.ClickRunner;
import unnamed.ItemCheckedListener;
import unnamed.ItemViewCallback;
import unnamed.MenuClickListener;
import unnamed.MenuItemView;
import unnamed.ViewHandle;
import unnamed.ViewHandleBinding;
import unnamed.ViewHandles;

public class Menu extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public Callback primaryCallback;
    public Callback secondaryCallback;
    public Callback tertiaryCallback;
    public final Context context;
    /**
     * firstIndex and lastIndex stay -1 until the first addItem, then hold the container positions
     * of the first row and the latest row added.
     */
    public int firstIndex;
    public final HashMap<Integer, Integer> indexById;
    public LinearLayout itemContainer;
    public Runnable pendingAction;
    public MaxHeightScrollView scrollView;
    public int lastIndex;

    public Menu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.indexById = new HashMap<>();
        this.firstIndex = -1;
        this.lastIndex = -1;
    }

    public final MenuItemView addItem(int itemId, int iconRes, String title, String subtitle, int itemType) {
        ItemCheckedListener decoratedListener2;
        if (this.itemContainer == null) {
            // Looked up lazily on first use; the layout must already contain this container, or
            // the addView call below throws NullPointerException.
            this.itemContainer = (LinearLayout) findViewById(2130773597);
        }
        MenuItemView player = new MenuItemView(this.context);
        player.menu = this;
        player.itemId = itemId;
        player.itemType = itemType;
        player.title = title;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        LinearLayout itemLayout = (LinearLayout) inflater.inflate(2131624794, null);
        // DEFAULT_INDEX is 0, which also equals View.VISIBLE where it is passed to setVisibility
        // below.
        MenuClickListener decoratedListener3 = new MenuClickListener(DEFAULT_INDEX);
        decoratedListener3.item = player;
        itemLayout.setOnClickListener(decoratedListener3);
        player.itemLayout = itemLayout;

        ViewHandle viewHandle = ViewHandles.of(itemLayout);
        ItemViewCallback itemCallback = new ItemViewCallback();
        itemCallback.item = player;
        new ViewHandleBinding(viewHandle, itemCallback);

        // An iconRes of 0 means no icon, which leaves the image view as it was inflated.
        if (iconRes != 0) {
            ImageView imageView = (ImageView) itemLayout.findViewById(2130773496);
            imageView.setImageResource(iconRes);
            imageView.setVisibility(DEFAULT_INDEX);
        }
        TextView textView = (TextView) itemLayout.findViewById(2130773591);
        // GONE rather than INVISIBLE, so a missing subtitle takes no space in the row.
        if (subtitle == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(DEFAULT_INDEX);
            textView.setText(subtitle);
        }
        ((TextView) itemLayout.findViewById(2130773592)).setText(title);
        // The item type picks the widget shown at the end of the row.
        switch (itemType) {
            // Type 1 makes the inflated inner view neither clickable nor focusable, so taps fall
            // through to the row's click listener. Types 2 and 3 attach a radio button or a
            // switch, with checked listeners of variants 1 and 0. Any other type adds no widget.
            case 1:
                View divider = inflater.inflate(2131624301, null);
                View findViewById = divider.findViewById(2130773198);
                findViewById.setClickable(false);
                findViewById.setFocusable(false);
                ((FrameLayout) itemLayout.findViewById(2130773122))
                        .addView(divider);
                break;
            case 2:
                RadioButton radioButton = (RadioButton) inflater.inflate(2131624796, null);
                decoratedListener2 = new ItemCheckedListener(1);
                decoratedListener2.item = player;
                radioButton.setOnCheckedChangeListener(decoratedListener2);
                ((FrameLayout) itemLayout.findViewById(2130773122))
                        .addView(radioButton);
                break;
            case 3:
                MaterialSwitch materialSwitch =
                        (MaterialSwitch) inflater.inflate(2131624797, null);
                decoratedListener2 = new ItemCheckedListener(0);
                decoratedListener2.item = player;
                materialSwitch.setOnCheckedChangeListener(decoratedListener2);
                ((FrameLayout) itemLayout.findViewById(2130773122))
                        .addView(materialSwitch);
                break;
        }
        player.addView(itemLayout);
        // These lookups search the item view's subtree, so they must come after addView; each
        // description joins a resource string, a space and the title.
        player.errorIcon = (ImageView) player.findViewById(2130774412);
        player.errorIcon.setContentDescription(this.context.getString(2132021233) + " " + title);
        player.loadingIndicator = (ProgressBar) player.findViewById(2130774998);
        player.loadingIndicator.setContentDescription(this.context.getString(2132021235) + " " + title);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the row is appended at the end.
        itemContainer.addView(player, -1, -2);
        int indexOfChild = itemContainer.indexOfChild(player);
        // For example, three calls on an empty container give indexes 0, 1 and 2, leaving
        // firstIndex 0 and lastIndex 2.
        if (firstIndex < 0) {
            firstIndex = indexOfChild;
        }
        lastIndex = indexOfChild;
        // A repeated itemId overwrites its entry, so getItem returns the newer row; stored
        // positions go stale if children are later removed, or inserted before them.
        this.indexById.put((Integer) itemId, indexOfChild);
        return player;
    }

    /**
     * Returns null for an unknown id; otherwise returns the child at the position recorded when
     * the row was added.
     */
    public final MenuItemView getItem(int itemId) {
        if (!this.indexById.containsKey(Integer.valueOf(itemId))) {
            return null;
        }
        return (MenuItemView) this.itemContainer.getChildAt(this.indexById.get(Integer.valueOf(itemId)));
    }

    /**
     * Modes 1 and 2 pick different dimension resources; any other mode keeps the current limit but
     * still requests a new layout pass.
     */
    public final void updateMaxHeight(int mode) {
        if (mode == 1) {
            this.scrollView.maxHeight = this.context.getResources().getDimensionPixelSize(2131233933);
        } else if (mode == 2) {
            this.scrollView.maxHeight = this.context.getResources().getDimensionPixelSize(2131233932);
        }
        this.scrollView.requestLayout();
    }

    /**
     * Does nothing when the close view is absent; setTitle below behaves the same way when its
     * text view is missing.
     */
    public final void setCloseListener(Runnable runnable) {
        ImageView imageView = (ImageView) findViewById(2130774572);
        if (imageView != null) {
            ClickRunner clickRunner = new ClickRunner();
            clickRunner.action = runnable;
            imageView.setOnClickListener(clickRunner);
        }
    }

    public final void setTitle(int titleRes) {
        TextView textView = (TextView) findViewById(2130774575);
        if (textView != null) {
            textView.setText(this.context.getString(titleRes));
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.scrollView = (MaxHeightScrollView) findViewById(2130773598);
        // Clearing after the run makes the pending action fire only once; if it throws, it stays
        // set.
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
        }
    }
}
