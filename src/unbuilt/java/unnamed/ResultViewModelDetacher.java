/*
 * Function that refreshes a ResultViewModel only while it is attached to a window, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultViewModelDetacher implements Function1 {
   @Override
   public final Object invoke(Object view) {
      ResultViewModel model = (ResultViewModel)view;
      if (model.isAttachedToWindow()) {
         model.refresh();
      }

      return UnitValue.INSTANCE;
   }
}
