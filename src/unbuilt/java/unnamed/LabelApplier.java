/*
 * Sets the stored label on the given LabelTarget, sets its kind to 5, and returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Applies a stored label to a target. */
public final class LabelApplier implements Function1 {
  public String label;

  @Override
  public final Object invoke(Object o) {
    String s = label;
    LabelTarget target = (LabelTarget) o;
    LabelTargets.setLabel(target, s);
    LabelTargets.setKind(target, 5);
    return UnitValue.INSTANCE;
  }
}
