/*
 * Plain mutable holder for a MotionEvent, a raw ArrayList of entries and an index.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchTracker {
  public ArrayList entries;
  public MotionEvent event;
  public int index;
}
