/*
 * Callback that receives a Pair of top and bottom margins and applies them to owner.view through
 * new match-parent FrameLayout parameters, keeping the view's current left and right margins.
 */
package unnamed;

import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.base.Callback;

public final class MarginResultCallback implements Callback {

  public NativePageBase owner;

  @Override
  public final void onResult(Object result) {
    NativePageBase owner = this.owner;
    Pair args = (Pair) result;
    ViewGroup.MarginLayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Unboxing throws NullPointerException if either element of the Pair is null.
    int topMargin = (Integer)args.first;
    int bottomMargin = (Integer)args.second;
    // Existing parameters must be FrameLayout.LayoutParams; when the view has none, left and right
    // become 0.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) owner.view.getLayoutParams();
    int leftMargin;
    int rightMargin;
    if (params == null) {
      leftMargin = 0;
      rightMargin = 0;
    }
    else {
      leftMargin = params.leftMargin;
      rightMargin = params.rightMargin;
    }

    lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
    owner.view.setLayoutParams(lp);
  }

}
