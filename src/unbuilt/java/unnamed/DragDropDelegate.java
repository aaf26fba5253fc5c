/*
 * Declares the hooks a drag-and-drop host supplies: building ClipData and an Intent, choosing the
 * drag operation, reporting whether drops are enabled or can be handled, and requesting
 * permissions for a DragEvent.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import org.chromium.ui.dragdrop.DropDataAndroid;

public interface DragDropDelegate {

  ClipData buildClipData(DropDataAndroid data);

  Intent buildIntent(String action);

  int getDragOperation(DropDataAndroid data);

  boolean isDropEnabled();
  
  public DragAndDropPermissions requestDragPermissions(DragEvent event);

  boolean canHandleDrop();
}
