/*
 * Measuring scope that subcomposes the content for a slot id into a list.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends MeasuringScope {
    List subcompose(BinaryCallback content, Object slotId);
}
