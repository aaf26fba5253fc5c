/*
 * Saves selection-related state when an animation ends, restores it on the next layout change, and
 * removes its registrations on destroy. onAnimationEnd records the lifecycle state, calls the
 * current tab's selection popup controller and sets the sheet content view state. It then either
 * marks the next layout change as suppressed or captures two cursor values and an end point.
 * onLayoutChanged restores the recorded lifecycle state and, unless suppressed, releases the end
 * point and writes the captured values back. The methods share mSuppressed, mLastState and
 * mSelectionState, so each layout change consumes what the preceding animation end stored.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.selection.SelectionPopupControllerImpl;
import org.chromium.content_public.browser.WebContents;

public final class SelectionPopupManager implements AnimationCallbacks, Destroyable2 {

  @Override
  public final void onLayoutChanged(int i) {
    LifecycleState lifecycle = mActivityHost.lifecycleState;
    if (lifecycle != null) {
      lifecycle.restoreState(mLastState);
    }
    // Suppression covers a single layout change; it is cleared here and the saved range is left
    // untouched.
    if (mSuppressed) {
      mSuppressed = false;
    } else {
      SelectionRange state = mSelectionState;
      ControllerHandle controller = state.cursor;
      ListenerHolder2 startPoint = state.startPoint;
      ByteIntPair endPoint = state.endPoint;
      if (endPoint != null) {
        startPoint.release(endPoint);
      }
      // The end point is cleared even when it was already null, so a captured point is released at
      // most once.
      state.endPoint = null;
      int startOffset = state.startOffset;
      // -1 in both offsets means nothing was captured, so the cursor is not written; offsets 5 and
      // -1 still write both values.
      if (startOffset != -1 || state.endOffset != -1) {
        controller.setValue(1, startOffset);
        controller.setValue(0, state.endOffset);
      }
      // Resetting to -1 makes a later layout change with no new capture write nothing.
      state.startOffset = -1;
      state.endOffset = -1;
    }
  }

  @Override
  public final void onDestroy() {
    TipsDelegate delegate = this.mSheetManager;
    TopControlsOffsetController layer = mSheetController;
    // mVisible chooses which registration to undo: the layer on the content layout and sheet
    // manager, or the bridge on the activity host.
    if (mVisible) {
      mContentLayout.removeLayer(layer);
      delegate.removeObserver(layer);
    } else {
      mActivityHost.removeBridge(mSheetHolder);
    }
    mLifecycle.destroy();
    Tab tab = mTab;
    if (tab != null) {
      tab.V(mTabObserver);
    }
    delegate.removeObserver(this);
    mActivityTabProvider.Z.i(mTabCallback);
    mObserver.removeObserver(mCallback);
    SceneOverlayListener overlay = (SceneOverlayListener) mTabSupplier.get();
    if (overlay != null) {
      ChromeVisibilityListener listener = mSelectionListener;
      ((SheetManager) overlay).removeListener(listener);
    }
  }

  @Override
  public final void onAnimationEnd() {
    LifecycleState lifecycle = mActivityHost.lifecycleState;
    if (lifecycle != null) {
      // Records the lifecycle state so the next onLayoutChanged can restore it.
      mLastState = lifecycle.getState();
    }
    Tab tab = mActivityTabProvider.get();
    if (tab != null) {
      WebContents contents = tab.getWebContents();
      if (contents != null) {
        ((SelectionPopupControllerImpl) contents.K0(SelectionPopupControllerImpl.class, SelectionPopupFactoryHolder.INSTANCE)).h();
      }
    }
    SheetPresenter presenter = (SheetPresenter) ((ViewLookupSupplier) mSheetSupplier).get();
    if (presenter != null) {
      SheetContentView view = presenter.contentView;
      if (view != null) {
        view.setState(0, true);
      }
    }
    // When the current sheet content is the target content, nothing is captured and the next
    // layout change only restores the lifecycle state.
    boolean checkResult = SheetContentHelper.isTargetContent(mSheetManager.getCurrentSheetContent());
    if (checkResult) {
      mSuppressed = true;
    } else {
      SelectionRange state = mSelectionState;
      // Acquires an end point with argument 2 and reads cursor slots 1 and 0 as start and end
      // offsets; onLayoutChanged writes them back to the same slots.
      state.endPoint = state.startPoint.acquire(2);
      ControllerHandle controller = state.cursor;
      state.startOffset = controller.getValue(1);
      state.endOffset = controller.getValue(0);
    }
  }

  public CardObserver mObserver;
  public Callback mCallback;
  public ScrollStateBridge mSheetHolder;
  public TopControlsOffsetController mSheetController;
  public TabListener2 mTabObserver;
  public ObserverRegistration mLifecycle;
  public OverlaySupplier mTabSupplier;
  public ChromeVisibilityListener mSelectionListener;
  public SelectionRange mSelectionState;
  public ChromeActivityRef mActivityHost;
  public TipsDelegate mSheetManager;
  public BottomControlsStacker mContentLayout;
  public ActivityTabProvider mActivityTabProvider;
  public Supplier mSheetSupplier;
  public Callback mTabCallback;
  public Tab mTab;
  public boolean mSuppressed;
  public int mLastState;
  public boolean mVisible;
}
