/*
 * Animation update listener whose kind picks the effect: kind 0 cross-fades two alpha values, and
 * any other kind scales a view value by the animator's interpolated progress.
 */
package unnamed;

public final class ProgressAnimationListener2 implements ResultListener10 {

    public AnimationOwner owner;
    public final byte kind;

    public ProgressAnimationListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(FloatAnimator animator) {
        AnimationOwner owner = this.owner;
        if (this.kind != 0) {
            float value = animator.interpolatedValue();
            ContentView view = owner.view;
            ViewportSnapshot snapshot = view.getViewport();
            float factor = snapshot.factor;
            float scale = view.scale;
            float scaled = factor * scale;
            float base;
            // The base is the viewport factor times the view's scale when that product is
            // positive, otherwise the owner's savedValue. The product is stored unclamped in
            // targetValue, then clamped to view limits 2 and 4 before being applied.
            if (scaled > 0f) {
                base = scaled;
            } else {
                base = owner.savedValue;
            }
            float v = base * value;
            owner.targetValue = v;
            float min = view.getLimit(2);
            float max = view.getLimit(4);
            float clamped = MathUtils2.clampFloat(v, min, max);
            view.setValue(clamped);
            FloatAnimator anim = owner.animator;
            // When no animator is held or it has reached state 3, savedValue is reset to 0.
            if (anim == null || anim.state == 3) {
                owner.savedValue = 0f;
            }
        } else {
            float value = animator.interpolatedValue();
            // Cross-fade: one side fades out over the first 75%, the other fades in over the last 75%.
            float fadeOut = Math.max(1f - value / 0.75f, 0f);
            float fadeIn = Math.max(Float.valueOf(value - 0.25f).floatValue(), 0f) / 0.75f;
            boolean flag = owner.reversed;
            // For example, value 0.5 gives fadeOut 1 - 0.667 = 0.333 and fadeIn 0.25 / 0.75 =
            // 0.333. reversed swaps which alpha receives which value.
            owner.startAlpha = flag ? fadeIn : fadeOut;
            owner.endAlpha = flag ? fadeOut : fadeIn;
        }
    }
}
