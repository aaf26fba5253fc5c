/*
 * Adapts the platform window-insets animation callback to an AnimationCallback that works with
 * wrapper types. Each platform animation maps to one InsetsAnimation wrapper in animationMap. The
 * wrapper is created the first time any callback sees the animation and removed in onEnd, so
 * prepare, start, progress and end for one animation share it. onProgress refreshes each wrapper's
 * fraction and hands over a reused read-only list, while onStart converts bounds to wrapper form
 * and back.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List animations;
    public ArrayList mutableAnimations;
    public final HashMap animationMap = new HashMap();
    public final AnimationCallback callback;

    public InsetsAnimationCallback(AnimationCallback callback) {
        // Selects the platform's continue-on-subtree dispatch mode (1) when continueOnSubtree is
        // true, otherwise the stop mode (0).
        super(callback.continueOnSubtree ? 1 : 0);
        this.callback = callback;
    }

    public final InsetsAnimation getOrCreateAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.animationMap;
        InsetsAnimation animation = (InsetsAnimation) map.get(windowInsetsAnimation);
        if (animation == null) {
            // The wrapper is built with zero and null arguments, and its data is read from the
            // platform animation through impl.
            animation = new InsetsAnimation(0, null, 0L);
            animation.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            map.put(windowInsetsAnimation, animation);
        }
        return animation;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(getOrCreateAnimation(windowInsetsAnimation));
        // Removal comes after the callback runs, so the callback still receives the same wrapper.
        // A later event for this animation would create a fresh wrapper.
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(getOrCreateAnimation(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.mutableAnimations;
        // The list and its read-only view are allocated once, then cleared and refilled on every
        // progress call. A list kept by the callback therefore changes between frames.
        if (arrayList == null) {
            this.mutableAnimations = new ArrayList(list.size());
            this.animations = Collections.unmodifiableList(this.mutableAnimations);
        } else {
            arrayList.clear();
        }
        // Walks the platform list backwards, so wrappers are handed on in reverse order. For
        // example, [A, B] arrives as [B, A].
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(i);
            InsetsAnimation orCreateAnimation = getOrCreateAnimation(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            PlatformAnimationImpl animationImpl = orCreateAnimation.impl;
            animationImpl.setFraction(fraction);
            this.mutableAnimations.add(orCreateAnimation);
        }
        // Insets are converted to the wrapper type with no view, and the callback's returned
        // insets are converted back to platform form.
        WindowInsetsCompat2 compatInsets = WindowInsetsCompat2.toCompat(null, windowInsets);
        List list2 = this.animations;
        return this.callback.onProgress(compatInsets, list2).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimation orCreateAnimation = getOrCreateAnimation(windowInsetsAnimation);
        InsetsAnimationBounds insetsAnimationBounds = new InsetsAnimationBounds();
        insetsAnimationBounds.lowerBound = Insets2.fromPlatform(bounds.getLowerBound());
        insetsAnimationBounds.upperBound = Insets2.fromPlatform(bounds.getUpperBound());
        InsetsAnimationBounds result = this.callback.onStart(orCreateAnimation, insetsAnimationBounds);
        npl.o();
        return npl.i(result.lowerBound.toPlatform(), result.upperBound.toPlatform());
    }
}
