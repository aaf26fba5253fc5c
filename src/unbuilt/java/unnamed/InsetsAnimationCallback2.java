/*
 * Tracks the height of inset type 8 (the keyboard) above the bottom of the 0x207 insets, reports
 * changes through callback, and strips type 8 from the insets passed on. onPrepare and onEnd
 * bracket a type-8 animation. During it, growing heights are held in pendingHeight and applied
 * only when that same animation ends; every other change applies at once. observer, when set, is
 * told whether type 8 has a positive bottom.
 */
package unnamed;

import android.view.View;

public final class InsetsAnimationCallback2 implements CredentialRequestListener, InsetsListener {
    public boolean animating;
    public InsetsAnimation animation;
    public int currentHeight;
    /**
     * -1 means no deferred height is waiting.
     */
    public int pendingHeight;
    public ClickAction3 callback;
    public InsetObserver observer;

    @Override
    public final void onStart(InsetsAnimation insetsAnimation, InsetsAnimationBounds bounds) {
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        // Only the animation recorded in onPrepare ends the deferral. A pending height, if there
        // is one, becomes current and triggers callback.
        if((insetsAnimation.impl.getTypeMask() & 8) != 0 && insetsAnimation == this.animation) {
            this.animating = false;
            int height = this.pendingHeight;
            if(height != -1) {
                this.currentHeight = height;
                this.pendingHeight = -1;
                this.callback.run();
            }
        }
    }

    @Override
    public final void onProgress(WindowInsetsCompat2 insets) {
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        // Animations without type 8 leave the tracking state untouched.
        if((insetsAnimation.impl.getTypeMask() & 8) != 0) {
            this.animating = true;
            this.animation = insetsAnimation;
            this.pendingHeight = -1;
        }
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        InsetsCollection insetsCollection = insets.impl;
        int imeBottom = insetsCollection.getInsets(8).bottom;
        int height = 0;
        if(imeBottom > 0) {
            int systemBottom = insetsCollection.getInsets(0x207).bottom;
            // The height excludes the 0x207 bottom inset: an imeBottom of 900 over a bottom of 120
            // gives 780.
            height = imeBottom - systemBottom;
            InsetObserver insetObserver = this.observer;
            if(insetObserver != null) {
                insetObserver.imeVisible = true;
            }
        }
        else {
            InsetObserver insetObserver = this.observer;
            if(insetObserver != null) {
                insetObserver.imeVisible = false;
            }
        }
        // While the keyboard animates open, a growing height is only remembered until the animation ends.
        if(height >= this.currentHeight && this.animating) {
            // Only positive heights are remembered; a zero reading during the animation leaves
            // pendingHeight as it was.
            if(height > 0) {
                this.pendingHeight = height;
            }
        }
        else {
            // A smaller height, or any height outside an animation, is applied and reported at
            // once, and any pending height is dropped.
            this.currentHeight = height;
            this.pendingHeight = -1;
            this.callback.run();
        }
        InsetsBuilder insetsBuilder = new InsetsBuilder(insets);
        // Type 8 is zeroed in the returned insets. While it is positive, the bottom of type 2 is
        // also set to 0, and its other three sides are kept.
        insetsBuilder.impl.setInsets(8, Insets2.NONE);
        if(imeBottom > 0) {
            Insets2 systemBars = insetsCollection.getInsets(2);
            insetsBuilder.setInsets(2, Insets2.of(systemBars.left, systemBars.top, systemBars.right, 0));
        }
        return insetsBuilder.build();
    }
}
