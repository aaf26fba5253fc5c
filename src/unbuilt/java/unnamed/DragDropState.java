/*
 * Holds drop data and a source id for a drag, and keeps a static active session whose shared state
 * is handed out only on drop events.
 */
package unnamed;

import android.view.DragEvent;

import org.chromium.ui.dragdrop.DropDataAndroid;

public final class DragDropState {
    public DropDataAndroid dropData;
    /**
     * Shared by every instance; null means no drag is in progress, which isDragActive reports.
     */
    public static DragSession activeState;
    public int sourceId;

    public static DragDropState sourceIdOf(DragEvent event) {
        // Non-null only while a session is active and the event is ACTION_DROP.
        return activeState != null && event.getAction() == DragEvent.ACTION_DROP ? activeState.globalState : null;
    }

    public static boolean isDragActive() {
        return DragDropState.activeState != null;
    }

    @Override
    public final String toString() {
        return StringConcatenator.concat(this.sourceId, "DragDropGlobalState sourceId:");
    }
}
