/*
 * Action target told the new content width and height when they change.
 */
package unnamed;

public interface ScrollDimensionListener extends ActionTarget {
    void onDimensionsChanged(int contentW, int contentH);
}
