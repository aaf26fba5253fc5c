/*
 * Relays animation start and end to the owner's pending transition observers. On end it sets the
 * owner's state to 3, notifies observers in two passes and then clears the pending list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Collections;

public final class TransitionListener extends AnimatorListenerAdapter
{
    public final TransitionController2 owner;

    public TransitionListener(TransitionController2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final TransitionController2 owner = this.owner;
        owner.state = 3;
        final Iterable pending = owner.pendingSources;
        final Iterable emptyList = Collections.EMPTY_LIST;
        Iterable<TransitionObserver> iterable;
        if (pending == null) {
            iterable = emptyList;
        }
        else {
            iterable = pending;
        }
        // Every observer gets onFocusChanged with endImmediately before any gets onBack; the list
        // is read again for the second pass, and a null list counts as empty.
        for (final TransitionObserver observer : iterable) {
            observer.onFocusChanged(owner.endImmediately);
        }
        Iterable<TransitionObserver> iterable2;
        if ((iterable2 = owner.pendingSources) == null) {
            iterable2 = emptyList;
        }
        for (final TransitionObserver observer2 : iterable2) {
            observer2.onBack();
        }
        // Cleared after both passes, so a later start or end notifies no one until the owner sets
        // a new list.
        owner.pendingSources = null;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final TransitionController2 owner = this.owner;
        Iterable<TransitionObserver> iterable;
        if ((iterable = owner.pendingSources) == null) {
            iterable = Collections.EMPTY_LIST;
        }
        for (final TransitionObserver observer : iterable) {
            observer.onShow();
        }
    }
}
