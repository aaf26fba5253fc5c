package unnamed;

import android.animation.TimeAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the touched menu items when dragging the mobile menu over them.
 */
public final class MenuDragTracker {
  public AnimatedLayout mobileMenu;
  public float velocity;
  public int dragY;
  public float threshold;
  public volatile float minTopAlpha;
  public volatile float maxTopAlpha;
  public volatile float denominator;
  public int dragX;
  public int scrollOffset;
  public boolean j;
  public boolean k;
  public TimeAnimator animator;
  public Rect rect;
  public int[] location;
  public int edgeSize;

  /**
   * Gets the on-screen rect of the visible part of the given view. The shared {@link #rect} is
   * reused for the result.
   */
  public final Rect getVisibleScreenRect(View view) {
    // The rect and location array are shared, so each call overwrites the previous result. Read it
    // before calling again.
    Rect rect = this.rect;
    view.getLocalVisibleRect(rect);
    int[] location = this.location;
    view.getLocationOnScreen(location);
    rect.offset(location[0], location[1]);
    return rect;
  }

  /**
   * Handles the events that occur while a finger drags over the menu.
   *
   * @param x The current horizontal position of the finger, in pixels, on screen.
   * @param y The current vertical position of the finger, in pixels, on screen.
   * @param eventType 0 updates the pressed state of the items, 1 clicks the hovered item, 2 clears
   *     the pressed state of the items.
   * @return {@code true} if the event has caused a mobile menu item to be clicked.
   */
  public final boolean handleDragEvent(int x, int y, int eventType) {
    boolean didClickItem = false;
    ListView listView = mobileMenu.menuList;

    // If the list is scrolled to its very top and dragY lies between the first row's bottom and
    // the list's vertical centre, the event is ignored. No item is pressed or clicked then.
    boolean scrolledViewIntersectsSystemUiRow =
        dragY <= getVisibleScreenRect(listView).centerY();
    View firstListViewChild = listView.getChildAt(0);
    boolean systemUiRowIsCovered =
        scrolledViewIntersectsSystemUiRow
            && listView.getFirstVisiblePosition() == 0
            && firstListViewChild != null
            && firstListViewChild.getTop() == 0
            && getVisibleScreenRect(firstListViewChild).bottom <= dragY;
    if (!systemUiRowIsCovered) {
      ViewGroup root = mobileMenu.menuList;
      List<View> items = new ArrayList<>();

      // Rows holding an image button contribute their children, other rows are taken whole.
      for (int i = 0; i < root.getChildCount(); i++) {
        boolean containsButton = false;
        if (root.getChildAt(i) instanceof LinearLayout) {
          ViewGroup rowGroup = (LinearLayout) root.getChildAt(i);

          // A LinearLayout row without an ImageButton adds its children and then itself as well.
          for (int j = 0; j < rowGroup.getChildCount(); j++) {
            items.add(rowGroup.getChildAt(j));
            if (rowGroup.getChildAt(j) instanceof ImageButton) {
              containsButton = true;
            }
          }
        }
        if (!containsButton) {
          items.add(root.getChildAt(i));
        }
      }

      for (View v : items) {
        // Only enabled, shown items count. x and y must be screen coordinates to match
        // getVisibleScreenRect.
        boolean isHovering =
            v.isEnabled() && v.isShown() && getVisibleScreenRect(v).contains(x, y);
        // Unknown event types leave every item unchanged.
        switch (eventType) {
          case 0:
            v.setPressed(isHovering);
            break;
          // Every item containing the point is clicked, so a row kept whole and one of its
          // children can each receive a click.
          case 1:
            if (isHovering) {
              EventLogger.record("MobileUsingMenuBySwButtonDragging");
              v.performClick();
              didClickItem = true;
            }
            break;
          case 2:
            v.setPressed(false);
            break;
          default:
            break;
        }
      }
    }

    return didClickItem;
  }
}
