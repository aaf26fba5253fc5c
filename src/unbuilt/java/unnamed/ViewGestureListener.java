/*
 * Turns GestureDetector callbacks into tap, long-press, scroll and fling handling for a
 * GestureHost. Taps and long presses go straight to the host, gated by its accepts and
 * prefersLongPress answers. Scrolls and flings become location and float-pair messages, wrapped in
 * a SenderState with viewport info, and forwarded to each registered listener's ElementTracker.
 * The host holds the shared state: the view reference, the listener lists and the last raw scroll
 * position.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.ArrayList;

public final class ViewGestureListener implements GestureDetector.OnGestureListener {
    public GestureHost host;
    /**
     * Passed to host.accepts on each tap and long press; this class only reads it.
     */
    public boolean longPressHandled;

    /**
     * Returning false means GestureDetector.onTouchEvent reports the down event as not consumed;
     * the other boolean callbacks return false as well.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        GestureHost h = this.host;
        // Cases for accepts/prefers: true/false dispatches both taps and long presses, false/true
        // and true/true dispatch long presses only, and false/false dispatches neither.
        if (h.accepts(this.longPressHandled) && !h.prefersLongPress()) {
            h.dispatchTap(e);
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        GestureHost h = this.host;
        // Either accepting or preferring long presses is enough; both branches make the same call.
        if (h.accepts(this.longPressHandled)) {
            h.dispatchLongPress(e);
        } else if (h.prefersLongPress()) {
            h.dispatchLongPress(e);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float velocityY) {
        GestureHost hostAdapter = this.host;
        View underflowView = (View) hostAdapter.viewRef.get();
        TouchLocation originalTouchLocation = hostAdapter.lastScrollLocation;
        ArrayList<ScrollListenerEntry> scrollDispatchers = hostAdapter.scrollListeners;
        // Nothing is sent unless scroll listeners exist and viewRef.get() returns a view;
        // otherwise lastScrollLocation is left as it was.
        if (scrollDispatchers != null && underflowView != null) {
            float dx = 0.0f;
            float dy = 0.0f;
            // dx and dy measure raw screen movement since the last handled scroll, and stay 0 when
            // no earlier position is stored.
            if (originalTouchLocation != null) {
                dx = ((float) e2.getRawX()) - originalTouchLocation.x;
                dy = ((float) e2.getRawY()) - originalTouchLocation.y;
            }
            TouchLocation wrappedDownEvent = null;
            // Without the gesture's down event e1 no listener is notified, but lastScrollLocation
            // is still updated below.
            if (e1 != null) {
                wrappedDownEvent = TouchLocation.of((float) e1.getX(), (float) e1.getY());
            }
            TouchLocation wrappedPassEvent = TouchLocation.of((float) e2.getX(), (float) e2.getY());
            int dispatcherSize = scrollDispatchers.size();
            // Window offset, viewport info and both locations are recomputed for each listener
            // from the same view.
            for (int j = 0; j < dispatcherSize; j++) {
                ScrollListenerEntry s = scrollDispatchers.get(j);
                ClickTarget ct = s.target;
                ElementTracker elementTracker = s.tracker;
                if (wrappedDownEvent != null) {
                    int[] topRight = new int[2];
                    underflowView.getLocationInWindow(topRight);
                    ViewportMessage buildViewportInfo = ElementTracker.buildViewportInfo(underflowView);
                    // The down and current points are view-local; buildLocation also receives the
                    // view's window offset.
                    LocationMessage startLocation = ElementTracker.buildLocation(underflowView, wrappedDownEvent, topRight[0], topRight[1]);
                    LocationMessage endLocation = ElementTracker.buildLocation(underflowView, wrappedPassEvent, topRight[0], topRight[1]);
                    DisplayMetrics dm = underflowView.getContext().getResources().getDisplayMetrics();
                    SenderStateMessage senderStateMessage = SenderStateMessage.DEFAULT_INSTANCE;
                    xhb messageBuilder = new GestureMessageBuilder(senderStateMessage);
                    // f() is called before every write to V; bits 1, 2 and 4 of bitField mark
                    // senderRef, receiverRef and extension as set.
                    messageBuilder.f();
                    SenderStateMessage senderStateMessage2 = (SenderStateMessage) messageBuilder.V;
                    senderStateMessage2.getClass();
                    senderStateMessage2.senderRef = startLocation;
                    senderStateMessage2.bitField |= 1;
                    messageBuilder.f();
                    SenderStateMessage senderStateMessage3 = (SenderStateMessage) messageBuilder.V;
                    senderStateMessage3.getClass();
                    senderStateMessage3.receiverRef = endLocation;
                    senderStateMessage3.bitField |= 2;
                    ProtoFloatMessage floatMessage1 = ProtoFloatMessage.DEFAULT_INSTANCE;
                    xhb builder = new ProtoFloatMessageBuilder(floatMessage1);
                    // Example: dx of 30 pixels at density 2.0 becomes 30 / 2.0 + 0.5 = 15.5, and
                    // dy is converted the same way into endValue.
                    float dxDp = dx / dm.density + 0.5F;
                    builder.f();
                    ProtoFloatMessage protoFloatMessage = (ProtoFloatMessage) builder.V;
                    protoFloatMessage.bitField0 |= 1;
                    protoFloatMessage.startValue = dxDp;
                    float dyDp = dy / dm.density + 0.5F;
                    builder.f();
                    ProtoFloatMessage protoFloatMessage2 = (ProtoFloatMessage) builder.V;
                    protoFloatMessage2.bitField0 |= 2;
                    protoFloatMessage2.endValue = dyDp;
                    ProtoFloatMessage delta = (ProtoFloatMessage) builder.b();
                    messageBuilder.f();
                    SenderStateMessage senderStateMessage4 = (SenderStateMessage) messageBuilder.V;
                    senderStateMessage4.getClass();
                    senderStateMessage4.extension = delta;
                    senderStateMessage4.bitField |= 4;
                    SenderStateMessage scrollMessage = (SenderStateMessage) messageBuilder.b();
                    // The scroll message is stored under SenderStateMessage.PARSER and the
                    // viewport info under ViewportMessage.EXTENSION in one SenderState.
                    kjo extensionBuilder = (kjo) SenderStateOuterClass$SenderState.a0.c(cib.NEW_BUILDER, null, null);
                    extensionBuilder.n(SenderStateMessage.PARSER, scrollMessage);
                    extensionBuilder.n(ViewportMessage.EXTENSION, buildViewportInfo);
                    SenderStateOuterClass$SenderState extensionWrap = (SenderStateOuterClass$SenderState) extensionBuilder.b();
                    // Scroll events pass 5 where flings pass 7, and each event carries the
                    // tracker's client state for the listener's target.
                    elementTracker.forwardEvent(elementTracker.elementConfig.createEvent(s.source.get(),
                            ElementTracker.buildElementParams(underflowView, null, 5, wrappedDownEvent, extensionWrap, s.elementInfo, s.elementContext, s.target, null), 2)
                            .withState(elementTracker.clientStates.stateFor(ct)).build(), ct);
                }
            }
            // Stored as raw coordinates so the next onScroll measures dx and dy from this event.
            hostAdapter.lastScrollLocation = TouchLocation.of((float) e2.getRawX(), (float) e2.getRawY());
        }
        return false;
    }

    /**
     * Follows the scroll path but sends the detector's velocities unconverted, and leaves
     * lastScrollLocation unchanged.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureHost hostAdapter = this.host;
        View underflowView = (View) hostAdapter.viewRef.get();
        ArrayList<FlingListenerEntry> listeners = hostAdapter.flingListeners;
        // Needs fling listeners and a view from viewRef.get(); as with scrolls, a missing e1 means
        // no listener is notified.
        if (listeners != null && underflowView != null) {
            TouchLocation wrappedDownEvent = null;
            if (e1 != null) {
                wrappedDownEvent = TouchLocation.of((float) e1.getX(), (float) e1.getY());
            }
            TouchLocation wrappedPassEvent = TouchLocation.of((float) e2.getX(), (float) e2.getY());
            int listenersSize = listeners.size();
            for (int j = 0; j < listenersSize; j++) {
                FlingListenerEntry s = listeners.get(j);
                ClickTarget ct = s.target;
                ElementTracker elementTracker = s.tracker;
                if (wrappedDownEvent != null) {
                    int[] topRight = new int[2];
                    underflowView.getLocationInWindow(topRight);
                    ViewportMessage buildViewportInfo = ElementTracker.buildViewportInfo(underflowView);
                    LocationMessage startLocation = ElementTracker.buildLocation(underflowView, wrappedDownEvent, topRight[0], topRight[1]);
                    LocationMessage endLocation = ElementTracker.buildLocation(underflowView, wrappedPassEvent, topRight[0], topRight[1]);
                    ProtoFloatMessage floatMessage1 = ProtoFloatMessage.DEFAULT_INSTANCE;
                    xhb builder = new ProtoFloatMessageBuilder(floatMessage1);
                    builder.f();
                    ProtoFloatMessage protoFloatMessage = (ProtoFloatMessage) builder.V;
                    protoFloatMessage.bitField0 |= 1;
                    // velocityX fills startValue and velocityY fills endValue, marked by bits 1
                    // and 2.
                    protoFloatMessage.startValue = velocityX;
                    builder.f();
                    ProtoFloatMessage protoFloatMessage2 = (ProtoFloatMessage) builder.V;
                    protoFloatMessage2.bitField0 |= 2;
                    protoFloatMessage2.endValue = velocityY;
                    ProtoFloatMessage velocity = (ProtoFloatMessage) builder.b();
                    // The fling message holds start location, end location and velocity under bits
                    // 1, 2 and 4, and is stored under FlingStateMessage.EXTENSION.
                    FlingStateMessage extensionMessage1 = FlingStateMessage.DEFAULT_INSTANCE;
                    xhb messageBuilder = new GestureMessageBuilder(extensionMessage1);
                    messageBuilder.f();
                    FlingStateMessage extensionMessage2 = (FlingStateMessage) messageBuilder.V;
                    extensionMessage2.getClass();
                    extensionMessage2.startLocation = startLocation;
                    extensionMessage2.bitField |= 1;
                    messageBuilder.f();
                    FlingStateMessage extensionMessage3 = (FlingStateMessage) messageBuilder.V;
                    extensionMessage3.getClass();
                    extensionMessage3.endLocation = endLocation;
                    extensionMessage3.bitField |= 2;
                    messageBuilder.f();
                    FlingStateMessage extensionMessage4 = (FlingStateMessage) messageBuilder.V;
                    extensionMessage4.getClass();
                    extensionMessage4.velocity = velocity;
                    extensionMessage4.bitField |= 4;
                    FlingStateMessage flingMessage = (FlingStateMessage) messageBuilder.b();
                    kjo extensionBuilder = (kjo) SenderStateOuterClass$SenderState.a0.c(cib.NEW_BUILDER, null, null);
                    extensionBuilder.n(FlingStateMessage.EXTENSION, flingMessage);
                    extensionBuilder.n(ViewportMessage.EXTENSION, buildViewportInfo);
                    SenderStateOuterClass$SenderState extensionWrap = (SenderStateOuterClass$SenderState) extensionBuilder.b();
                    elementTracker.forwardEvent(elementTracker.elementConfig.createEvent(s.source.get(),
                            ElementTracker.buildElementParams(underflowView, null, 7, wrappedDownEvent, extensionWrap, s.elementInfo, s.elementContext, ct, null), 2)
                            .withState(elementTracker.clientStates.stateFor(ct)).build(), ct);
                }
            }
        }
        return false;
    }
}
