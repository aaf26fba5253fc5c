/*
 * An intersection engine that does no tracking. Subscribing gives back no subscription object and
 * scroll reports are dropped, so this class never calls any observer registered through it.
 */
package zzz.com.google.android.libraries.elements.converters.intersectionobserver;

import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.IntersectionObserver;
import com.google.android.libraries.elements.interfaces.IntersectionSubscription;
import com.google.android.libraries.elements.interfaces.ViewInfo;

import java.util.ArrayList;

public class IntersectionObserverEngine extends IntersectionEngine {

    /**
     * Subscriptions are not supported; always returns {@code null}.
     */
    @Override
    public IntersectionSubscription subscribe(String elementId, IntersectionObserver observer) {
        return null;
    }

    /**
     * Scroll events are ignored.
     */
    @Override
    public void onScroll(ArrayList elementId, ViewInfo containingView, int deltaX, int deltaY) {
    }

}
