/*
 * Builds an optional map of log extras for a cell and flushes loggers that support flushing.
 */
package unnamed;

import java.util.HashMap;

public final class LayoutCache {
    public LoggingFlag cellLogFlag;

    /**
     * Loggers that are not a FlushableLogSink are left untouched.
     */
    public static void flushLogger(LogSink logger) {
        if (logger instanceof FlushableLogSink) {
            ((FlushableLogSink) logger).flush();
        }
    }

    public final HashMap buildCellExtras(CellRequest cell) {
        if (this.cellLogFlag.isEnabled()) {
            CellLogInfo cellInfo = (CellLogInfo) cell.attachments.get(CellLogInfo.class);
            if (cellInfo != null) {
                HashMap<String, String> extras = new HashMap<>();
                String logId = cellInfo.logId;
                if (logId != null) {
                    extras.put("CellLogId", logId);
                }
                String nodeId = cellInfo.nodeId;
                if (nodeId != null) {
                    extras.put("CELL_NODE_ID", nodeId);
                }
                return extras;
            }
        }
        // Null is returned when the flag is off or the cell carries no CellLogInfo, while an info
        // with both ids null yields an empty map instead.
        return null;
    }
}
