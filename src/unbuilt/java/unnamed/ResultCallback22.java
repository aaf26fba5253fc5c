/*
 * Applies a result to a LayerController in a way chosen by kind: kind 0 passes 1 for false and 0
 * for true to updateState, kind 1 hands an AnimatedPresenter to onPresenter, and any other kind
 * treats the result as a LayerState that may be null.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

public final class ResultCallback22 implements Callback {
  public LayerController controller;
  public final byte kind;

  public ResultCallback22(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onResult(Object result) {
    LayerController controller = this.controller;
    switch (this.kind) {
      case 0:
        controller.updateState(!((Boolean) result) ? 1 : 0);
        break;
      case 1:
        controller.onPresenter((AnimatedPresenter) result);
        break;
      default:
        LayerState layerState = (LayerState) result;
        // Layer settings are rebuilt only when the layer appears or disappears; when it
        // disappears, the last hiddenState supplies the hidden value.
        boolean hasLayer = layerState != null;
        if (hasLayer != controller.hasLayer) {
          controller.hasLayer = hasLayer;
          int isHidden;
          if (layerState != null) {
            isHidden = layerState.hidden ? 1 : 0;
          } else {
            isHidden = controller.hiddenState ? 1 : 0;
          }
          controller.layerSettings = new LayerSettings(isHidden, isHidden);
        }
        if (layerState != null) {
          float alpha = layerState.alpha;
          int locked = layerState.locked ? 1 : 0;
          int hidden = layerState.hidden ? 1 : 0;
          // Every observer gets hidden, locked and alpha, in that order.
          ArrayList listeners = controller.observers.items;
          int size = listeners.size();
          int i = 0;
          while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((ColorAnimatorFactory) listener).onLayerChanged(hidden, locked, alpha);
          }
          // Above half opacity the locked flag becomes the hidden state, otherwise the hidden flag
          // does; e.g. alpha 0.8 with locked true sets hiddenState true.
          controller.hiddenState = alpha > 0.5f ? locked != 0 : hidden != 0;
        }
        break;
    }
  }
}
