/*
 * Indexes cue lists by time: timestamps[i] pairs with cues.get(i), and each lookup runs a binary
 * search on the sorted timestamp array to pick an entry.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class CueTimeline implements SampleIndex {
  /**
   * Orders items by the long value that TimestampToLong extracts from each one.
   */
  public static final Comparator TIMESTAMP_ORDER =
      Comparator.comparingLong(new TimestampToLong());
  public ImmutableList3 cues;
  public long[] timestamps;

  @Override // unnamed.SampleIndex
  public final int indexOfTime(long timeUs) {
    int binarySearchFloor = AdConstants.binarySearchFloor(this.timestamps, timeUs, false);
    // A floor index past the last cue is reported as -1, meaning there is no cue.
    if (binarySearchFloor < this.cues.size()) {
      return binarySearchFloor;
    }
    return -1;
  }

  @Override // unnamed.SampleIndex
  public final List samplesBetween(long timeUs) {
    int binarySearchCeil = AdConstants.binarySearchCeil(this.timestamps, timeUs, false);
    // A -1 from the ceiling search means there is no usable entry, so an empty list is returned
    // instead of a cue list.
    if (binarySearchCeil == -1) {
      boolean assertionsDisabled = ImmutableList3.assertionsDisabled;
      return IntList.EMPTY;
    } else {
      return (ImmutableList3) this.cues.get(binarySearchCeil);
    }
  }

  @Override // unnamed.SampleIndex
  public final long timeAt(int index) {
    this.cues.size();
    long[] jArr = this.timestamps;
    return jArr[index];
  }

  @Override // unnamed.SampleIndex
  public final int size() {
    return this.cues.size();
  }
}
