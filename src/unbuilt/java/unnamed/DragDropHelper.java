/*
 * Declares the drag-and-drop operations a caller needs: it checks drag support and drop
 * permission, requests permissions for a drag event, and builds an intent, clip data and flags
 * from drop data.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import org.chromium.ui.dragdrop.DropDataAndroid;

public interface DragDropHelper {
    boolean hasDragSupport();
    boolean hasDropPermission();
    DragAndDropPermissions requestDragPermissions(DragEvent event);

    Intent createDragIntent(String action);
    ClipData buildClipData(DropDataAndroid dropData);
    int getDropFlags(DropDataAndroid dropData);
}
