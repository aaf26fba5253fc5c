/*
 * Maps an integer operation code to an OperationType. Codes 1 through 16 each map to a distinct
 * constant, and 128 maps to ALIGNMENT_PADDING_0. Any other code, such as 0, 17 or -1, yields null,
 * so callers must handle a missing type.
 */
package unnamed;

public abstract class OperationTypeMapper {
    public static OperationType fromCode(int i) {
        OperationType type;
        // 128 is checked before the sequential codes and returned directly.
        if (i == 128) {
            return OperationType.ALIGNMENT_PADDING_0;
        }
        if (i == 1) {
            type = OperationType.OPEN_VIEW;
        } else if (i == 2) {
            type = OperationType.CLOSE;
        } else if (i == 3) {
            type = OperationType.DELETE_VIEW;
        } else if (i == 4) {
            type = OperationType.DELETE_PAINT_UNIT;
        } else if (i == 5) {
            type = OperationType.INVALIDATE_VIEW;
        } else if (i == 6) {
            type = OperationType.INSERT;
        } else if (i == 7) {
            type = OperationType.MOVE;
        } else if (i == 8) {
            type = OperationType.UPDATE_VIEW;
        } else if (i == 9) {
            type = OperationType.UPDATE_PAINT_UNIT;
        } else if (i == 10) {
            type = OperationType.UPDATE_PAINT_UNIT_BOUNDS;
        } else if (i == 11) {
            type = OperationType.UPDATE_VIEW_BOUNDS;
        } else if (i == 12) {
            type = OperationType.REMOVE_ALL;
        } else if (i == 13) {
            type = OperationType.HANDLE_EVENTS;
        } else if (i == 14) {
            type = OperationType.OPEN_LAYER;
        } else if (i == 15) {
            type = OperationType.INVALIDATE_LAYER;
        } else if (i != 16) {
            return null;
        } else {
            type = OperationType.UPDATE_USER_ACTION_STATE;
        }
        return type;
    }
}
