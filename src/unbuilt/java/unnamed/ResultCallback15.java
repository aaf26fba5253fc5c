/*
 * Callback whose kind decides how a result is used. Any nonzero kind treats the result as a
 * Boolean and writes it into the coordinator's property model. Kind zero treats it as the new
 * ThemeColorProvider and moves the selection observer from the old provider to the new one.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback15 implements Callback {

  public TabMultiSelectCoordinator target;

  public final byte kind;

  public ResultCallback15(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onResult(Object o) {
    TabMultiSelectCoordinator t = this.target;
    if (kind != 0) {
      Boolean value = (Boolean) o;
      t.propertyModel.o(ValueTypes.byteType, value);
    } else {
      ThemeColorProvider selectionProvider = (ThemeColorProvider) o;
      ScrollOffsetListener observer = t.selectionObserver;
      ThemeColorProvider prevProvider = t.dialogController;

      if (prevProvider != null) {
        prevProvider.removeObserver(observer);
      }

      // The new provider is stored even when it is null; in that case the observer stays detached
      // from every provider.
      t.dialogController = selectionProvider;
      if (selectionProvider != null) {
        selectionProvider.addObserver(observer);
        return;
      }
    }
  }
}
