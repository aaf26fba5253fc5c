/*
 * Item background decoration tinted with its context's quaternary background color, which reports
 * most view types as background types but excludes a fixed set.
 */
package unnamed;

import android.content.Context;

public final class ContextFilter extends ItemBackgroundDecoration {

  @Override
  public final int getTintColor() {
    return SemanticColorUtils.getBgColorQuaternary(this.context);
  }

  @Override
  public final boolean isBackgroundType(int viewType) {
    boolean isDrawable = true;
    // View types 1, 2, 3, 4, 9 and 12 return false; any other value, including an unknown type,
    // falls to default and returns true.
    switch (viewType) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 9:
      case 12:
        isDrawable = false;
        break;
      default:
        break;
    }
    return isDrawable;
  }

  public ContextFilter(Context context) {
    super(context);
  }
}
