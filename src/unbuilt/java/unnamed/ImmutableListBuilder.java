/*
 * copyWith adds 1 to the value stored for its argument in entries and returns this. insertAt adds
 * any n, first copying entries into a fresh koi when needsCopy is set, so the old instance stays
 * unchanged.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends Accumulator2 {
  public koi entries;
  public boolean needsCopy;

  @Override
  public Accumulator2 copyWith(Object value) {

    this.insertAt(1, value);
    return this;
  }

  public void insertAt(int n, Object key){

    Objects.requireNonNull(this.entries);

    if (n == 0)
      return;

    // Copy the entries before changing them again.
    if (this.needsCopy) {
      koi oldMap = this.entries;
      koi newMap = new koi();

      newMap.init(oldMap.size);

      // Visits indices 0 to size-1, or none when size is 0; for example, size 2 gives i = 0, then
      // 1, then 2 becomes -1 and ends the loop.
      for (
              int i = oldMap.size == 0 ? -1 : 0;
              i != -1;
              i++,
                      i = i >= oldMap.size ? -1 : i
      ){
        Object currentKey = oldMap.keys[i];
        newMap.put(oldMap.values[i], currentKey);
      }
      this.entries = newMap;
    }

    this.needsCopy = false;
    koi map = this.entries;
    map.put(map.get(key) + n, key);
  }
}
