/*
 * One callback class that serves several result types, chosen by kind, and each of them drives a
 * MiniToolbarController. Kinds 0 and 2, and any other kind, map a Boolean result to one of two
 * transition states, while kind 1 applies a Float progress value.
 */
package unnamed;

import org.chromium.base.Callback;

public final class SelectionResultCallback implements Callback {
  public final byte kind;
  public MiniToolbarController target;

  public SelectionResultCallback(byte kind) {
      this.kind = kind;
    }

  @Override
  public final void onResult(Object result) {
      switch (kind) {
          case 0:
              // true moves to state 4 and false to state 3.
              this.target.transitionTo(((Boolean) result).booleanValue() ? 4 : 3);
              return;
          case 1:
              MiniToolbarController progressTarget = this.target;
              float progress = (Float) result;
              // Progress is applied only in state 2; otherwise the value is dropped, not stored.
              if (progressTarget.state == 2) {
                  progressTarget.progress = progress;
                  progressTarget.updateTranslation();
              }
              return;
          case 2:
              MiniToolbarController readyTarget = this.target;
              Boolean shown = (Boolean) result;
              // The transition happens only while the ready supplier's state holder is not ready,
              // with true going to 5 and false to 6.
              if (!((ScreenState) readyTarget.readySupplier).stateHolder.isReady()) {
                  readyTarget.transitionTo(shown.booleanValue() ? 5 : 6);
              }
              return;
          // Any kind other than 0, 1 or 2 lands here, with true going to 9 and false to 10.
          default:
              MiniToolbarController expandTarget = this.target;
              Boolean expanded = (Boolean) result;
              expandTarget.transitionTo(expanded.booleanValue() ? 9 : 10);
              return;
      }

    }
}
