/*
 * Forwards drag events from one view to a DragEventTarget and shifts their coordinates into the
 * target view's space. An event passes only while the target view is enabled and attached and its
 * action is marked true in acceptedActions.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.DragEvent;
import android.view.View;

public final class ViewDragListener implements View.OnDragListener {
  public static final int[] DRAG_ACTIONS = {DragEvent.ACTION_DRAG_STARTED,
      DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED,
      DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_EXITED};

  public View anchorView;
  public DragEventTarget dropTarget;

  /**
   * Keyed by DragEvent action; an action missing from it reads as false, so that event is not
   * forwarded.
   */
  public SparseBooleanArray acceptedActions;

  @Override
  public final boolean onDrag(View view, DragEvent event) {
    DragEventTarget target = dropTarget;
    // true is always returned for ACTION_DRAG_STARTED, even when the event is filtered out,
    // because Android delivers later events of a drag only to a listener that accepted its start.
    boolean isDragStarted = event.getAction() == DragEvent.ACTION_DRAG_STARTED;
    View targetView = target.getView();
    if (targetView.isEnabled() && targetView.isAttachedToWindow()
        && acceptedActions.get(event.getAction())) {
      // Entered, exited and ended events are passed with a zero offset; started, location and drop
      // events get the anchor offset.
      if (event.getAction() != DragEvent.ACTION_DRAG_ENTERED
          && event.getAction() != DragEvent.ACTION_DRAG_EXITED
          && event.getAction() != DragEvent.ACTION_DRAG_ENDED) {
        // Offset the event by the anchor view's position relative to the target view.
        int[] anchorLocation = new int[2];
        // For example, with the anchor at screen (100, 300) and the target at (40, 200), the
        // offsets passed are 60 and 100.
        anchorView.getLocationOnScreen(anchorLocation);
        int[] targetLocation = new int[2];
        targetView.getLocationOnScreen(targetLocation);
        return target.handleDragEvent(event, anchorLocation[0] - targetLocation[0],
                anchorLocation[1] - targetLocation[1])
            || isDragStarted;
      }
      return target.handleDragEvent(event, 0, 0) || isDragStarted;
    }
    return isDragStarted;
  }
}
