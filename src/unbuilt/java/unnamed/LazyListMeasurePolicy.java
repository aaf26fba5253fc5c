/*
 * Layout node for a lazy list. measure passes the constraints straight to the child and reports
 * its size with a placement action. hasBeyondBoundsItems decides whether items exist past the
 * shown range in a requested direction code, and isForwardDirection maps that code to forward or
 * backward. Codes 3 and 4 are resolved through the layout direction of the node's owner.
 */
package unnamed;

public final class LazyListMeasurePolicy extends ModifierNode implements IntrinsicSizeMeasurer {
    public static final FalseSupplier DEFAULT_SPEC = new FalseSupplier();
    public LazyListStateHolder lazyListState;
    public LazyListScrollPolicy scrollPolicy;
    public int lastDirection;

    @Override
    public final MeasureResult measure(BitmapRequestFactory measureScope, ValueAccessor measurable, long constraints) {
        // No size adjustment: the child is measured with the incoming constraints, the layout
        // takes exactly its measured width and height, and placeAction places that same placeable.
        Placeable placeable = measurable.getValueAt(constraints);
        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        PlaceableAction placeAction = new PlaceableAction();
        placeAction.placeable = placeable;
        return measureScope.createRequest(width, height, PlacementAlignment.EMPTY, placeAction);
    }

    public final boolean hasBeyondBoundsItems(BeyondBoundsInfo beyondBoundsInfo, int direction) {
        // Codes 5 and 6 are refused when lastDirection is 2, and 3 and 4 when it is 1. Codes 1 and
        // 2 always continue. Any other code fails the assertion and returns false.
        if (direction == 5 || direction == 6) {
            if (lastDirection == 2) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (lastDirection == 1) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Assertions.fail("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (isForwardDirection(direction)) {
            // Forward: more items exist when end is below the last index. E.g. with 10 items, end
            // 8 gives 8 < 9 and true, while end 9 gives false.
            if (beyondBoundsInfo.end < lazyListState.state.layoutInfo().itemCount - 1) {
                return true;
            }
        } else if (beyondBoundsInfo.start > 0) {
            return true;
        }
        return false;
    }

    public final boolean isForwardDirection(int direction) {
        // Codes 1 and 5 map to backward and 2 and 6 to forward; 3 and 4 depend on the layout
        // direction's ordinal.
        if (direction != 1) {
            if (direction != 2) {
                if (direction == 5) {
                    return false;
                }
                if (direction != 6) {
                    if (direction == 3) {
                        // For code 3, ordinal 0 returns false, and ordinal 1 falls through to the
                        // shared return true below.
                        int ordinal = NodeOwnerLookup.lookup(this).layoutDirection.ordinal();
                        if (ordinal == 0) {
                            return false;
                        } else if (ordinal != 1) {
                            Assertions.unreachable();
                            return false;
                        }
                    } else if (direction != 4) {
                        Assertions.fail("Lazy list does not support beyond bounds layout for the specified direction");
                        return false;
                    } else {
                        // For code 4 the mapping is reversed: ordinal 0 returns true and ordinal 1
                        // returns false.
                        int ordinal2 = NodeOwnerLookup.lookup(this).layoutDirection.ordinal();
                        if (ordinal2 == 0) {
                            return true;
                        } else if (ordinal2 != 1) {
                            Assertions.unreachable();
                        }
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
