package com.google.android.apps.chrome;

import android.view.View;

/**
 * The view that draws tab switching by swipe.
 */
public interface SwipeView extends SwipeLayout {
    View getView();
}
