/*
 * Keeps values in a list beside a float array whose index i holds the weight of values.get(i);
 * both fields must be set before add is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ScoredValueList {
  public float[] weights;
  public ArrayList values;

  public final void add(Object value, float weight) {
    ArrayList arrayList = this.values;
    arrayList.add(value);
    float[] weightArray = this.weights;
    if (weightArray.length < arrayList.size()) {
      // Grows to size + 2 slots: with length 2, a third add makes the array length 5, leaving
      // spare slots for later adds.
      weightArray = Arrays.copyOf(weightArray, arrayList.size() + 2);
      this.weights = weightArray;
    }
    weightArray[arrayList.size() - 1] = weight;
  }
}
