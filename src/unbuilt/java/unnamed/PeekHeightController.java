/*
 * Tracks whether a bottom bar is peeking and writes its state into a PropertyModel. onLayoutChange
 * records the view's height the first time it becomes positive, then calls setPeeking(false),
 * which sets currentHeight, observes sheetObservable and sends the height to every listener.
 * updateState turns each reported position into model values, runs a pending action once the
 * position equals currentHeight, and leaves peeking when the position drops to zero or below.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.HashSet;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * This class controls peek height setup and animation.
 */
public final class PeekHeightController
       implements BottomBarListener,
                  View.OnLayoutChangeListener,
                  ChangeListener {
  public Runnable cancelAction;
  public ValueAnimator fadeAnimator;
  public ValueAnimator heightAnimator;
  public AnimatorSet showAnimatorSet;
  public AnimatorSet hideAnimatorSet;
  public Runnable onShowAction;
  public Runnable onHideAction;
  public int currentHeight;
  public int fullHeight;
  public boolean isPeeking;
  public Callback resultCallback;
  public Supplier reduceMotionSupplier;
  public ListenerHolder2 heightProvider;
  public Supplier peekSupplier;
  public ActivityLifecycle2 sheetObservable;
  public PropertyModel model;
  public Runnable pendingAction;
  public HashSet listeners;

  @Override
  public final void onAnimationStateChanged(
      boolean isExpanding,
      boolean isTransient
  ) {
    model.o(StrategyRegistry.LEGACY_STRATEGY, isTransient);
  }

  @Override
  public final void updateState(
      int i,
      int y,
      int width,
      int height,
      boolean isCollapsed,
      boolean isExpanding,
      boolean isHorizontal,
      boolean isAnimatingUpdated
  ) {
    Supplier peekSupplier = this.peekSupplier;
    boolean hasExpandHeight = y > 0;
    model.o(
        StrategyRegistry.TYPED_STRATEGY,
        hasExpandHeight
            && (Boolean) peekSupplier.get()
    );
    model.q(StrategyRegistry.COMPACT_STRATEGY, y);

    boolean matchesExpandHeight = hasExpandHeight && y == currentHeight;
    // GONE while peeking if the supplier says peek or y is not positive; otherwise INVISIBLE if y
    // is not exactly currentHeight and the supplier says peek; else VISIBLE. Example: not peeking,
    // supplier true, currentHeight 120 gives INVISIBLE for y = 100 and VISIBLE for y = 120.
    int visibility = isPeeking
        && ((Boolean) peekSupplier.get() || !hasExpandHeight)
        ? View.GONE
        : !matchesExpandHeight
            && (Boolean) peekSupplier.get()
            ? View.INVISIBLE
            : View.VISIBLE;

    model.p(
        StrategyRegistry.LARGE_STRATEGY,
        visibility
    );

    // The action runs once and is then cleared, so later updates at the same height don't repeat
    // it.
    if (pendingAction != null && matchesExpandHeight) {
      pendingAction.run();
      pendingAction = null;
    }

    if (!hasExpandHeight && isPeeking) {
      sheetObservable.removeObserver(this);
      isPeeking = false;

      // Resetting fullHeight to 0 lets the next onLayoutChange capture the height again, since it
      // only records while fullHeight is 0.
      fullHeight = 0;
      onHideAction.run();
    }
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom
  ) {
    if (isPeeking) return;
    // Only the first positive height seen while fullHeight is 0 is stored; later layout passes
    // leave it unchanged.
    boolean hasValidHeight = fullHeight == 0 && view.getHeight() > 0;

    if (hasValidHeight) {
      resultCallback.onResult(null);
      fullHeight = view.getHeight();
      setPeeking(false);
    }
  }

  /**
   * Sets the peeking mode and passes the resulting height (0 while peeking,
   * otherwise the full height) to all listeners.
   */
  public final void setPeeking(boolean isPeeking) {
    this.isPeeking = isPeeking;
    // With fullHeight 240, this gives 0 while peeking and 240 otherwise.
    currentHeight = isPeeking ? 0 : fullHeight;

    if (!isPeeking) {
      sheetObservable.addObserver(this);
    }

    // Every element of listeners is cast to ThemeObserver, so any other type there throws
    // ClassCastException.
    for (Object obj : listeners) {
      ThemeObserver listener = (ThemeObserver) obj;
      listener.onPeekHeightChanged(currentHeight);
    }
  }

  /**
   * The height is passed through to listeners without being stored in currentHeight or fullHeight.
   */
  public final void notifyHeightChanged(int height) {
    for (Object obj : listeners) {
      ThemeObserver listener = (ThemeObserver) obj;
      listener.onHeightChanged(height);
    }
  }
}
