/*
 * Base handler whose defaults decline handling and never consume a range.
 */
package unnamed;

public abstract class DefaultTouchHandler {
    public boolean canHandle() {
        return false;
    }

    public boolean consumesRange(int[] screenBuckets) {
        return false;
    }
}
