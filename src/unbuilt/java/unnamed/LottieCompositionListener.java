/*
 * Result callback that holds its LottieAnimationView weakly; kind 0 treats the result as a
 * Throwable and reports it through the view, while any other kind treats it as an
 * AnimationComposition and sets it on the view.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieCompositionListener implements ResultListener {
    public final WeakReference viewRef;
    public final byte kind;

    public LottieCompositionListener(LottieAnimationView animationView, byte kind) {
        this.kind = kind;

        if (kind != 1) {
            this.viewRef = new WeakReference(animationView);
        } else {
            this.viewRef = new WeakReference(animationView);
        }
    }

    @Override
    public final void onResult(Object result) {
            LottieAnimationView view;
            // Once the view has been collected, get returns null and the result is dropped in both
            // branches.
            Reference viewRef = this.viewRef;
            if (kind != 0) {
                AnimationComposition composition = (AnimationComposition) result;
                view = (LottieAnimationView) viewRef.get();
                if (view != null) {
                    view.setComposition(composition);
                    return;
                }
            }

            else {
                Throwable throwable = (Throwable) result;
                view = (LottieAnimationView) viewRef.get();
                if (view != null) {
                    // A nonzero d0 is applied via setImageResource before the error is forwarded.
                    int i = view.d0;
                    if (i != 0) {
                        view.setImageResource(i);
                    }

                    ResultListener embeddedListener = view.c0;
                    if (embeddedListener == null) {
                        // When the view's c0 is null, the static n0 listener receives the error
                        // instead.
                        embeddedListener = LottieAnimationView.n0;
                    }

                    embeddedListener.onResult(throwable);
                    return;
                }
            }
    }
}
