/*
 * Placement callback for measured items fromIndex up to toIndex: each item gets a value from its
 * mapper plus a shared start offset, and that value goes to ChunkUtils.placeChild together with
 * the item's spacing entry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction implements Function1 {
  public int[] offsets;
  public int startIndex;
  public int fromIndex;
  public int toIndex;
  public Placeable[] items;
  public MapperSet measurePolicy;
  public int layoutDirectionFlag;
  public TextDirection layoutDirection;
  public int[] spacing;

  public LayoutPlacementAction() {
  }

  @Override
  public final Object invoke(Object $this$handlePlacement) {
    ChunkUtils placementScope = (ChunkUtils) $this$handlePlacement;
    int[] iArr = this.offsets;
    // When offsets is null, every item starts from 0.
    int startPosition = iArr != null ? iArr[this.startIndex] : 0;
    for (int j = this.fromIndex; j < this.toIndex; j++) {
      Placeable placeable = this.items[j];
      Object parentData = placeable.getParentData();
      // A mapper taken from the item's own parent data is used first; otherwise the measure
      // policy's default mapper is used.
      CustomMapperHolder wrapper =
          parentData instanceof CustomMapperHolder ? (CustomMapperHolder) parentData : null;
      ValueMapper6 mapper =
          wrapper == null ? null : wrapper.mapper;
      if (mapper == null) {
        mapper = this.measurePolicy.defaultMapper;
      }
      int size = mapper.map(this.layoutDirectionFlag, placeable.getMeasuredLength(),
          this.layoutDirection) + startPosition;
      // spacing is indexed from fromIndex: with fromIndex 2 and toIndex 4, items 2 and 3 use
      // spacing[0] and spacing[1].
      ChunkUtils.placeChild(placementScope, placeable, this.spacing[j - this.fromIndex], size);
    }
    return UnitValue.INSTANCE;
  }
}
