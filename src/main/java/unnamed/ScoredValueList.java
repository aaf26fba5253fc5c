package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ScoredValueList {
  public float[] weights;
  public ArrayList values;

  public final void add(Object obj, float f) {
    ArrayList arrayList = this.values;
    arrayList.add(obj);
    float[] fArr = this.weights;
    if (fArr.length < arrayList.size()) {
      fArr = Arrays.copyOf(fArr, arrayList.size() + 2);
      this.weights = fArr;
    }
    fArr[arrayList.size() - 1] = f;
  }
}
