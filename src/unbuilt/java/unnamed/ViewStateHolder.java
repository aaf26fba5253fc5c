/*
 * Plain holder for a PdfDocumentClient, a point, per-view states, four Channel2 fields, an
 * insertion-ordered cache, an active flag and a listener. It has no behaviour of its own.
 */
package unnamed;

import android.graphics.Point;
import android.util.SparseArray;

import java.util.LinkedHashMap;

public final class ViewStateHolder {
   public PdfDocumentClient layout;
   public Point position;
   public SparseArray viewStates;
   public Channel2 primaryAnimator;
   public Channel2 firstTracker;
   public Channel2 secondaryAnimator;
   public Channel2 secondTracker;
   public LinkedHashMap cache;
   public boolean isActive;
   public LaunchScope listener;
}
