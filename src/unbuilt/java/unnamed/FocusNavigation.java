/*
 * Geometry helpers for choosing the next focus target from a source rectangle in one of four
 * directions: 17 left, 33 up, 66 right, 130 down. isBetterCandidate combines the band-overlap test
 * with edge and gap distances to decide whether a candidate should replace the current best. An
 * unknown direction passes a message to Checks.illegalArgument and falls back to false or 0.
 */
package unnamed;

import android.graphics.Rect;

public abstract class FocusNavigation {
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect current) {
        boolean candidateOverlaps = isOverlappingInDirection(direction, source, candidate);
        boolean currentOverlaps = isOverlappingInDirection(direction, source, current);
        // A candidate can win here only when it shares the source's perpendicular band and the
        // current best does not.
        if (currentOverlaps || !candidateOverlaps) {
            return false;
        }

        // The overlapping candidate wins while the current rect does not lie fully beyond the source.
        switch (direction) {
            case 17:
                if (source.left < current.right) {
                    return true;
                }
                break;
            case 33:
                if (source.top < current.bottom) {
                    return true;
                }
                break;
            case 66:
                if (source.right > current.left) {
                    return true;
                }
                break;
            case 130:
                if (source.bottom > current.top) {
                    return true;
                }
                break;
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // For left and right, passing the edge test is enough.
        if (direction == 17 || direction == 66) {
            return true;
        }

        int gap = getGapDistance(direction, source, candidate);
        int far;
        int near;
        switch (direction) {
            case 17:
                far = source.left;
                near = current.left;
                break;
            case 33:
                far = source.top;
                near = current.top;
                break;
            case 66:
                far = current.right;
                near = source.right;
                break;
            case 130:
                far = current.bottom;
                near = source.bottom;
                break;
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // Up or down: the candidate wins if its gap is smaller than the current best's far-edge
        // distance, which is at least 1. For example, source.top 100, current.top 40 and
        // candidate.bottom 90 give gap 10 against 60, so the candidate wins.
        if (gap >= Math.max(1, far - near)) {
            return false;
        }
        return true;
    }

    /**
     * Edges are inclusive, so rectangles that only touch still overlap. Left and right compare
     * vertical extents; up and down compare horizontal ones.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect rect) {
        boolean overlaps = false;
        switch (direction) {
            case 17:
            case 66:
                if (rect.bottom < source.top || rect.top > source.bottom) {
                    return overlaps;
                }
                break;
            case 33:
            case 130:
                if (rect.right < source.left || rect.left > source.right) {
                    return overlaps;
                }
                break;
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return overlaps;
        }

        overlaps = true;
        return overlaps;
    }

    public static boolean isInDirectionOf(int direction, Rect source, Rect rect) {
        switch (direction) {
            case 17:
                // True only when the rectangle starts before the source's left edge and ends
                // before its right edge. Source 100..200 accepts 50..150 but rejects 50..250.
                if (source.right <= rect.right && source.left < rect.right || source.left <= rect.left) {
                    return false;
                }
                break;
            case 33:
                if (source.bottom <= rect.bottom && source.top < rect.bottom || source.top <= rect.top) {
                    return false;
                }
                break;
            case 66:
                if (source.left >= rect.left && source.right > rect.left || source.right >= rect.right) {
                    return false;
                }
                break;
            case 130:
                if (source.top >= rect.top && source.bottom > rect.top || source.bottom >= rect.bottom) {
                    return false;
                }
                break;
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        return true;
    }

    /**
     * The distance between facing edges, clamped so that overlap counts as 0. For example,
     * source.left 100 and rect.right 120 give -20, returned as 0.
     */
    public static int getGapDistance(int direction, Rect source, Rect rect) {
        int gap;
        switch (direction) {
            case 17:
                gap = source.left - rect.right;
                break;
            case 33:
                gap = source.top - rect.bottom;
                break;
            case 66:
                gap = rect.left - source.right;
                break;
            case 130:
                gap = rect.top - source.bottom;
                break;
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }

        return Math.max(0, gap);
    }

    /**
     * The offset between centers along the axis perpendicular to the direction, using integer
     * halves. Top 0 height 10 against top 20 height 5 gives centers 5 and 22, so 17.
     */
    public static int getCenterDistance(int direction, Rect source, Rect rect) {
        switch (direction) {
            case 17:
            case 66:
                int sourceCenterY = source.height() / 2 + source.top;
                return Math.abs(sourceCenterY - (rect.height() / 2 + rect.top));
            case 33:
            case 130:
                int sourceCenterX = source.width() / 2 + source.left;
                return Math.abs(sourceCenterX - (rect.width() / 2 + rect.left));
            default:
                Checks.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }
}
