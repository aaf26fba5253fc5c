package unnamed;

import android.content.res.ColorStateList;

/** Receives tint updates. */
public  interface TintChangeListener {
  /** Called with the new tints and a state value. */
  void onTintChanged(ColorStateList tint, ColorStateList activityFocusTint, int state);
}
