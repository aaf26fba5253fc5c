package unnamed;

import java.util.List;

/**
 * Wraps a list of {@link MorphCubic} that can be transformed by an {@link OffsetVector3}.
 */
public abstract class TransformableList {
  /**
   * List of the underlying morph cubics.
   */
  public final List items;

  public TransformableList(List items) {
    this.items = items;
  }

  /**
   * Returns the transformed list by transforming the individual items.
   */
  public TransformableList transform(OffsetVector3 offsetVector3) {
    // Items are transformed in list order, and an empty list yields an empty TransformedList.
    PointList builder = ListFactory.newList();
    for (int i = 0; i < this.items.size(); ++i) {
      // Every item must be a MorphCubic, or the cast throws.
      builder.add(((MorphCubic) this.items.get(i)).transform(offsetVector3));
    }
    return new TransformedList(ListFactory.copyOf(builder));
  }
}
