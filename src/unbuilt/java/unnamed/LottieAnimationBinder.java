/*
 * Static helpers that configure a LottieAnimationView from a ChartDataSource and take that setup
 * down again. A secondary source that is JSON, empty or raw is preferred over the primary one.
 * bindAnimation loads the composition, then sets scale type, speed, looping, playback ranges,
 * listeners and play state, and unbindAnimation pauses the view and removes its listeners,
 * delegates and registered view state. preloadAnimation parses a JSON source ahead of time into a
 * CompositionResult using the same cache-key rule as bindAnimation, and loadCompositionWhenReady
 * hands the composition, now or once loaded, to an acceptor that reaches the view only through a
 * WeakReference.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LottieAnimationBinder {
    public static final FloatSize unitRange = new FloatSize(-1.0f, 1.0f);

    /**
     * One PointF is shared by the composition-loaded handler and the position callback, so both
     * work on the same object; scale on the root key path gets a NullValueSupplier.
     */
    public static final void addPositionCallbacks(final LottieAnimationView lottieAnimationView) {
        final PointF pointF = new PointF();
        PointFHandler pointFHandler = new PointFHandler();
        pointFHandler.mPoint = pointF;
        lottieAnimationView.addLottieOnCompositionLoadedListener(pointFHandler);
        final KeyPathSpec keyPathSpec = KeyPathSpec.ROOT;
        PositionValueCallback positionValueCallback = new PositionValueCallback();
        positionValueCallback.point = pointF;
        lottieAnimationView.addValueCallback(keyPathSpec, LottieProperties.POSITION, positionValueCallback);
        lottieAnimationView.addValueCallback(keyPathSpec, LottieProperties.SCALE, new NullValueSupplier());
    }

    /**
     * True only when a secondary source exists and is JSON, empty or raw; every source choice in
     * this class uses this test to take the secondary over the primary.
     */
    public static final boolean hasAnimationSource(ChartDataSource chartDataSource) {
        return chartDataSource.hasSecondary() && (chartDataSource.getSecondary().isJson() || chartDataSource.getSecondary().isEmpty() || chartDataSource.getSecondary().isRaw());
    }

    /**
     * Only x changes, set to the composition bounds' width; y keeps its value.
     */
    public static final void setWidthFromBounds(PointF pointF, AnimationComposition it) {
        pointF.x = it.getBounds().width();
    }

    /**
     * Returns quietly when the view has been collected; otherwise it installs a delegate backed by
     * a new BitmapCache with an empty concurrent pending-id set and the given state as its memory
     * cache.
     */
    public static final void attachImageAssetDelegate(WeakReference viewRef, ImageAssetDelegateState state) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) viewRef.get();
        if (lottieAnimationView == null) {
            return;
        }
        BitmapCache bitmapCache = new BitmapCache();
        bitmapCache.pendingIds = ConcurrentHashMap.newKeySet();
        bitmapCache.memoryCache = state;
        ImageAssetDelegateAdapter imageAssetDelegateAdapter = new ImageAssetDelegateAdapter();
        imageAssetDelegateAdapter.bitmapCache = bitmapCache;
        lottieAnimationView.setImageAssetDelegate(imageAssetDelegateAdapter);
    }

    public static final LottieAnimationView createAnimationView(Context context) {
        return new LottieAnimationView(context);
    }

    public static final void bindAnimation(ComponentContext2 componentContext, final LottieAnimationView lottieAnimationView, final CompositionHolder compositionHolder, @ResourceAnnotation ActionSource actionSource, @ResourceAnnotation ClickTarget clickTarget, @ResourceAnnotation FontProvider fontProvider, @ResourceAnnotation LogSink logSink, @ResourceAnnotation ComponentCallbacks3 componentCallbacks3, @ResourceAnnotation ChartDataSource chartDataSource, @ResourceAnnotation final ClickAction clickAction, @ResourceAnnotation final ClickAction clickAction2, @ResourceAnnotation final ClickAction clickAction3, @ResourceAnnotation final ClickAction clickAction4, @ResourceAnnotation final boolean z, @ResourceAnnotation final boolean z2, @ResourceAnnotation boolean z3, @ResourceAnnotation CallStateHolder callStateHolder) {
        final Context context = componentContext.context;
        // Nothing happens unless the source is dual with a JSON, empty or raw primary, or has such
        // a secondary.
        if (chartDataSource.isDual() && (chartDataSource.getPrimary().isJson() || chartDataSource.getPrimary().isEmpty() || chartDataSource.getPrimary().isRaw()) || hasAnimationSource(chartDataSource)) {
            final AnimationSource animationSource = hasAnimationSource(chartDataSource) ? chartDataSource.getSecondary() : chartDataSource.getPrimary();
            FailureListenerCallback failureListenerCallback = new FailureListenerCallback();
            failureListenerCallback.logSink = logSink;
            failureListenerCallback.clickTarget = clickTarget;
            failureListenerCallback.failureAction = clickAction4;
            failureListenerCallback.actionSource = actionSource;
            failureListenerCallback.view = lottieAnimationView;
            // The failure listener is installed before any composition is set, so a failing load
            // below can reach it.
            lottieAnimationView.setFailureListener(failureListenerCallback);
            lottieAnimationView.setCacheComposition(!chartDataSource.skipsCache());
            // A composition already held is used directly and the source is skipped; otherwise an
            // empty source returns here, before scale, speed and playback are configured.
            if (compositionHolder != null && compositionHolder.getValue() != null) {
                lottieAnimationView.setComposition((AnimationComposition) compositionHolder.getValue());
                // Each path that sets a composition also clears the view tag under this same
                // resource key.
                lottieAnimationView.setTag(2130773192, null);
            } else {
                if (animationSource.isEmpty()) {
                    return;
                }
                if (animationSource.isJson()) {
                    final String json = animationSource.getJson();
                    AnimationSource secondary = hasAnimationSource(chartDataSource) ? chartDataSource.getSecondary() : chartDataSource.getPrimary();
                    String str = null;
                    // The cache key is the SHA-256 of the JSON text unless the source skips
                    // caching, in which case null is passed as the key.
                    if (!chartDataSource.skipsCache()) {
                        int i = ProtoVersions.BASELINE;
                        Sha256Hasher sha256Hasher = HasherHolder.SHA256;
                        str = sha256Hasher.newHasher().putString(secondary.getJson()).hash().toString();
                    }
                    lottieAnimationView.setAnimationFromJson(json, str);
                    lottieAnimationView.setTag(2130773192, null);
                } else if (animationSource.isRaw()) {
                    // The raw resource is looked up by its name under the "raw" resource type,
                    // using the application context.
                    lottieAnimationView.setAnimation(ImageResourceHelper.findRawResourceId(context.getApplicationContext(), "raw", animationSource.getRawResource().getResourceName()));
                    lottieAnimationView.setTag(2130773192, null);
                }
            }
            // If the call state holds an error, Checks.fail is called and the method returns,
            // skipping all configuration below.
            if (z3 && callStateHolder.isActive()) {
                if (callStateHolder.getError() != null) {
                    Checks.fail();
                    return;
                }
                loadCompositionWhenReady(lottieAnimationView, compositionHolder, logSink, clickTarget);
            }
            int scaleMode = chartDataSource.getScaleMode();
            ImageView.ScaleType scaleType = null;
            // For a secondary source, modes 0 and 1 give FIT_XY, 2 gives CENTER_INSIDE, 3 gives
            // CENTER_CROP and 4 gives CENTER; any other mode leaves null for the mapping below.
            if (hasAnimationSource(chartDataSource)) {
                int mode = BehaviorUtils.resolveMode(scaleMode);
                if (mode == 0 || mode == 1) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                } else if (mode == 2) {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                } else if (mode == 3) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                } else if (mode == 4) {
                    scaleType = ImageView.ScaleType.CENTER;
                }
            }
            // Falls back to the general mapping when the secondary source gave no scale type
            if (scaleType == null) {
                // Here only 1, 3 and 4 get their own types, and everything else, 0 and 2 included,
                // becomes CENTER_INSIDE, so mode 0 yields FIT_XY only with a secondary source.
                int mode2 = BehaviorUtils.resolveMode(scaleMode);
                if (mode2 != 1) {
                    if (mode2 != 3) {
                        if (mode2 != 4) {
                            scaleType = ImageView.ScaleType.CENTER_INSIDE;
                        } else {
                            scaleType = ImageView.ScaleType.CENTER;
                        }
                    } else {
                        scaleType = ImageView.ScaleType.CENTER_CROP;
                    }
                } else {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
            }
            lottieAnimationView.setScaleType(scaleType);
            // Only FIT_XY turns off the view's extra scale mode; other types leave that setting as
            // it was.
            if (scaleType.equals(ImageView.ScaleType.FIT_XY)) {
                lottieAnimationView.disableExtraScaleModeInFitXY();
            }
            lottieAnimationView.setSpeed(chartDataSource.getSpeed());
            lottieAnimationView.loop(chartDataSource.getRepeatCount());
            // When z is false, the stored progress is applied and playback resumed here, but the
            // index check near the end may still pause it, since the later call wins.
            if (!z) {
                lottieAnimationView.setProgress(chartDataSource.getProgress());
                lottieAnimationView.resumeAnimation();
            }
            // z2 alone decides whether a font delegate using fontProvider is installed.
            if (z2) {
                lottieAnimationView.setFontAssetDelegate(new FontWeightTypefaceLoader(context, fontProvider));
            }
            // A frame range takes precedence over a progress range. Each range is applied only
            // when min does not exceed max, and its listener is added only with an action and a
            // non-empty span: frames 10 to 10 set the range but add no listener, and 30 to 10 are
            // ignored.
            if (chartDataSource.usesFrameRange()) {
                FrameRange frameRange = chartDataSource.getFrameRange();
                if (frameRange.getMinFrame() <= frameRange.getMaxFrame()) {
                    lottieAnimationView.setMinAndMaxFrame(frameRange.getMinFrame(), frameRange.getMaxFrame());
                    if (clickAction != null && frameRange.getMinFrame() != frameRange.getMaxFrame()) {
                        AnimatorFrameListenerState animatorFrameListenerState = new AnimatorFrameListenerState();
                        animatorFrameListenerState.actionSource = actionSource;
                        animatorFrameListenerState.clickAction = clickAction;
                        animatorFrameListenerState.view = lottieAnimationView;
                        animatorFrameListenerState.clickTarget = clickTarget;
                        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter2(animatorFrameListenerState));
                    }
                }
            } else if (chartDataSource.usesProgressRange()) {
                FloatPairSource progressRange = chartDataSource.getProgressRange();
                if (progressRange.getMinValue() <= progressRange.getMaxValue()) {
                    lottieAnimationView.setMinAndMaxProgress(progressRange.getMinValue(), progressRange.getMaxValue());
                    if (clickAction2 != null && progressRange.getMinValue() != progressRange.getMaxValue()) {
                        LottieCommandTask lottieCommandTask = new LottieCommandTask();
                        lottieCommandTask.dispatcher = actionSource;
                        lottieCommandTask.commandProvider = clickAction2;
                        lottieCommandTask.animationView = lottieAnimationView;
                        lottieCommandTask.host = clickTarget;
                        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter2(lottieCommandTask));
                    }
                }
            }
            // clickAction3 is registered as a composition-loaded listener along with the action
            // source, view and click target.
            if (clickAction3 != null) {
                CompositionLoadedListenerState compositionLoadedListenerState = new CompositionLoadedListenerState();
                compositionLoadedListenerState.actionSource = actionSource;
                compositionLoadedListenerState.loadedAction = clickAction3;
                compositionLoadedListenerState.view = lottieAnimationView;
                compositionLoadedListenerState.clickTarget = clickTarget;
                lottieAnimationView.addLottieOnCompositionLoadedListener(compositionLoadedListenerState);
            }
            // When z is true, progress is set only if the source marks it set; index 2 then
            // resumes, 3 pauses in place, and any other index pauses and rewinds to 0. When z is
            // false, only index 2 plays and every other index pauses.
            if (z) {
                if (chartDataSource.isProgressSet()) {
                    lottieAnimationView.setProgress(chartDataSource.getProgress());
                }
                if (chartDataSource.getIndex() == 2) {
                    lottieAnimationView.resumeAnimation();
                } else if (chartDataSource.getIndex() == 3) {
                    lottieAnimationView.pauseAnimation();
                } else {
                    lottieAnimationView.pauseAnimation();
                    lottieAnimationView.setProgress(0.0f);
                }
            } else if (chartDataSource.getIndex() == 2) {
                lottieAnimationView.playAnimation();
            } else {
                lottieAnimationView.pauseAnimation();
            }
            // Position callbacks are added only for mirrored sources in a right-to-left layout.
            if (chartDataSource.isMirroredRtl() && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                addPositionCallbacks(lottieAnimationView);
            }
            // The view is registered in viewStates with a state transform; unbindAnimation removes
            // the same entry.
            if (componentCallbacks3 != null) {
                LottieSenderStateTransform lottieSenderStateTransform = new LottieSenderStateTransform();
                lottieSenderStateTransform.lottieView = lottieAnimationView;
                componentCallbacks3.viewStates.put(lottieAnimationView, lottieSenderStateTransform);
            }
        }
    }

    /**
     * Returns early unless the source is dual or has a secondary, and a dual source's primary is
     * used here without bindAnimation's JSON, empty or raw check. A raw source is passed to
     * CompositionLoader.fromRawRes by resource id, while a JSON source is parsed synchronously
     * into compositionResult, keyed as in bindAnimation.
     */
    public static final void preloadAnimation(ComponentContext2 componentContext, @ResourceAnnotation ChartDataSource chartDataSource, CompositionResult compositionResult) {
        Context context = componentContext.context;
        if (!chartDataSource.isDual() && !chartDataSource.hasSecondary()) {
            return;
        }
        AnimationSource secondary = hasAnimationSource(chartDataSource) ? chartDataSource.getSecondary() : chartDataSource.getPrimary();
        if (!secondary.isJson()) {
            if (!secondary.isEmpty() && secondary.isRaw()) {
                int findRawResourceId = ImageResourceHelper.findRawResourceId(context.getApplicationContext(), "raw", secondary.getRawResource().getResourceName());
                CompositionLoader.fromRawRes(context.getApplicationContext(), findRawResourceId);
                return;
            }
            return;
        }
        String json = secondary.getJson();
        AnimationSource secondary2 = hasAnimationSource(chartDataSource) ? chartDataSource.getSecondary() : chartDataSource.getPrimary();
        String str = null;
        if (!chartDataSource.skipsCache()) {
            int i = ProtoVersions.BASELINE;
            Sha256Hasher sha256Hasher = HasherHolder.SHA256;
            str = sha256Hasher.newHasher().putString(secondary2.getJson()).hash().toString();
        }
        compositionResult.composition = CompositionLoader.fromJsonStringSync(json, str);
    }

    /**
     * Reverses bindAnimation's listeners, delegates and view-state entry; when z is true the
     * current progress is kept, otherwise progress returns to 0 before pausing.
     */
    public static final void unbindAnimation(LottieAnimationView lottieAnimationView, @ResourceAnnotation ComponentCallbacks3 componentCallbacks3, @ResourceAnnotation boolean z) {
        lottieAnimationView.clearAnimation();
        if (!z) {
            lottieAnimationView.setProgress(0.0f);
        }
        lottieAnimationView.pauseAnimation();
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
        lottieAnimationView.setFontAssetDelegate(null);
        lottieAnimationView.setImageAssetDelegate(null);
        if (componentCallbacks3 != null) {
            componentCallbacks3.viewStates.remove(lottieAnimationView);
        }
    }

    /**
     * Uses the first composition available: the view's own, then the holder's value; if neither
     * exists, a composition-loaded listener delivers it later. The acceptor reaches the view only
     * through the WeakReference.
     */
    public static final void loadCompositionWhenReady(LottieAnimationView lottieAnimationView, CompositionHolder compositionHolder, LogSink logSink, ClickTarget clickTarget) {
        WeakReference weakReference = new WeakReference<>(lottieAnimationView);
        ImageAssetDelegateState imageAssetDelegateState = new ImageAssetDelegateState();
        imageAssetDelegateState.logSink = logSink;
        imageAssetDelegateState.clickTarget = clickTarget;
        CompositionAcceptor compositionAcceptor = new CompositionAcceptor();
        compositionAcceptor.viewRef = weakReference;
        compositionAcceptor.delegateState = imageAssetDelegateState;
        AnimationComposition composition = lottieAnimationView.getComposition();
        if (composition != null) {
            compositionAcceptor.accept(composition);
        } else if (compositionHolder != null && compositionHolder.getValue() != null) {
            compositionAcceptor.accept((AnimationComposition) compositionHolder.getValue());
        } else {
            ConsumerCallbackAdapter consumerCallbackAdapter = new ConsumerCallbackAdapter();
            consumerCallbackAdapter.consumer = compositionAcceptor;
            lottieAnimationView.addLottieOnCompositionLoadedListener(consumerCallbackAdapter);
        }
    }
}
