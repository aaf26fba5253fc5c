/*
 * Holds a Context fixed at construction and an image loader assigned later.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder13 {
  public ImageProvider imageLoader;

  public final Context context;

  public ContextHolder13(Context context) {
    this.context = context;
  }

}
