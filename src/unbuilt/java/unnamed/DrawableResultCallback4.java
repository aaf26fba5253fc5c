/*
 * Applies a loaded drawable to the request's icon holder. A null result clears the icon; a
 * non-null one replaces it, cross-fading from any previous icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class DrawableResultCallback4 implements Callback {

    public IconLoadTask host;

    @Override
    public final void onResult(Object resultObject) {
        Drawable result = (Drawable) resultObject;
        IconLoadTask loader = host;
        FaviconLoadRequest fLoadResult = loader.request;
        IconHolder top = fLoadResult.holder;
        // If the request has no holder, the result is dropped.
        if (top != null) {
            if (result == null) {
                top.currentIcon = null;
                top.iconView.setImageDrawable(null);
            } else {
                Drawable nextDrawable = result;
                if (top.currentIcon != null) {
                    Drawable currentTopIcon = top.currentIcon;
                    // An icon that is already a ChromeTransitionDrawable is swapped directly.
                    // Otherwise a 218 ms cross-fade runs from the old icon to the new one.
                    if (!(currentTopIcon instanceof ChromeTransitionDrawable)) {
                        ChromeTransitionDrawable transition =
                                new ChromeTransitionDrawable(
                                        top.currentIcon, result);
                        nextDrawable = transition;
                        transition.crossFadeEnabled = true;
                        transition.finalDrawable.setAlpha(255 - transition.currentAlpha);
                        transition.getAnimation().animator.setDuration(218L);
                    }
                }
                top.iconView.setImageDrawable(nextDrawable);
                // currentIcon keeps the raw result, not the transition, so the next load fades
                // from the plain drawable.
                top.currentIcon = result;
            }
        }
    }
}
