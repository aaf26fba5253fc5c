/*
 * A Runnable that runs only while content capture is enabled. If the host view is attached, it
 * refreshes the layout, then compares the node ids recorded in previousNodes with currentNodes().
 * For each id that is gone, it queues a ContentCaptureEvent and signals eventChannel. It then
 * sends appear events from the current root against previousRoot, runs checkForChanges and
 * updateSnapshots, and clears checkingForChanges. When the view is detached, it only clears that
 * flag.
 */
package unnamed;

import android.os.Trace;

public final class ContentCaptureChangeChecker implements Runnable {
    public ContentCaptureHandler contentCaptureHandler;

    @Override // java.lang.Runnable
    public final void run() {
        ContentCaptureHandler contentCaptureHandler = this.contentCaptureHandler;
        if (!contentCaptureHandler.isContentCaptureEnabled()) {
            return;
        }
        HostView hostView = contentCaptureHandler.view;
        if (hostView.isAttachedToWindow()) {
            // Each trace section is closed in a finally block, so begin and end calls stay
            // balanced even if a step throws.
            Trace.beginSection("ContentCapture:changeChecker");
            try {
                // The layout update runs before any of the node comparisons below.
                hostView.updateLayout(true);
                ConverterCache previousNodes = contentCaptureHandler.previousNodes;
                int[] keys = previousNodes.keys;
                long[] metadata = previousNodes.metadata;
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the cache, eight metadata bytes per group.
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For example, with lastGroup 2, groupIndex 0 gives ~(-2) = 1,
                            // which shifts to 0, so 8 slots; groupIndex 2 gives ~0 = -1, which
                            // shifts to 1, so 7 slots.
                            int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only slots whose low metadata byte is below 128 are read as
                                // entries. The shift at the end of each pass brings the next
                                // slot's byte into the low position.
                                if ((255 & group) < 128) {
                                    int id = keys[(groupIndex << 3) + slot];
                                    // currentNodes() is called once per read id. A missing id gets
                                    // one event of type 2 stamped with currentTimestamp, plus one
                                    // signal on eventChannel.
                                    if (!contentCaptureHandler.currentNodes().contains(id)) {
                                        contentCaptureHandler.pendingEvents.add(new ContentCaptureEvent(id, contentCaptureHandler.currentTimestamp, 2, null));
                                        contentCaptureHandler.eventChannel.send(UnitValue.INSTANCE);
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                Trace.beginSection("ContentCapture:sendAppearEvents");
                try {
                    contentCaptureHandler.sendAppearEvents(hostView.nodeOwner.getRootNode(), contentCaptureHandler.previousRoot);
                } finally {
                    Trace.endSection();
                }
                contentCaptureHandler.checkForChanges(contentCaptureHandler.currentNodes());
                contentCaptureHandler.updateSnapshots();
                contentCaptureHandler.checkingForChanges = false;
            } finally {
                Trace.endSection();
            }
        } else {
            contentCaptureHandler.checkingForChanges = false;
        }
    }
}
