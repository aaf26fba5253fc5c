/*
 * Single-method contract mapping one float progress value to another float.
 */
package unnamed;

public interface ProgressInterpolator {
    float getInterpolation(float progress);
}
