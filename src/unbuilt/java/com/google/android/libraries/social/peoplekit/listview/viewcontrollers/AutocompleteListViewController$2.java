/*
 * Supplies a linear layout manager that adds list-position information to each item's
 * accessibility node, so accessibility services can report where an item sits in the list.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.LayoutManagerBase;
import unnamed.RecyclerViewRecycler;
import unnamed.RecyclerViewState;

// Layout manager that additionally declares each item view as a collection item for accessibility.
public class AutocompleteListViewController$2 extends LinearLayoutManager {

    @Override
    public final void h0(RecyclerViewRecycler recycler,
            RecyclerViewState state, View view, AccessibilityNodeInfoCompat info) {
        // The base implementation fills the node first, and the collection info set next overrides
        // any value it set.
        super.h0(recycler, state, view, info);
        // Row index is the view's adapter position, with a row span of 1, column 0 and a column
        // span of 1, and the item is not a heading; the third item, for example, reports row 2.
        info.a.setCollectionItemInfo(AccessibilityNodeInfo
                .CollectionItemInfo.obtain(LayoutManagerBase.getPosition(view), 1, 0, 1, false));
    }

    protected AutocompleteListViewController$2() {
        super(0);
    }
}
