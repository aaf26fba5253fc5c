/*
 * Base presenter for an animated view that owns a FrameLayout built from the given context and a
 * set of observable state flows. Subclasses must supply setPosition and destroy, while every other
 * hook has a no-op or neutral default, so a subclass overrides only what it needs. Show and hide
 * animations both come from AnimationFactory2, are wrapped in an ObservableHolder, and report
 * through the same DoubleConsumer passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.function.DoubleConsumer;

public abstract class AnimatedPresenter implements ViewLifecycleListener {
    public final CardObserver visibleFlow;
    public final CardObserver enabledFlow;
    public final CardObserver offsetFlow = StateFlowFactory.createEmpty();
    public CardObserver pressedFlow;
    public CardObserver progressFlow;
    public boolean animating;
    public final FrameLayout container;
    public final Context context;
    public final DoubleConsumer consumer;
    public final byte type;
    public boolean attached;
    public MobileMenuItemHandler stateHolder;

    /**
     * Flows start visible, enabled, not pressed and at progress 0; type is narrowed to a byte, so
     * values outside -128 to 127 wrap.
     */
    public AnimatedPresenter(int type, Context context, DoubleConsumer consumer) {
        this.visibleFlow = StateFlowFactory.create(true);
        this.enabledFlow = StateFlowFactory.create(true);
        this.pressedFlow = StateFlowFactory.create(false);
        this.progressFlow = StateFlowFactory.create(0.0f);
        this.animating = false;
        this.type = (byte) type;
        this.context = context;
        this.consumer = consumer;
        this.container = new FrameLayout(context);
    }

    public AnimatorHandle createShowAnimation(TransitionParams params) {
        // Passes 1.0f then 0.0f, the reverse of the hide animation's 0.0f then 1.0f, and uses the
        // slide rather than the scale interpolator.
        return new ObservableHolder(AnimationFactory2.create(2, params, 1.0f, 0.0f, MotionInterpolators.slideInterpolator, this.consumer));
    }

    public void onHidden() {
    }

    public AnimatorHandle createHideAnimation(TransitionParams params) {
        return new ObservableHolder(AnimationFactory2.create(1, params, 0.0f, 1.0f, MotionInterpolators.scaleInterpolator, this.consumer));
    }

    public FlowSource2 getInitialState() {
        return StateFlowFactory.EMPTY;
    }

    public CardObserver createFlag() {
        return StateFlowFactory.create(false);
    }

    public SheetCallback getCustomSheet() {
        return null;
    }

    public ActionListener getDefaultFlow() {
        return StateFlowFactory.EMPTY;
    }

    public abstract void setPosition(int position);

    /**
     * By default no point counts as inside, so a subclass must override this to receive hits.
     */
    public boolean containsPoint(float x, float y) {
        return false;
    }

    public CompositeListener2 getPressedFlow() {
        return this.pressedFlow;
    }

    public CompositeListener2 getProgressFlow() {
        return this.progressFlow;
    }

    public void onEvent(TabSwitcherController eventData) {
    }

    public abstract void destroy();
}
