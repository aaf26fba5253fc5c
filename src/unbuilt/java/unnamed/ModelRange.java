/*
 * Pairs a PropertyModel with minimum and maximum index values.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelRange {
    public int maxIndex;
    public PropertyModel model;
    public int minIndex;
}
