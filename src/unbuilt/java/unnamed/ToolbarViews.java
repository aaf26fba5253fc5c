/*
 * Plain holder that groups a linear layout, an edit text, an image button and a parent view group
 * with three related callback objects. It has no behaviour of its own.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public final class ToolbarViews {
   public LinearLayout container;
   public EditText searchBox;
   public ImageButton clearButton;
   public ViewGroup parent;
   public DoneCallback controller;
   public ToolbarSizing listener;
   public CardObserver presenter;
}
