/*
 * Interface that reports minimum and maximum scale, plus start and end widths computed for a given
 * TextDirection.
 */
package unnamed;

public interface ScaleRange {
    float getMinScale();
    float getStartWidth(TextDirection visitor);
    float getEndWidth(TextDirection visitor);
    float getMaxScale();
}
