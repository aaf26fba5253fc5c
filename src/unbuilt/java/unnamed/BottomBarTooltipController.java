/*
 * Runs the one-time bottom bar education. maybeShowTooltip asks the in-product help tracker
 * whether the per-button tooltip feature or the single bubble feature may trigger, and starts one
 * of them. startWithState records the orientation, registers for configuration changes and
 * bar-state events, and takes a view-layer token. dismiss reverses all of that: it hides any
 * bubble, highlight or model, tells the tracker, and logs events. maybeShowTooltip and
 * showHighlight wait until the bar is laid out and shown, using a one-off global layout listener.
 * A rotation rebuilds the current UI after the next layout, and any bar-state change dismisses
 * everything.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.bottombar.BottomBarButtonContainer;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;
import org.chromium.ui.accessibility.AccessibilityState;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Shows the bottom bar education, either as a single bubble or as one tooltip per bottom bar
 * button.
 *
 * <p>mState: 0 idle, 1 bubble, 2 button tooltips, 3 dismissed.
 */
public final class BottomBarTooltipController implements BottomBarListener, ComponentCallbacks {

  /**
   * Button types tried in order for the tooltip sequence. mButtonIndex indexes this array and
   * BUTTON_TEXT_IDS in parallel, so both must keep the same length, which dismiss also hard-codes
   * as 3.
   */
  public static final int[] BUTTON_TYPES = {5, 4, 1};
  /**
   * Tooltip text resources, one for each BUTTON_TYPES entry at the same index.
   */
  public static final int[] BUTTON_TEXT_IDS = {2132018697, 2132018698, 2132018699};

  public EventDispatcher mModelManager;
  public BottomBarView mBottomBarView;
  public Context mContext;
  public ActivityHost mBottomBarDelegate;
  public View mAnchorView;
  public ViewGroup mFallbackAnchor;
  public ProfileSupplier mProfileSupplier;
  /**
   * Only state 0 lets maybeShowTooltip start, and dismiss moves states 1 and 2 to 3. After a
   * dismiss, this controller therefore shows nothing further.
   */
  public byte mState = 0;
  /**
   * Index of the button whose tooltip was last shown and logged, or -1. dismiss compares it with
   * mButtonIndex to decide whether to log a tooltip dismissal.
   */
  public int mShownIndex = -1;
  /**
   * Position in BUTTON_TYPES of the current or next tooltip. showHighlight moves it past buttons
   * that are missing or hidden.
   */
  public int mButtonIndex;
  /**
   * Orientation captured in startWithState. onConfigurationChanged rebuilds the UI only when the
   * new orientation differs from this value.
   */
  public int mOrientation;
  public boolean mIsBubbleShowing;
  public String mFeatureName;
  public BubblePopup mBubble;
  public PropertyModel mBubbleModel;
  public HighlightController mHighlight;
  public View mHighlightView;
  public InProductHelpFacade mHelpTracker;

  /**
   * Non-null while a deferred action is waiting for the next layout. dismiss removes it so that
   * the action does not run after teardown.
   */
  public ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
  public String mBubbleName;
  public View.OnTouchListener mBubbleTouchListener;
  /**
   * Token taken from the view layer in startWithState. dismiss releases it once and then sets this
   * field to -1.
   */
  public int mPendingShowTokenId;

  /**
   * Static, so every controller in the process shares it. It is set when either kind of education
   * starts.
   */
  public static boolean sTooltipShown = false;

  @Override
  public final void onBarStateChanged(int i) {
    dismiss();
  }

  /**
   * Queues the runnable for the next global layout of the bar view. While a listener is already
   * pending, any later runnable is dropped.
   */
  public final void runAfterLayout(Runnable runnable) {
    if (mLayoutListener == null) {
      LayoutListener listener = new LayoutListener();
      listener.runnable = runnable;
      listener.controller = this;
      mLayoutListener = listener;

      mBottomBarView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }
  }

  /**
   * Enters the given state and subscribes to configuration callbacks and the delegate's observers.
   * dismiss undoes each of these steps, so it must be the way out of states 1 and 2.
   */
  public final void startWithState(int newState) {
    mState = (byte) newState;
    Context context = mContext;
    mOrientation = context.getResources().getConfiguration().orientation;
    context.registerComponentCallbacks(this);
    ActivityHost bd = mBottomBarDelegate;
    bd.addObserver(this);

    ViewLayerImpl layoutState = bd.viewLayer;
    mPendingShowTokenId = layoutState.acquireToken();
  }

  public final void dismiss() {
    ActivityHost bd = mBottomBarDelegate;
    int currentState = mState;
    // Only an active education is torn down, so repeated dismiss calls do nothing.
    if (currentState == 1 || currentState == 2) {
      // The state is set before the teardown below, so any dismiss call re-entered from those
      // steps returns at once.
      mState = 3;
      mContext.unregisterComponentCallbacks(this);

      bd.removeObserver(this);
      removeLayoutListener();
      BubblePopup saved = mBubble;
      mBubble = null;
      mIsBubbleShowing = false;

      if (saved != null) {
        saved.dismiss();
      }

      // Logs the bubble's dismissal once, under the name stored when the bubble was first shown.
      String name = mBubbleName;
      if (name != null) {
        BottomBarEvents.recordOnboardingEvent(4, name);
        mBubbleName = null;
      }
      int shownIndex = mShownIndex;
      int buttonIndex = mButtonIndex;
      // A tooltip dismissal is logged only when the tooltip for the current index was actually
      // shown. For example, mButtonIndex 1 with mShownIndex 1 logs for type 4, which is "NewTab".
      // After the scan runs past the end (index 3), nothing is logged.
      if (shownIndex == buttonIndex && buttonIndex < 3) {
        BottomBarEvents.recordIphEvent(1, featureForAction(BUTTON_TYPES[buttonIndex]));
      }
      mShownIndex = -1;
      HighlightController highlight = mHighlight;
      if (highlight != null) {
        mHighlight = null;
        highlight.dismiss();
      }

      View hv = mHighlightView;
      if (hv != null) {
        HighlightUtils.removeHighlight(hv);
        mHighlightView = null;
      }

      // Tells the tracker the feature's UI has gone, then drops both the tracker and the feature
      // name.
      InProductHelpFacade h = mHelpTracker;
      if (h != null) {
        String f = mFeatureName;
        if (f != null) {
          h.dismissed(f);
        }
      }

      mHelpTracker = null;
      mFeatureName = null;
      // Hides the anchored model that the bubble path handed to the model manager.
      PropertyModel bm = mBubbleModel;
      if (bm != null) {
        mModelManager.hide(bm, false);
        mBubbleModel = null;
      }
      int token = mPendingShowTokenId;

      // Returns the view-layer token exactly once, then marks it released with -1.
      if (token != -1) {
        bd.viewLayer.releaseToken(token);

        mPendingShowTokenId = -1;
      }
    }
  }

  /**
   * Returns early when the feature is off, the controller has already left state 0, or there is no
   * profile. It defers to after layout when the bar is not laid out or not visible. While the
   * tracker is uninitialised, it registers a callback and stops. The tooltip feature is checked
   * before the bubble feature, so the tooltips win when both could trigger.
   */
  public final void maybeShowTooltip() {
    ActivityHost bd = mBottomBarDelegate;
    BottomBarView view = mBottomBarView;

    if (!BottomBarUtils.isEnabled() || mState != 0) {
      return;
    }
    Profile profile = (Profile) mProfileSupplier.get();

    if (profile == null) {
      return;
    }
    // A bar that is not laid out or is hidden has no usable position yet, so the check is retried
    // after the next layout.
    if (!view.isLaidOut() || !view.isShown()) {
      BottomBarActionRunnable retry = new BottomBarActionRunnable((byte) 2);
      retry.controller = this;
      runAfterLayout(retry);
      return;
    }
    InProductHelpFacade helper =
        FeatureTrackerUtil.getTrackerForProfile(profile.d());

    if (!helper.isInitialized()) {
      TrackerInitCallback initCallback = new TrackerInitCallback();
      initCallback.controller = this;
      helper.setEventCallback(initCallback);
      return;
    }

    if (helper.shouldTriggerHelpUi("IPH_AndroidBottomBarEducationTooltips")) {
      if (!sTooltipShown) {
        sTooltipShown = true;
      }
      mHelpTracker = helper;
      mFeatureName = "IPH_AndroidBottomBarEducationTooltips";
      // Tooltip path: start at the first button with nothing shown, and let showHighlight pick the
      // first visible button.
      startWithState(2);
      mButtonIndex = 0;
      mShownIndex = -1;
      showHighlight();
      return;
    }
    View anchor = mAnchorView;
    // The primary anchor is used only when the bar position is 1. Otherwise the fallback anchor is
    // used, and if that is null the bubble path stops.
    if (bd.barPosition != 1) {
      anchor = mFallbackAnchor;
    }

    // Short-circuits, so the tracker is asked about the bubble feature only when an anchor exists.
    if (anchor == null || !helper.shouldTriggerHelpUi("IPH_AndroidBottomBarEducation")) {
      return;
    }

    if (!sTooltipShown) {
      sTooltipShown = true;
    }
    BottomBarUtils.onEducationShown();

    mHelpTracker = helper;
    mFeatureName = "IPH_AndroidBottomBarEducation";
    startWithState(1);
    // Builds a visible, non-animated, non-dismissible anchored model with the delegate's side
    // margin. It is shown through the model manager before the popup bubble is built.
    Map keys = PropertyModel.b(
            Arrays.asList(PropertyKeys7.ALL_KEYS));

    keys.put(PropertyKeys7.ANCHOR_VIEW, anchor);
    Boolean falseVal = Boolean.FALSE;

    keys.put(PropertyKeys7.ANIMATED, falseVal);
    keys.put(PropertyKeys7.VISIBLE, Boolean.TRUE);
    keys.put(PropertyKeys7.DISMISSIBLE, falseVal);

    Integer bgColor = mContext.getColor(2131165560);

    keys.put(PropertyKeys7.BACKGROUND_COLOR, bgColor);
    Integer sideMargin = bd.sideMargin;
    keys.put(PropertyKeys7.MARGIN, sideMargin);

    keys.put(PropertyKeys7.COLOR_SCHEME, Colors.DEFAULT);

    PropertyModel model = mBubbleModel = new PropertyModel(keys);

    EventDispatcher emitter = mModelManager;

    emitter.show(model, true);
    showBubble();
  }

  /**
   * Unregisters the pending layout listener, which also drops its queued runnable.
   */
  public final void removeLayoutListener() {

    if (mLayoutListener != null) {
      mBottomBarView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);

      mLayoutListener = null;
    }

  }

  /**
   * Builds and shows the popup bubble. The variant layout is used when the flag is on, the profile
   * mode is 5, and the view the bar returns for 5 is shown with a non-zero width. The variant
   * changes the title, message, image, anchor and logged name. If the popup fails to appear, the
   * whole education is dismissed.
   */
  public final void showBubble() {
    BottomBarView barView = mBottomBarView;
    Context context = mContext;
    Profile profile = (Profile) mProfileSupplier.get();
    boolean glicActive = false;

    if (profile != null && FeatureFlags17.bottomBarGlic.isEnabled()) {
      int mode = ProfileFeature.getMode(profile.d());
      if (mode == 5) {
        glicActive = true;
      }
    }

    View tabContainer = barView.c(5);
    boolean showFavorites =
        glicActive && tabContainer != null && tabContainer.isShown() && tabContainer.getWidth() > 0;
    BottomBarActionRunnable dismissCallback = new BottomBarActionRunnable((byte) 0);
    dismissCallback.controller = this;
    BottomBarActionRunnable favoritesClickCallback =
        new BottomBarActionRunnable((byte) 4);
    favoritesClickCallback.controller = this;
    BottomBarActionRunnable settingsClickCallback =
        new BottomBarActionRunnable((byte) 5);
    settingsClickCallback.controller = this;

    int titleRes;
    int messageRes;
    int imageRes;
    if (showFavorites) {
      titleRes = 2132018694;
      messageRes = 2132018689;
      imageRes = 2131296619;
    } else {
      titleRes = 2132018693;
      messageRes = 2132018688;
      imageRes = 2131296618;
    }
    BubbleModelFactory bubbleModelFactory =
            BubbleModels.create(context, titleRes, messageRes, imageRes, dismissCallback);

    Map bubbleProps = bubbleModelFactory.values;
    bubbleModelFactory.putBoolean(FeatureKeys.SHOW_BUTTONS, true);
    bubbleProps.put(FeatureKeys.SETTINGS_CLICK_CALLBACK, settingsClickCallback);
    bubbleProps.put(FeatureKeys.FAVORITES_CLICK_CALLBACK, favoritesClickCallback);
    PropertyModel bubbleModel = bubbleModelFactory.build();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View bubbleContentView = layoutInflater.inflate(2131624145,
            (ViewGroup) null);
    PropertyBinding.bind(
        bubbleModel,
        bubbleContentView,
        new PropertyModelViewBinder(),
        true);
    // The bubble points at tabContainer only in the variant layout, and at the whole bar
    // otherwise.
    View anchorView = showFavorites && tabContainer != null ? tabContainer : barView;

    Resources resources = context.getResources();
    int arrowSpacing = resources.getDimensionPixelSize(2131231067);

    BubbleOffset bubbleOffset =
        new BubbleOffset(this, anchorView, arrowSpacing);
    BubbleArrowDrawable arrowDrawable = new BubbleArrowDrawable(context);
    arrowDrawable.arrowVisible = true;

    arrowDrawable.invalidateSelf();

    float cornerRadiusDp = 16.0f;
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The 16dp corner radius is converted to pixels for the current density. Bounds are recomputed
    // only when the value changes.
    int adjustedRadius =
        DimensionUtils.dpToPx(cornerRadiusDp, displayMetrics);

    if (arrowDrawable.cornerRadiusOverride != adjustedRadius) {
      arrowDrawable.cornerRadiusOverride = adjustedRadius;
      arrowDrawable.updateBounds(arrowDrawable.getBounds());
      arrowDrawable.invalidateSelf();
    }

    int fillColor =
        ColorUtils3.resolveColor(2131034615, context, "SemanticColorUtils");

    arrowDrawable.backgroundDrawable.setTint(fillColor);
    arrowDrawable.arrowPaint.setColor(fillColor);

    arrowDrawable.invalidateSelf();
    View rootView = barView.getRootView();
    BubbleTouchListener bubbleTouchListener = new BubbleTouchListener();
    bubbleTouchListener.controller = this;
    this.mBubbleTouchListener = bubbleTouchListener;
    Context bubbleContext = mContext;
    BubbleContent bubbleContent = new BubbleContent();

    bubbleContent.view = bubbleContentView;
    BubbleFactory bubbleFactory =
        new BubbleFactory(
                bubbleContext, rootView, arrowDrawable, bubbleContent, bubbleOffset);

    bubbleFactory.verticalOrientation = 1;
    bubbleFactory.horizontalOrientation = 2;

    SliderThumbUpdater thumbUpdater = new SliderThumbUpdater();

    thumbUpdater.slider = arrowDrawable;
    bubbleFactory.positionObserver = thumbUpdater;
    bubbleFactory.outsideTouchable = true;
    bubbleFactory.animate = true;
    bubbleFactory.focusable = false;

    View.OnTouchListener touchListener =
            this.mBubbleTouchListener;

    bubbleFactory.touchListener = touchListener;

    DismissListener4 dismissListener = new DismissListener4();
    dismissListener.controller = this;
    bubbleFactory.dismissListener = dismissListener;

    bubbleFactory.margin = context.getResources().getDimensionPixelSize(2131231073);
    // The maximum width is the root view's width. Before the root view is measured (width 0), the
    // screen width is used instead.
    bubbleFactory.maxWidth =
            (rootView.getWidth() > 0 ? rootView.getWidth() : context.getResources().getDisplayMetrics().widthPixels);

    this.mBubble = bubbleFactory.build();

    BubblePopup bubble = this.mBubble;

    bubble.show();
    PopupWindow popupWindow = bubble.popupWindow;

    // show() may leave the window hidden. In that case the education is torn down rather than left
    // in state 1 with no UI.
    if (!popupWindow.isShowing()) {

      dismiss();
      return;
    }

    String bubbleName = this.mBubbleName;
    // The name is fixed on the first show. A bubble rebuilt after rotation logs no second shown
    // event and keeps its first name for the dismissal log.
    if (bubbleName == null) {
      if (showFavorites) bubbleName = "GeminiBubble";
      else bubbleName = "DefaultBubble";

      this.mBubbleName = bubbleName;
      BottomBarEvents.recordOnboardingEvent(0, bubbleName);
    }
  }

  /**
   * Highlights the first usable button at or after mButtonIndex and attaches an auto-dismissing
   * tooltip to it. If no usable button remains, the education ends.
   */
  public final void showHighlight() {
    BottomBarView barView = mBottomBarView;



    if (mState != 2) {
      return;
    }
    if (!barView.isLaidOut() || !barView.isShown()) {
      BottomBarActionRunnable retry = new BottomBarActionRunnable((byte) 6);
      retry.controller = this;
      runAfterLayout(retry);
      return;
    }

    // Scan example: starting at index 0, if the container for type 5 is hidden but the one for
    // type 4 and its V view are shown, the loop stops at index 1. If none qualifies, it ends at 3,
    // which leads to dismiss.
    while (mButtonIndex < BottomBarTooltipController.BUTTON_TYPES.length) {

      BottomBarButtonContainer container = barView.c(BottomBarTooltipController.BUTTON_TYPES[mButtonIndex]);

      if (container != null && container.isShown() && container.V != null) {

        if (container.V == null) {
          container.c();
        }

        if (container.V.isShown()) {
          break;
        }
      }
      mButtonIndex++;
    }

    if (mButtonIndex >= BottomBarTooltipController.BUTTON_TYPES.length) {
      dismiss();
      return;
    }

    int type = BottomBarTooltipController.BUTTON_TYPES[mButtonIndex];
    int textRes = BottomBarTooltipController.BUTTON_TEXT_IDS[mButtonIndex];
    BottomBarButtonContainer container = barView.c(type);
    if (container.V == null) {
      container.c();
    }

    View child = container.V;
    mHighlightView = child;
    Context context = mContext;
    Boolean bgSet = barView.m0;

    // Type 4 with the bar's m0 equal to TRUE selects a different padding resource.
    boolean isFavorites = type == 4 && Boolean.TRUE.equals(bgSet);

    ViewFlags quadrantInfo = new ViewFlags(1);

    quadrantInfo.hasStarted = true;
    Resources resources = context.getResources();
    int paddingRes;

    if (isFavorites) paddingRes = 2131231079;
    else paddingRes = 2131231063;

    int dimensionPixelSize = resources.getDimensionPixelSize(paddingRes);

    // The chosen dimension goes into both retryCount and pendingCount of the highlight info.
    quadrantInfo.retryCount = dimensionPixelSize;
    quadrantInfo.pendingCount = dimensionPixelSize;

    HighlightUtils.applyHighlight(mHighlightView, quadrantInfo);
    View rootView = barView.getRootView();

    AnchorViewAdapter anchorAdapter =
            new AnchorViewAdapter(child);

    HighlightController highlightController =
        new AnimatorBuilder(mContext, rootView, anchorAdapter, textRes, textRes)
            .build();

    mHighlight = highlightController;
    // Uses a 5000 ms auto-dismiss timeout, passed through AccessibilityState.d for both arguments.
    highlightController.setAutoDismissTimeout(AccessibilityState.d(5000, 5000));
    mHighlight.setDismissOnTouch(true);
    HighlightListener highlightCallback = new HighlightListener();
    highlightCallback.controller = this;
    highlightCallback.highlight = mHighlight;
    highlightCallback.buttonType = type;

    mHighlight.addListener(highlightCallback);
    mHighlight.show();

    // If the tooltip window did not appear, the whole education ends.
    if (!mHighlight.popup.popupWindow.isShowing()) {
      dismiss();
      return;
    }
    int mShownIndex = this.mShownIndex;
    // A shown event is logged only the first time an index is displayed, so a rebuild after
    // rotation does not log it again.
    if (mShownIndex != mButtonIndex) {

      this.mShownIndex = this.mButtonIndex;
      BottomBarEvents.recordIphEvent(0, featureForAction(type));
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration config) {
    int newOrientation = config.orientation;

    if (newOrientation != mOrientation) {
      mOrientation = newOrientation;
      if (mState == 1) {
        BubblePopup bubble = mBubble;

        if (bubble != null) {
          mBubble = null;
          mIsBubbleShowing = false;
          if (bubble != null) {
            bubble.dismiss();
          }
          BottomBarActionRunnable retry = new BottomBarActionRunnable((byte) 3);
          retry.controller = this;
          runAfterLayout(retry);
        }
      } else if (mState == 2) {

        HighlightController highlightController = mHighlight;

        if (highlightController != null) {
          mHighlight = null;
          highlightController.dismiss();
          View hv = mHighlightView;
          if (hv != null) {
            HighlightUtils.removeHighlight(hv);
            mHighlightView = null;
          }
          BottomBarActionRunnable retry = new BottomBarActionRunnable((byte) 6);
          retry.controller = this;
          runAfterLayout(retry);
        }
      }
    }
  }

  @Override
  public final void onLowMemory() {
  }


  /**
   * Maps a button type to the feature name used in tooltip logs: 1 gives "TabSwitcher", 4 gives
   * "NewTab", and 5 gives its own name. Any other value goes to ThrowHelper.throwIllegalStateIndex
   * together with that value.
   */
  public static String featureForAction(int action) {
    String feature;
    if (action != 1) {
      if (action != 4) {
        if (action == 5) feature = "Glic";
        else {
          ThrowHelper.throwIllegalStateIndex(action, "No IPH feature for tooltip action ");
          feature = null;

        }
      }
      else
        feature = "NewTab";
    }
    else
      feature = "TabSwitcher";



    return feature;
  }
}
