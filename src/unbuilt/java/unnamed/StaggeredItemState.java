package unnamed;

import com.facebook.litho.widget.DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager;

import java.util.Arrays;

/**
 * This class stores the layout information for one staggered grid item.
 */
public final class StaggeredItemState {

  public int position;

  public int gap;

  public boolean invalidated;

  public boolean dirty;

  public boolean fullSpan;

  public int[] spanIndices;

  public DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager layoutManager;

  // Reset the stored data
  public final void reset() {
    // -1 and Integer.MIN_VALUE mark an unset position and gap.
    position = -1;
    gap = Integer.MIN_VALUE;
    invalidated = false;
    dirty = false;
    fullSpan = false;
    // The array keeps its length and every entry becomes -1; a null array stays null.
    if (spanIndices != null) {
      Arrays.fill(spanIndices, -1);
    }
  }
}
