/*
 * Animates a tab switch as two neighbouring tab cards sliding side by side. setBlocking resets all
 * state, then builds a card for the current tab when a scene layer, model and current tab id
 * exist. When a switch was queued through hasPendingSwitch and the pending indices, it calls
 * prepareSwitch to build the left and right cards and then animateOffset. onDestroy pulls
 * currentOffset toward targetOffset, derives a position for each card and writes it into the card
 * models, their overlays and, under translateFlag, contentView, calling clearLayers while anything
 * still moves. onSceneEvent pushes both cards to sceneLayer2.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Layout that slides between the cards of two neighbouring tabs when switching tabs.
 */
public final class TabSwipeNavigator extends CompositorLayerBase {
    /**
     * Set by prepareSwitch only when its index lies inside the current model; setBlocking clears
     * it before that call.
     */
    public PlayerPropertyModel leftCard;
    public PlayerPropertyModel rightCard;
    /**
     * Card for the current tab, built in setBlocking; onDestroy returns at once while it is null.
     */
    public PlayerPropertyModel focusedCard;
    /**
     * After a queued switch starts, this is the right card when the target position is lower than
     * the current one, and the left card otherwise.
     */
    public PlayerPropertyModel targetCard;
    public CardObserver leftTabHolder;
    public CardObserver rightTabHolder;
    /**
     * Zero for reverse switches and lastXOffset otherwise; onDestroy only checks whether it is
     * zero.
     */
    public float startOffset;
    /**
     * Clamped and eased toward targetOffset by onDestroy; prepareSwitch and setBlocking reset both
     * values to zero.
     */
    public float currentOffset;
    public float targetOffset;
    /**
     * Stays -1 after the reset in setBlocking unless a queued switch starts; onHidden passes it to
     * PendingTabQueue.dispatch.
     */
    public int pendingTabId;
    /**
     * A switch queued for the next setBlocking call. Both pending values go through
     * PendingTabQueue.findPosition, and pendingToIndex is also looked up with getTabById.
     */
    public boolean hasPendingSwitch;
    public int pendingFromIndex;
    public int pendingToIndex;
    /**
     * Copied into each card's PRESSED_KEY by setupCard; it also decides isInteractive and
     * getPriority.
     */
    public boolean isReversed;
    public float cardSpacing;
    public ScaledTouchHandler sceneHandler;
    /**
     * Gap kept between the left card's right edge and rightLimit in the two-card layout of
     * onDestroy.
     */
    public float edgeInset;
    public ActivityHost layoutState;
    /**
     * Each overlay is activated while its side's card exists and deactivated otherwise.
     */
    public OverlayController leftOverlay;
    public OverlayController rightOverlay;
    public Runnable cleanupTask;
    public ViewGroup container;
    public SidePanelSceneLayer sceneLayer2;
    /**
     * Shifted horizontally with the focused card only while translateFlag is enabled.
     */
    public View contentView;

    public TabSwipeNavigator(Context context, SheetManager sheetManager, CompositorViewHolder compositorViewHolder) {
        super(context, sheetManager, compositorViewHolder);
    }

    /**
     * A duration of zero or less returns without creating an animator, so no listener runs.
     */
    public final void animateOffset(float startVal, float endVal, long duration) {
        if (duration <= 0) {
            return;
        }
        LayoutAnimator animator = LayoutAnimator.create(layerHost.animationHandler, startVal, endVal, duration, null);
        AnimationUpdateListener updateListener = new AnimationUpdateListener();
        updateListener.navigator = this;
        animator.addUpdateListener(updateListener);
        animator.addListener(new OffsetAnimationListener(this));
        animator.start();
    }

    /**
     * Resets a card. Maximum width and height become the smaller of size and padding, so WIDTH_KEY
     * 400 with PADDING_LEFT_KEY 360 gives MAX_WIDTH_KEY 360. Alpha and Z scale go to 1, opacity
     * and X translation go to 0, and then the pressed and focus flags are set.
     */
    public final void setupCard(PlayerPropertyModel playerPropertyModel, boolean isFocused) {
        float minHeight = Math.min(
            playerPropertyModel.get(PlayerPropertyModel.HEIGHT_KEY),
            playerPropertyModel.get(PlayerPropertyModel.PADDING_TOP_KEY));

        float minWidth = Math.min(
            playerPropertyModel.get(PlayerPropertyModel.WIDTH_KEY),
            playerPropertyModel.get(PlayerPropertyModel.PADDING_LEFT_KEY));

        playerPropertyModel.set(PlayerPropertyModel.MAX_WIDTH_KEY, minWidth);
        playerPropertyModel.set(PlayerPropertyModel.MAX_HEIGHT_KEY, minHeight);
        playerPropertyModel.set(PlayerPropertyModel.ALPHA_KEY, 1.0f);
        playerPropertyModel.set(PlayerPropertyModel.SCALE_Z_KEY, 1.0f);
        playerPropertyModel.set(PlayerPropertyModel.OPACITY_KEY, 0.0f);
        playerPropertyModel.set(PlayerPropertyModel.TRANSLATE_X_KEY, 0.0f);
        playerPropertyModel.set(PlayerPropertyModel.PRESSED_KEY, this.isReversed);
        playerPropertyModel.set(PlayerPropertyModel.FOCUSED_KEY, isFocused);
    }

    /**
     * Direction 2 is reverse: it puts toIndex on the left and fromIndex on the right, while any
     * other direction puts fromIndex on the left. For example, direction 1 with from 3 and to 4
     * gives left 3 and right 4. A side whose index falls outside the model gets no new card and
     * tab id -1.
     */
    public final void prepareSwitch(int direction, int fromIndex, int toIndex) {
        CardObserver rightTabHolder = this.rightTabHolder;
        CardObserver leftTabHolder = this.leftTabHolder;
        boolean isReverse = direction == 2;
        int leftIndex;
        int rightIndex;
        if (isReverse) {
            leftIndex = toIndex;
            rightIndex = fromIndex;
        } else {
            leftIndex = fromIndex;
            rightIndex = toIndex;
        }

        // Clear holders
        leftTabHolder.set(null);
        rightTabHolder.set(null);

        TabModel currentModel = this.sceneLayer.getCurrentModel();

        int leftTabId;
        if (leftIndex >= 0 && leftIndex < currentModel.getCount()) {
            leftTabId = currentModel.w1(leftIndex).getId();
            this.leftCard = createLayoutTab(leftTabId, currentModel.isIncognito());
            // A side is marked focused when its index differs from fromIndex.
            this.setupCard(this.leftCard, leftIndex != fromIndex);
            leftTabHolder.set(currentModel.getTabAt(leftIndex));
        } else {
            leftTabId = -1;
        }

        int rightTabId;
        if (rightIndex >= 0 && rightIndex < currentModel.getCount()) {
            rightTabId = currentModel.w1(rightIndex).getId();
            this.rightCard = createLayoutTab(rightTabId, currentModel.isIncognito());
            this.setupCard(this.rightCard, rightIndex != fromIndex);
            rightTabHolder.set(currentModel.getTabAt(rightIndex));
        } else {
            rightTabId = -1;
        }

        // After this swap the first id is the to-tab's and the second the from-tab's in both
        // directions, so the thumbnail list is ordered to-tab first.
        if (!isReverse) {
            int temp = leftTabId;
            leftTabId = rightTabId;
            rightTabId = temp;
        }

        ArrayList<Integer> tabs = new ArrayList<>();
        if (leftTabId != -1) tabs.add(leftTabId);
        if (rightTabId != -1) tabs.add(rightTabId);
        this.cacheThumbnails(-1, tabs);

        // Protect the container while a tab with sensitive content takes part in the animation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            FeatureFlag flag = FeatureFlags17.timeoutFlag;
            FeatureMap featureMap = FeatureFlags.featureMap;
            if (featureMap.isEnabled("SensitiveContent") && featureMap.isEnabled("SensitiveContentWhileSwitchingTabs")) {
                ArrayList<Tab> tabsToCheck = PendingTabQueue.filter(tabs, currentModel, true, null);

                // A single matching tab is enough to apply the protection once and record one
                // histogram sample.
                boolean shouldRefresh = false;
                for (Tab tab : tabsToCheck) {
                    if (tab.A()) {
                        shouldRefresh = true;
                        break;
                    }
                }

                if (shouldRefresh) {
                    ViewGroup container = this.container;
                    SensitiveContentHelper.applyProtection(container);
                    HistogramRecorder.recordEnumerated(1, 2, "SensitiveContent.SensitiveTabSwitchingAnimations");
                }
            }
        }

        this.targetCard = null;

        this.startOffset = isReverse ? 0.0f : this.lastXOffset;
        this.currentOffset = 0.0f;
        this.targetOffset = 0.0f;

        PlayerPropertyModel l = this.leftCard;
        PlayerPropertyModel r = this.rightCard;

        // layers holds only the cards that exist, left first, and is null when neither card is
        // set.
        if (l != null) {
            this.layers = (r != null) ? new PlayerPropertyModel[]{l, r} : new PlayerPropertyModel[]{l};
        } else {
            this.layers = (r != null) ? new PlayerPropertyModel[]{r} : null;
        }

        this.clearLayers();
    }

    @Override
    public final void onHidden() {
        // onDestroy moves contentView only under translateFlag, so only then does it need
        // resetting here.
        if (FeatureFlags17.translateFlag.isEnabled()) {
            View view = this.contentView;
            if (view != null) view.setTranslationX(0.0f);
        }
        TabModelOrchestrator sceneLayer = this.sceneLayer;
        Tab currentTab = sceneLayer.getCurrentTab();
        if (currentTab != null && currentTab.isNativePage()) {
            currentTab.hide(0);
        }
        TabModelOrchestrator queue = this.sceneLayer;
        PendingTabQueue.dispatch(pendingTabId, 3, queue);
        super.onHidden();
    }

    @Override
    public final boolean isInteractive() {
        if (FeatureFlags17.translateFlag.isEnabled()) return false;
        return isReversed;
    }

    @Override
    public final EventFilter getEventFilter() {
        return this.sceneHandler;
    }

    @Override
    public final int getBackgroundType() {
        return 4;
    }

    @Override
    public final SceneLayer getSceneLayer() {
        return this.sceneLayer2;
    }

    @Override
    public final int getPriority() {
        return isReversed ? 0 : 1;
    }

    @Override
    public final void setBlocking(boolean isBlocking) {
        // Everything is reset before anything is rebuilt. An early return below, for a missing
        // scene layer, model or current tab id, therefore leaves no cards and pendingTabId at -1.
        state = 0;
        if (FeatureFlags17.translateFlag.isEnabled()) {
            View view = this.contentView;
            if (view != null) view.setTranslationX(0.0f);
        }
        this.layers = null;
        this.focusedCard = null;

        this.leftCard = null;
        this.rightCard = null;
        this.targetCard = null;

        this.startOffset = 0.0f;
        this.currentOffset = 0.0f;
        this.targetOffset = 0.0f;
        this.pendingTabId = -1;

        TabModelOrchestrator unallocateTab = this.sceneLayer;
        if (unallocateTab == null) {
            return;
        }

        Tab currentTab = unallocateTab.getCurrentTab();
        if (currentTab != null && currentTab.isNativePage()) {
            this.tabContentManager.cacheTab(currentTab);
        }

        TabModelBase currentModel = this.sceneLayer.getCurrentModel();
        if (currentModel == null) {
            return;
        }

        int tabId = this.sceneLayer.getCurrentTabId();
        if (tabId == -1) {
            return;
        }

        PlayerPropertyModel card = createLayoutTab(tabId, currentModel.isIncognito());
        this.focusedCard = card;
        this.setupCard(card, false);

        if (this.hasPendingSwitch) {
            int fromIndex = this.pendingFromIndex;
            int toIndex = this.pendingToIndex;

            TabModelOrchestrator queue = this.sceneLayer;
            int targetPos = PendingTabQueue.findPosition(queue.getCurrentModel(), toIndex);
            int currentPos = PendingTabQueue.findPosition(queue.getCurrentModel(), fromIndex);

            // A lower target position means moving left with direction 1; otherwise direction 2
            // selects the reverse layout.
            boolean goingLeft = targetPos < currentPos;
            int direction = goingLeft ? 1 : 2;

            // The target position is passed as fromIndex and the current one as toIndex. With
            // target 2 and current 5, direction 1 gives left card 2 unfocused and right card 5
            // focused.
            this.prepareSwitch(direction, targetPos, currentPos);

            this.targetCard = goingLeft ? this.rightCard : this.leftCard;

            float xOffset = this.lastXOffset;

            // Moving left animates from 0 to -lastXOffset, otherwise to +lastXOffset, over 350 ms.
            if (targetPos < currentPos) {
                xOffset = -xOffset;
            }

            this.pendingTabId = fromIndex;

            this.onEnter();

            this.animateOffset(0.0f, xOffset, 350L);

            Tab currentTab2 = this.sceneLayer.getTabById(this.pendingToIndex);
            // A snapshot, with visibility off, is dispatched only for a web URL whose tab returns
            // false from both single-letter checks.
            if (UrlPatterns.isWebUrl(currentTab2.getUrl()) && !currentTab2.k() && !currentTab2.n()) {
                TabRestoreFilter restoreFilter = this.sceneLayer.getModelByIncognito(currentTab2.isIncognito()).getTabRestoreFilter();
                TabSnapshotState capturedStateBuilder = TabSnapshot.capture(currentTab2);
                capturedStateBuilder.currentTab = currentTab;
                capturedStateBuilder.isVisible = false;
                restoreFilter.onDispatch(capturedStateBuilder.createSnapshot(), false, null);
            }

            // Clearing the queue means a later setBlocking call starts no second switch.
            this.hasPendingSwitch = false;
            this.pendingFromIndex = -1;
            this.pendingToIndex = -1;
        }
    }

    @Override
    public final void onDestroy() {
        ActivityHost layoutState = this.layoutState;
        float edgeInset = this.edgeInset;

        OverlayController rightOverlay = this.rightOverlay;
        OverlayController leftOverlay = this.leftOverlay;

        PlayerPropertyModel activeCard = this.focusedCard;
        if (activeCard == null) {
            return;
        }

        // With neither side card built, the focused card is laid out as the right card, which
        // makes the single-card branch below apply.
        if (this.leftCard == null && this.rightCard == null) {
            this.rightCard = activeCard;
        }

        // Keep the offset within 30 of the target, then move it towards the target
        float delta = 30.0f;
        this.currentOffset = MathUtils2.lerp(
                MathUtils2.clampFloat(this.currentOffset, this.targetOffset - delta, this.targetOffset + delta),
                this.targetOffset, 0.8f);

        float remaining = Math.abs(this.currentOffset - this.targetOffset);
        // Example: target 0 and current 100 clamp to 30 before easing. Motion continues while the
        // remaining gap is at least 0.1.
        boolean shouldContinueSpring = remaining >= 0.1f;

        // Check asymmetry (only left or only right exists)
        boolean isSingleCard = (this.leftCard != null) ^ (this.rightCard != null);
        float ratio = this.currentOffset / this.lastXOffset;
        float lerpedOffset;
        float translateX;

        // A lone card moves at most a fifth of lastXOffset, eased by the decelerate interpolator
        // and signed like ratio. With lastXOffset 1000 the limit is 200, and both outputs get this
        // value.
        if (isSingleCard) {
            float absRatio = Math.abs(ratio);
            float interpolated = MotionInterpolators.decelerateInterpolator.getInterpolation(absRatio);
            float amplitude = this.lastXOffset / 5.0f;
            float sinusoidalComp = Math.signum(ratio) * interpolated;

            translateX = sinusoidalComp * amplitude;
            lerpedOffset = translateX;

        } else {
            // A non-zero startOffset shifts ratio by one before clamping to 0..1. So ratio -0.25
            // gives progress 0.75 with a non-zero start, and 0 with a zero start.
            float baseOffset = (this.startOffset == 0.0f) ? 0.0f : 1.0f;
            float progress = MathUtils2.clampFloat(ratio + baseOffset, 0.0f, 1.0f);
            float widthRange = this.lastXOffset;
            float rightLimit = MathUtils2.lerp(0.0f, widthRange + edgeInset, progress);

            // Left card position behind the right one
            float leftWidth = this.lastXOffset;
            leftWidth = Math.min(leftWidth, Math.min(this.leftCard.get(PlayerPropertyModel.WIDTH_KEY), this.leftCard.get(PlayerPropertyModel.PADDING_LEFT_KEY)));
            float leftPos = rightLimit - edgeInset - leftWidth;

            float peekCenter = this.lastXOffset / 2.0f;

            // Right card position
            PlayerPropertyModel rCard = this.rightCard;
            float rCardWidth = rCard.get(PlayerPropertyModel.MAX_WIDTH_KEY);
            float rCardScaledWidth = Math.min(rCard.get(PlayerPropertyModel.WIDTH_KEY), rCard.get(PlayerPropertyModel.PADDING_LEFT_KEY)) * rCard.get(PlayerPropertyModel.ALPHA_KEY);
            // Math.max keeps the right card no further left than the spot that centres it on
            // peekCenter.
            float finalRightPos = Math.max(peekCenter - Math.min(rCardWidth, rCardScaledWidth) / 2.0f, rightLimit);

            // Left card position
            PlayerPropertyModel lCard = this.leftCard;
            float lCardWidth = lCard.get(PlayerPropertyModel.MAX_WIDTH_KEY);
            float lCardScaledWidth = Math.min(lCard.get(PlayerPropertyModel.WIDTH_KEY), lCard.get(PlayerPropertyModel.PADDING_LEFT_KEY)) * lCard.get(PlayerPropertyModel.ALPHA_KEY);
            // Math.min keeps the left card no further right than the spot that centres it on
            // peekCenter.
            float finalLeftPos = Math.min(peekCenter - Math.min(lCardWidth, lCardScaledWidth) / 2.0f, leftPos);

            // In this branch lerpedOffset carries the left card's position and translateX the
            // right card's.
            lerpedOffset = finalLeftPos;
            translateX = finalRightPos;
        }

        float density = this.context.getResources().getDisplayMetrics().density;
        boolean animationActive = shouldContinueSpring;

        if (FeatureFlags17.translateFlag.isEnabled() && this.contentView != null && this.focusedCard != null) {
            boolean isFocusedLeft = this.focusedCard == this.leftCard;
            // The content view follows the left position when the focused card is the left one,
            // else the right position, scaled by display density.
            float targetX = (isFocusedLeft ? lerpedOffset : translateX) * density;
            this.contentView.setTranslationX(targetX);
        }

        PropertyModel.WritableFloatPropertyKey offsetKey = FieldTypeRegistry.offsetKey;
        PropertyModel.WritableBooleanPropertyKey selectedKey = FieldTypeRegistry.selectedKey;
        PropertyModel.WritableFloatPropertyKey rotationKey = PlayerPropertyModel.ROTATION_KEY;
        PropertyModel.WritableFloatPropertyKey translateKey = PlayerPropertyModel.TRANSLATE_X_KEY;

        if (this.leftCard != null) {
            BrowserControlsOffsetAnimator ctrl = null;

            if (leftOverlay != null) {
                ctrl = leftOverlay.offsetAnimator;
                leftOverlay.setActive(true);

                boolean isFocused = this.leftCard == this.focusedCard;
                // The overlay's selectedKey is true for the side that is not focused.
                ctrl.state.set(selectedKey, !isFocused);

                ctrl.state.set(offsetKey, lerpedOffset * density);
            }

            this.leftCard.set(rotationKey, lerpedOffset);
            // setupCard zeroed TRANSLATE_X_KEY; each pass here overwrites it with the content
            // width divided by density.
            this.leftCard.set(translateKey, layoutState.contentWidth / density);

            // A card whose own properties still animate keeps the pass active; otherwise the
            // spring result decides. The right card below can only switch it on.
            if (this.animatePropertyModel(this.leftCard)) {
                animationActive = true;
            } else if (!shouldContinueSpring) {
                animationActive = false;
            } else {
                animationActive = true;
            }
        } else {
            if (leftOverlay != null) leftOverlay.setActive(false);
        }

        if (this.rightCard != null) {
            BrowserControlsOffsetAnimator ctrl = null;

            if (rightOverlay != null) {
                ctrl = rightOverlay.offsetAnimator;
                rightOverlay.setActive(true);

                PlayerPropertyModel rCard = this.rightCard;
                boolean rIsFocused = rCard == this.focusedCard;
                ctrl.state.set(selectedKey, !rIsFocused);
                ctrl.state.set(offsetKey, translateX * density);
            }

            this.rightCard.set(rotationKey, translateX);
            this.rightCard.set(translateKey, layoutState.contentWidth / density);

            if (this.animatePropertyModel(this.rightCard)) {
                animationActive = true;
            }
        } else {
            if (rightOverlay != null) rightOverlay.setActive(false);
        }

        // clearLayers runs only while the spring or a card animation is still moving.
        if (animationActive) {
            this.clearLayers();
        }
    }

    @Override
    public final void onSceneEvent(ActivityLifecycle2 event) {
        // Nothing is pushed until sceneLayer2 exists.
        if (this.sceneLayer2 == null) {
            return;
        }
        TabModelOrchestrator sceneLayer = this.sceneLayer;
        // Incognito uses a fixed resource color, otherwise the default background color. The left
        // card is pushed with true and the right card with false.
        int backgroundColor = (sceneLayer != null && sceneLayer.isIncognitoActive())
                ? this.context.getColor(2131165476)
                : SemanticColorUtils.getDefaultBgColor(this.context);
        this.sceneLayer2.pushSceneParams(this.leftCard, true, backgroundColor);
        this.sceneLayer2.pushSceneParams(this.rightCard, false, backgroundColor);
    }
}
