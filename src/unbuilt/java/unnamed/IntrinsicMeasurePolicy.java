/*
 * Sizes a layout from its children in two measuring passes and keeps separate results for
 * lookahead and regular passes. measure first measures the children whose ChildLayoutData marks
 * them as size-defining, then every remaining child, all under the same constraints. In lookahead
 * the size is that of the last size-defining child, otherwise the widest width and tallest height
 * among children not excluded from sizing. The children and size are stored in the lookahead or
 * the regular fields and passed to the factory with the matching placement block. Each intrinsic
 * query returns the largest value one child query gives, or 0 with no children.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reports the largest intrinsic size among its children and measures to the largest child size.
public final class IntrinsicMeasurePolicy implements LayoutMeasurePolicy {
	public ComposeScope scope;
	/**
	 * Children from the last lookahead pass, index-aligned with the child list; items holds those
	 * of the last regular pass.
	 */
	public MeasuredItem[] lookaheadItems;
	public MeasuredItem[] items;
	public int lookaheadWidth;
	public int width;
	public int lookaheadHeight;
	public int height;
	/**
	 * Placement block passed to the factory for lookahead results; placementBlock serves regular
	 * results.
	 */
	public Function1 lookaheadPlacementBlock;
	public Function1 placementBlock;

	@Override
	public final int intrinsicMaximum(LayoutAware layoutAware, List list, int extent) {
		MeasurableList measurables = (MeasurableList) list;
		Integer max;
		if (measurables.items.isEmpty()) {
			max = null;
		} else {
			max = ((ValueAccessor0) measurables.get(0)).getMaximumAt(extent);

			// The first child seeded max, so the scan starts at 1 and runs only with two or more
			// children.
			int lastIndex = ListUtils.lastIndex(list);
			if (1 <= lastIndex) {
				int index = 1;
				while (true) {
					Integer value = ((ValueAccessor0) measurables.get(index)).getMaximumAt(extent);
					if (value.compareTo(max) > 0) {
						max = value;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}
		}

		return max != null ? max : 0;
	}

	@Override
	public final MeasuredLayout measure(BitmapRequestFactory factory, List list, long constraints) {
		ComposeScope scope = this.scope;
		int count = list.size();
		MeasuredItem[] measured = new MeasuredItem[count];
		int firstPassCount = list.size();
		// Stays 0 when no child defines the size, so lookahead then reports 0 by 0.
		long lookaheadSize = 0L;

		// Children flagged as defining the size are measured first; the last one gives the lookahead size.
		for (int i = 0; i < firstPassCount; ++i) {
			ValueAccessor0 child = (ValueAccessor0) list.get(i);
			Object data = child.getValue();
			ChildLayoutData childData;
			if (data instanceof ChildLayoutData) {
				childData = (ChildLayoutData) data;
			} else {
				childData = null;
			}

			if (childData != null && (Boolean) childData.definesSize.getValue()) {
				MeasuredItem item = child.getValueAt(constraints);
				// Packs width into the high 32 bits and height into the low 32; e.g. 100 by 40
				// becomes (100 << 32) | 40. A later size-defining child overwrites an earlier one.
				lookaheadSize = (long) item.measuredWidth << 32 | item.measuredHeight & 0xffffffffL;
				measured[i] = item;
			}
		}

		int secondPassCount = list.size();

		for (int i = 0; i < secondPassCount; ++i) {
			ValueAccessor0 child = (ValueAccessor0) list.get(i);
			// Skips children measured in the first pass so each child is measured once.
			if (measured[i] == null) {
				measured[i] = child.getValueAt(constraints);
			}
		}

		IndexedPair size;
		if (factory.isLookahead()) {
			// Unpacks width from the high half and height from the low half of the packed size.
			size = new IndexedPair(Integer.valueOf((int) (lookaheadSize >> 32)), Integer.valueOf((int) (lookaheadSize & 0xffffffffL)));
		} else {
			int maxWidth = 0;
			int maxHeight = 0;

			// Width and height are maxima taken separately; e.g. children of 100x20 and 60x50 give
			// 100x50.
			for (int i = 0; i < count; ++i) {
				MeasuredItem item = measured[i];
				if (item != null) {
					Object data = ((ValueAccessor0) list.get(i)).getValue();
					ChildLayoutData childData;
					if (data instanceof ChildLayoutData) {
						childData = (ChildLayoutData) data;
					} else {
						childData = null;
					}

					// A child without ChildLayoutData always counts toward the size.
					if (childData == null || !(Boolean) childData.excludedFromSize.getValue()) {
						int itemWidth = item.measuredWidth;
						if (itemWidth > maxWidth) {
							maxWidth = itemWidth;
						}
						int itemHeight = item.measuredHeight;
						if (itemHeight > maxHeight) {
							maxHeight = itemHeight;
						}
					}
				}
			}
			size = new IndexedPair(Integer.valueOf(maxWidth), Integer.valueOf(maxHeight));
		}

		int measuredWidth = ((Number) size.first).intValue();
		int measuredHeight = ((Number) size.second).intValue();
		boolean lookahead = factory.isLookahead();
		PlacementAlignment alignment = PlacementAlignment.EMPTY;

		MeasuredLayout result;
		if (!lookahead) {
			// Only the regular pass publishes the size to the scope; lookahead leaves
			// scope.measuredSize untouched.
			scope.measuredSize.setValue(MergeItem.of((long) measuredWidth << 32 | measuredHeight & 0xffffffffL));
			this.items = measured;
			this.width = measuredWidth;
			this.height = measuredHeight;
			result = factory.createRequest(measuredWidth, measuredHeight, alignment, this.placementBlock);
  		} else {
			this.lookaheadItems = measured;
			this.lookaheadWidth = measuredWidth;
			this.lookaheadHeight = measuredHeight;
			result = factory.createRequest(measuredWidth, measuredHeight, alignment, this.lookaheadPlacementBlock);
		}
		return result;
	}

	@Override
	public final int intrinsicMinimum(LayoutAware layoutAware, List list, int extent) {
		MeasurableList measurables = (MeasurableList) list;
		Integer max;
		if (measurables.items.isEmpty()) {
			max = null;
		} else {
			max = ((ValueAccessor0) measurables.get(0)).getMinimumAt(extent);

			int lastIndex = ListUtils.lastIndex(list);
			if (1 <= lastIndex) {
				int index = 1;

				while (true) {
					Integer value = ((ValueAccessor0) measurables.get(index)).getMinimumAt(extent);
					if (value.compareTo(max) > 0) {
						max = value;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}
		}

		return max != null ? max : 0;
	}

	@Override
	public final int intrinsicCount(LayoutAware layoutAware, List list, int extent) {
		MeasurableList measurables = (MeasurableList) list;
		Integer max;
		if (measurables.items.isEmpty()) {
			max = null;
		} else {
			max = ((ValueAccessor0) measurables.get(0)).getCountAt(extent);

			int lastIndex = ListUtils.lastIndex(list);
			if (1 <= lastIndex) {
				int index = 1;

				while (true) {
					Integer value = ((ValueAccessor0) measurables.get(index)).getCountAt(extent);
					if (value.compareTo(max) > 0) {
						max = value;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}
		}

		return max != null ? max : 0;
	}

	@Override
	public final int intrinsicOffset(LayoutAware layoutAware, List list, int extent) {
		MeasurableList measurables = (MeasurableList) list;
		Integer max;
		if (measurables.items.isEmpty()) {
			max = null;
		} else {
			max = ((ValueAccessor0) measurables.get(0)).getOffsetAt(extent);

			int lastIndex = ListUtils.lastIndex(list);
			if (1 <= lastIndex) {
				int index = 1;

				while (true) {
					Integer value = ((ValueAccessor0) measurables.get(index)).getOffsetAt(extent);
					if (value.compareTo(max) > 0) {
						max = value;
					}

					if (index == lastIndex) {
						break;
					}

					++index;
				}
			}
		}

		return max != null ? max : 0;
	}
}
