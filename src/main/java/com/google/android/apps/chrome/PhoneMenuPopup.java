/*
 * createPopup builds a modal ListPopupWindow anchored to a view, listing the menu items that are
 * visible at the time of the call; show then displays it. A list position indexes mItems, which
 * maps a tap back to its menu item and its id for Main. dismiss, show and getListView need
 * createPopup to have run first, unlike isShowing.
 */
package com.google.android.apps.chrome;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the visible items of the main menu as a popup list; a tap runs the item through
 * Main.onOptionsItemSelected.
 */
public class PhoneMenuPopup {
    private final Main mMain;
    private final Menu mMenu;
    private ListPopupWindow mPopup;
    /**
     * Visible items in menu order, parallel to the titles shown: list position i is mItems.get(i).
     */
    private final List<MenuItem> mItems = new ArrayList<MenuItem>();

    public PhoneMenuPopup(Main main, Menu menu) {
        mMain = main;
        mMenu = menu;
    }

    public void createPopup(Context context, View anchor) {
        // A popup that is already showing is left as it is rather than rebuilt.
        if (mPopup != null && mPopup.isShowing()) return;
        mItems.clear();
        List<CharSequence> titles = new ArrayList<CharSequence>();
        // Hidden items are skipped, so menu index and list position can differ: with only items 0
        // and 2 visible, position 1 is item 2.
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            if (!item.isVisible()) continue;
            mItems.add(item);
            titles.add(item.getTitle());
        }
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(anchor);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<CharSequence>(context,
                android.R.layout.simple_list_item_1, titles) {
            @Override
            public boolean isEnabled(int position) {
                // Disabled items are shown but cannot be tapped; the state is read from the item
                // each time the adapter asks.
                return mItems.get(position).isEnabled();
            }
        });
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before Main handles the chosen item.
                mPopup.dismiss();
                mMain.onOptionsItemSelected(mItems.get(position).getItemId());
            }
        });
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    /**
     * @param showForwardBack, inOverview, isPhone How the menu is shown; the list shows the
     *        items onPrepareOptionsMenu left visible.
     */
    public void show(boolean showForwardBack, boolean inOverview, boolean isPhone) {
        mPopup.show();
    }

    /** @return The popup's list while it shows. */
    public android.widget.ListView getListView() {
        return mPopup.getListView();
    }
}
