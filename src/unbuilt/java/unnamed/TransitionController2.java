/*
 * Starts an animation transition only while state is below 2. It pushes the bundle's style source
 * onto a deque, records the bundle type, cancels every pending source, and starts the animator set
 * with a listener bound back to this controller. State then becomes 2, so later calls do nothing.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;

public final class TransitionController2 {
    public ArrayDeque pendingSources;
    public int currentId;
    public byte state;
    public boolean endImmediately;
    public AnimatorHandle callback;

    public final void startTransition(AnimationBundle bundle) {
        byte b = this.state;
        if (b < 2) {
            StyleSource config = bundle.config;
            if (config != null) {
                ArrayDeque pendingSources = this.pendingSources;
                if (pendingSources == null) {
                    // The deque is created lazily, on the first non-null config.
                    pendingSources = new ArrayDeque<>();

                    this.pendingSources = pendingSources;
                }

                // addFirst puts the newest source at the front, so the cancel loop visits it
                // first.
                pendingSources.addFirst(config);
            }
            this.currentId = bundle.type;

            ArrayDeque arrayDeque = this.pendingSources;

            // Cancels every queued source, including the one just added; a deque that was never
            // created iterates as an empty list.
            for (Iterator iterator = (arrayDeque == null ? Collections.EMPTY_LIST : arrayDeque)
                            .iterator();
                    iterator.hasNext();
                    ) {
                StyleSource source = (StyleSource) iterator.next();
                source.onCancel();
            }

            AnimatorSet animatorSet = bundle.animatorSet;
            animatorSet.addListener(new TransitionListener(this));
            animatorSet.start();
            // State is set before the optional end(), which finishes the animation at once and
            // notifies its listeners, so the TransitionListener already sees state 2.
            this.state = (byte) 2;
            if (endImmediately) {
                animatorSet.end();
            }
        }
    }
}
