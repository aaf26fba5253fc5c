/*
 * Builds a MediaSinkInfo from the collected categories. A null list gives MediaSinkInfo.EMPTY;
 * otherwise the list is put in a Bundle under "controlCategories" and passed to the constructor
 * along with the list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ControlCategoriesBuilder {
  public ArrayList<String> categories;

  public final MediaSinkInfo build() {
    MediaSinkInfo result;
    if (categories == null) {
      result = MediaSinkInfo.EMPTY;
    } else {
      Bundle globalIndexes = new Bundle();
      globalIndexes.putStringArrayList("controlCategories", categories);
      result = new MediaSinkInfo(globalIndexes, categories);
    }
    return result;
  }

  public ControlCategoriesBuilder() {}
}
