/*
 * Tracks window insets for a view held by a weak reference and fans them out to observers. If the
 * view is alive at construction, the current root insets are recorded and this object registers as
 * the view's inset listener and animation callback. Each dispatch enters applyInsets, which runs
 * these steps in order. It stores the raw insets and records a histogram when navigation-bar and
 * gesture insets disagree. It may substitute the hidden status bar's insets, then recomputes the
 * safe area. It chains the insets through the child listeners and notifies observers of keyboard,
 * general and gesture changes. Last, it hands the result to the view's own onApplyWindowInsets.
 * The cached rects let most notifications fire only when a value actually changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;

import java.util.WeakHashMap;

/** Listens to activity window insets and forwards changes to registered observers. */
public final class InsetObserver implements InsetsListener {

  /**
   * The view is weakly held, so every use re-reads it and skips the work when it has been
   * collected.
   */
  public final WeakObjectReference viewRef;
  public final WeakObjectReference contextRef;
  public final boolean isDisplayingUnderStatusBar;
  public final boolean isLoggingEnabled;

  /**
   * Last system bar insets (mask 519, which the log labels systemBars); it is overwritten only
   * when a side differs.
   */
  public final Rect systemBarsRect = new Rect();
  /**
   * Last safe area sent to observers; updateSafeArea compares against it so that unchanged values
   * send no notification.
   */
  public final Rect lastRect = new Rect();
  /**
   * Display cutout safe insets from the latest applyInsets, all zero when there is no cutout.
   */
  public final Rect safeAreaRect = new Rect();
  /**
   * Last system gesture insets (mask 16); it is updated only when a side differs.
   */
  public final Rect gestureRect = new Rect();
  public final ListenerList observerList = new ListenerList();

  /**
   * Insets exactly as received, before any status bar substitution; reapplyInsets replays these.
   */
  public WindowInsetsHolder lastInsets;
  /**
   * Possibly modified insets after status bar substitution; updateSafeArea reads these.
   */
  public WindowInsetsHolder currentInsets;
  /**
   * Added to the safe area's top and bottom after clamping, so they can make it larger than the
   * cutout alone.
   */
  public int extraTop;
  public int extraBottom;
  /**
   * Receives each new keyboard inset value alongside the observer callbacks.
   */
  public final BooleanCell insetsPool;
  public final ListenerList observers;
  /**
   * Last keyboard inset; starting at 0 means the first nonzero reading triggers a notification.
   */
  public int rootVisibility;
  /**
   * Eleven fixed slots; removal nulls a slot, and applyInsets skips null slots while chaining
   * insets through the rest in index order.
   */
  public final CredentialRequestListener[] childObservers;
  /**
   * Starts true; while the window lacks focus and the status bar is hidden, it keeps its earlier
   * value and decides whether substitution happens.
   */
  public boolean isEdgeToEdgeFlagSet;
  // Never read or written here.
  public boolean unusedFlag;

  // Whether insets have been applied before, and whether navigation bar insets have been seen.
  public boolean hasAppliedInsets;
  public boolean hadNavigationBarInsets;

  /**
   * One-shot latches, so each navigation bar transition is recorded at most once per instance.
   */
  public boolean hasEnteredEdgeToEdge;
  public boolean hasExitedEdgeToEdge;

  /**
   * @param viewRef Reference to the view whose insets are observed.
   * @param contextRef Reference to the context used to check for display cutouts.
   * @param isLoggingEnabled Whether received insets are logged.
   */
  public InsetObserver(
      WeakObjectReference viewRef,
      WeakObjectReference contextRef,
      boolean isDisplayingUnderStatusBar,
      boolean isLoggingEnabled) {
    // The keyboard inset cell starts at 0, matching the initial rootVisibility.
    this.insetsPool = StateFlowFactory.create(0);
    this.observers = new ListenerList();
    this.childObservers = new CredentialRequestListener[11];
    this.isEdgeToEdgeFlagSet = true;
    this.viewRef = viewRef;
    this.contextRef = contextRef;
    this.isDisplayingUnderStatusBar = isDisplayingUnderStatusBar;
    this.isLoggingEnabled = isLoggingEnabled;

    LayoutCallbackAdapter layoutCallbackAdapter = new LayoutCallbackAdapter(this);
    View rootView = (View) viewRef.get();
    if (rootView != null) {
      // lastInsets stays null when the view has no root insets yet; currentInsets copies it either
      // way.
      if (rootView.getRootWindowInsets() != null) {
        lastInsets = WindowInsetsHolder.wrap(null, rootView.getRootWindowInsets());
      }
      currentInsets = lastInsets;

      WeakHashMap map = ViewInsetsTags.viewMap;
      // Both registrations happen only when the view is still alive; otherwise this observer never
      // receives insets from it.
      InsetsAnimation.setCallback(rootView, layoutCallbackAdapter);
      ViewCompatInsets.setListener(rootView, this);
    }
  }

  /**
   * Adds an observer to be notified of inset changes.
   *
   * @param observer Observer to add.
   */
  public final void addObserver(WindowInsetObserver observer) {
    observerList.add(observer);
  }

  /** Removes a child listener previously added to receive applied insets. */
  public final void removeChildObserver(CredentialRequestListener childObserver) {
    // Linear scan by identity; only the first matching slot is cleared, and nothing happens if the
    // listener is absent.
    int i = 0;
    CredentialRequestListener[] arr;
    while (true) {
      arr = this.childObservers;
      if (i >= arr.length) {
        return;
      }
      if (arr[i] == childObserver) {
        break;
      }
      ++i;
    }

    arr[i] = null;
  }

  /** Removes an observer previously added with {@link #addObserver(WindowInsetObserver)}. */
  public final void removeObserver(WindowInsetObserver observer) {
    observerList.remove(observer);
  }

  /** Applies the last received insets to the observed view again. */
  public final void reapplyInsets() {
    // No-op until some insets have arrived or once the view is gone; otherwise the full
    // applyInsets pipeline runs again, including histograms and notifications.
    if (this.lastInsets == null) {
      return;
    }
    View view = (View) this.viewRef.get();
    if (view != null) {
      applyInsets(view, this.lastInsets);
    }
  }

  /**
   * Safe area = cutout safe insets minus system bar insets, each side clamped at 0, plus extraTop
   * and extraBottom. Example: cutout top 80, status bar top 60 and extraTop 10 give top 30.
   * Without context or currentInsets, the margin stays InsetsMargins.NONE.
   */
  public final void updateSafeArea() {
    Context context = (Context) this.contextRef.get();

    InsetsMargins margin = InsetsMargins.NONE;

    if (this.currentInsets != null && context != null) {

      // A cutout switches to mask 647 instead of 519, so the subtracted margin depends on whether
      // a cutout is present.
      final int flags =
          WindowInsetsUtils.hasDisplayCutout(this.currentInsets, context)
              ? 647
              : 519;

      margin = this.currentInsets.impl.getInsets(flags);
    }

    Rect safeArea = this.safeAreaRect;
    Rect info =
        new Rect(
            Math.max(0, safeArea.left - margin.left),
            Math.max(0, safeArea.top - margin.top),
            Math.max(0, safeArea.right - margin.right),
            Math.max(0, safeArea.bottom - margin.bottom));

    info.top += extraTop;
    info.bottom += extraBottom;

    Rect lastRect = this.lastRect;
    // Each observer gets its own copy, so no observer can alter lastRect.
    if (!info.equals(lastRect)) {
      lastRect.set(info);

      ListenerList observerList = this.observerList;
      ListenerIterator it = ObserverIterators.of(observerList, observerList);
      while (it.hasNext()) {
        WindowInsetObserver observer = (WindowInsetObserver) it.next();

        observer.onSafeAreaChanged(new Rect(lastRect));
      }
    }
  }

  @Override
  public final WindowInsetsHolder applyInsets(View view, WindowInsetsHolder insets) {
    WindowInsetsHolder holder = insets;
    // The raw insets are stored before substitution, so a replay starts from what the system sent.
    this.lastInsets = insets;
    if (this.isLoggingEnabled) {
      Log.i("cr_InsetObserver", "Insets -----");
      Log.i("cr_InsetObserver", "statusBars: " + insets.impl.getInsets(1));
      Log.i("cr_InsetObserver", "navigationBars: " + insets.impl.getInsets(2));
      Log.i("cr_InsetObserver", "systemBars: " + insets.impl.getInsets(519));
      Log.i("cr_InsetObserver", "systemOverlays: " + insets.impl.getInsets(512));
      Log.i("cr_InsetObserver", "systemGestures: " + insets.impl.getInsets(16));
      Log.i(
          "cr_InsetObserver",
          "mandatorySystemGestures: "
              + insets.impl.getInsets(32));
      Log.i("cr_InsetObserver", "tappableElement: " + insets.impl.getInsets(64));
      Log.i("cr_InsetObserver", "displayCutout: " + insets.impl.getInsets(128));
      final InsetsImpl data = insets.impl;
      Log.i("cr_InsetObserver", "" + data.getInsets(8));
      Log.i("cr_InsetObserver", "-----");
    }

    InsetsImpl windowInsets = insets.impl;

    // Navigation bar insets, regardless of whether the bar is currently visible.
    InsetsMargins systemInsetInsets = windowInsets.getInsetsIgnoringVisibility(2);
    // True when the left, bottom or right navigation bar inset is positive, even if the bar is
    // currently hidden; top is ignored.
    boolean hasNavigationBar =
        systemInsetInsets.left <= 0
                && systemInsetInsets.bottom <= 0
                && systemInsetInsets.right <= 0
            ? false
            : true;

    boolean hasAppliedInsets = this.hasAppliedInsets;
    // Whether the navigation bar transitions from hidden to shown.
    boolean navBarHasAppeared = false;
    // Whether the navigation bar transitions from shown to hidden.
    boolean navBarHasDisappeared = false;
    // Uses the value from before this call, so no transition is detected on the first call; each
    // branch fires once thanks to its latch.
    if (hasAppliedInsets
        && !this.hadNavigationBarInsets
        && hasNavigationBar
        && !this.hasEnteredEdgeToEdge) {
      this.hasEnteredEdgeToEdge = true;
      navBarHasAppeared = true;
    } else if (hasAppliedInsets
        && this.hadNavigationBarInsets
        && !hasNavigationBar
        && !this.hasExitedEdgeToEdge) {
      this.hasExitedEdgeToEdge = true;
      navBarHasDisappeared = true;
    }

    // Mark insets as applied; the checks in this method use the state from before this call.
    this.hasAppliedInsets = true;

    // Sticky: once any navigation bar inset is seen, this stays true for the instance.
    this.hadNavigationBarInsets |= hasNavigationBar;

    InsetsMargins mandatorySystemGestureInsets = windowInsets.getInsets(32);
    boolean hasMandatorySystemGestureInsets =
        mandatorySystemGestureInsets.left <= 0
                && mandatorySystemGestureInsets.bottom <= 0
                && mandatorySystemGestureInsets.right <= 0
            ? false
            : true;
    // Mandatory gesture insets without a navigation bar, on the first pass or after the bar left.
    boolean isGestureMismatch =
        hasMandatorySystemGestureInsets
            && !hasNavigationBar
            && (!hasAppliedInsets || navBarHasDisappeared);
    // Recorded when the bar has just appeared, or when mandatory gesture insets exist without a
    // bar on the first call or right after the bar disappeared.
    if (navBarHasAppeared || isGestureMismatch) {
      InsetsMargins systemGestureInsets = windowInsets.getInsets(16);
      InsetsMargins systemGestureMandatoryInsets =
          InsetsMargins.max(systemGestureInsets, mandatorySystemGestureInsets);

      // Only the left and right sides are checked for the combined gesture insets.
      boolean hasSystemGestureInsets =
          systemGestureMandatoryInsets.left <= 0
                  && systemGestureMandatoryInsets.right <= 0
              ? false
              : true;

      InsetsMargins tappableElementInsets = windowInsets.getInsets(64);
      boolean hasTappableElementInsets =
          tappableElementInsets.left <= 0
                  && tappableElementInsets.bottom <= 0
                  && tappableElementInsets.right <= 0
              ? false
              : true;
      // Bucket of the histogram, chosen from the gesture and tappable insets.
      int index = 8;
      // Example: no gesture insets, tappable insets present, first call gives bucket 3. Gesture
      // and tappable insets together after the bar disappeared leave bucket 8. The buckets run
      // from 0 to 11.
      if (hasSystemGestureInsets) {
        if (hasTappableElementInsets) {
          if (!hasAppliedInsets) {
            index = 6;
          } else if (navBarHasAppeared) {
            index = 7;
          }
        } else {
          index = !hasAppliedInsets ? 0 : navBarHasAppeared ? 1 : 2;
        }
      } else {
        if (hasTappableElementInsets) {
          index = !hasAppliedInsets ? 3 : navBarHasAppeared ? 4 : 5;
        } else {
          index = !hasAppliedInsets ? 9 : navBarHasAppeared ? 10 : 11;
        }
      }
      HistogramRecorder.recordEnumerated(
          index,
          12,
          "Android.EdgeToEdge.NavigationBarMandatoryGesturesMismatch");
    }

    boolean systemBarsVisible = false;
    // Before Android R, systemBarsVisible stays false, so the status bar substitution can't
    // happen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // Status bar insets are empty while the status bar still takes space when visible.
      InsetsMargins systemBarMask = insets.impl.getInsetsIgnoringVisibility(1);
      InsetsMargins transientInset = insets.impl.getInsets(1);
      // True when the current status bar insets equal NONE while the visibility-ignoring ones do
      // not, meaning the bar is hidden.
      systemBarsVisible = InsetsMargins.NONE.equals(transientInset) && !(InsetsMargins.NONE).equals(systemBarMask);
    }
    // With focus, or when that case doesn't hold, the flag is refreshed. Unfocused with a hidden
    // bar keeps the old flag. Example: focused and hidden sets it false, so later losing focus
    // substitutes nothing.
    if (view.hasWindowFocus() || !systemBarsVisible) {
      this.isEdgeToEdgeFlagSet = !systemBarsVisible;
    } else {
      if (this.isEdgeToEdgeFlagSet && FeatureSwitch.instance.isEnabled()) {
        // Use the status bar insets as if the status bar were visible.
        InsetsBuilder builder = new InsetsBuilder(insets);
        InsetsMargins margins = insets.impl.getInsetsIgnoringVisibility(1);
        InsetsModifier modifier = builder.impl;
        modifier.setInsets(1, margins);
        modifier.apply();
        holder = builder.build();
      }
    }

    // Set before updateSafeArea, which reads currentInsets, so the order must stay.
    this.currentInsets = holder;

    DisplayCutoutHolder cutoutHolder = holder.impl.getDisplayCutout();
    Rect cutoutRect = new Rect();
    if (cutoutHolder != null) {
      DisplayCutout cutout = cutoutHolder.cutout;
      cutoutRect.set(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
    // A new Rect is all zeros, so an absent cutout clears the previous safe area.
    this.safeAreaRect.set(cutoutRect);

    updateSafeArea();

    View root = (View) this.viewRef.get();
    if (root != null) {
      // Each child receives the holder returned by the previous child; the last result is what
      // observers see and what the view finally gets.
      CredentialRequestListener[] childObservers = this.childObservers;
      int length = childObservers.length;
      int index = 0;
      while (index < length) {
        InsetsListener o = childObservers[index];
        if (o != null) {
          holder = o.applyInsets(root, holder);
        }
        ++index;
      }
    }

    View rootView = (View) this.viewRef.get();
    ListenerList observerList = this.observerList;
    if (rootView != null) {
      // Observers hear about the keyboard only when this value differs from the stored one.
      int rootVisibility = KeyboardUtils.getKeyboardInset(rootView);
      if (this.rootVisibility != rootVisibility) {
        this.rootVisibility = rootVisibility;
        this.insetsPool.set(rootVisibility);

        ListenerIterator it = new ListenerIterator(observerList);
        while (it.hasNext()) {
          WindowInsetObserver observer = (WindowInsetObserver) it.next();
          observer.onKeyboardInsetChanged(rootVisibility);
        }
      }
    }

    InsetsMargins margins = holder.impl.getInsets(519);
    int mLeft = margins.left;
    int mTop = margins.top;
    int mRight = margins.right;
    int mBottom = margins.bottom;

    Rect systemBarsRect = this.systemBarsRect;
    // Only the cache is updated here; onInsetChanged below fires on every call whether or not the
    // insets changed.
    if (systemBarsRect.left != mLeft
        || systemBarsRect.top != mTop
        || systemBarsRect.right != mRight
        || systemBarsRect.bottom != mBottom) {
      systemBarsRect.set(mLeft, mTop, mRight, mBottom);
    }

    ListenerIterator it = ObserverIterators.of(observerList, observerList);
    while (it.hasNext()) {
      WindowInsetObserver observer = (WindowInsetObserver) it.next();
      observer.onInsetChanged();
    }

    InsetsMargins gestureInsets = holder.impl.getInsets(16);

    int left = gestureInsets.left;
    int top = gestureInsets.top;
    int right = gestureInsets.right;
    int bottom = gestureInsets.bottom;

    Rect gestureRect = this.gestureRect;
    if (gestureRect.left != left
        || gestureRect.top != top
        || gestureRect.right != right
        || gestureRect.bottom != bottom) {
      // The observers are iterated only when the gesture insets differ from the cached ones.
      gestureRect.set(left, top, right, bottom);

      ListenerIterator gestureIt = new ListenerIterator(observerList);
      while (gestureIt.hasNext()) {
        WindowInsetObserver observer = (WindowInsetObserver) gestureIt.next();
        observer.getClass();
      }
    }

    // The view's own handling runs last, on the chained and possibly substituted insets, and its
    // output is what this listener returns.
    return WindowInsetsHolder.wrap(null, view.onApplyWindowInsets(holder.toWindowInsets()));
  }
}
