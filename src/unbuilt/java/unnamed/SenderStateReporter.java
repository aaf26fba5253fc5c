/*
 * Records a view event for tracking. When both a view and a touch location are given, it builds a
 * sender-state proto holding the touch location and viewport info. It then builds a command with
 * element params and the target's client state and forwards it through the element tracker.
 * recordView takes the same path without a MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateReporter implements ViewEventRecorder {
    public ClickAction visualElementLogger;
    public SessionRequest impressionTracker;
    public ComponentCallbacks3 eventFactory;
    public ClickTarget sessionInfo;
    public ElementTracker viewTracker;

    @Override
    public final void recordView(View element, TouchLocation touch) {
        this.recordEvent(element, touch, null);
    }

    @Override
    public final void recordEvent(View view, TouchLocation touch, MotionEvent event) {
        ClickTarget offset = this.sessionInfo;
        ElementTracker viewTrackingService = this.viewTracker;
        SenderStateOuterClass$SenderState senderState = null;
        // Without a view or a touch, senderState stays null, and the event is still forwarded
        // without it.
        if (view != null && touch != null) {
            int[] location = new int[2];
            // The view's position within its window is passed along with the touch to build the
            // location message.
            view.getLocationInWindow(location);
            int locationX = location[0];
            int locationY = location[1];
            MessageDispatcher4 trackingLocationInfo = ElementTracker.buildLocation(view, touch, locationX, locationY);
            ViewportMessage viewportInfo = ElementTracker.buildViewportInfo(view);
            ElementLocationProto defaultProto = ElementLocationProto.DEFAULT_INSTANCE;
            MessageBuilder6 messageBuilder6 = new DefaultMessageBuilder(defaultProto);
            // copyOnWrite comes before writing the instance, so the shared default proto is not
            // modified. Setting bit 1 of presenceBits marks location as present.
            messageBuilder6.copyOnWrite();
            ElementLocationProto messageType = (ElementLocationProto) messageBuilder6.instance;
            messageType.location = trackingLocationInfo;
            messageType.presenceBits |= 1;
            ElementLocationProto builtTrackingProto = (ElementLocationProto) messageBuilder6.build();
            ProtoBuilder3 protoBuilder6 = (ProtoBuilder3) (MessageBuilder6) SenderStateOuterClass$SenderState.a0.c(cib.NEW_BUILDER, null, null);
            // Both extensions are set on one new sender state.
            protoBuilder6.setExtension(ElementLocationProto.senderStateExtension, builtTrackingProto);
            protoBuilder6.setExtension(ViewportMessage.senderStateExtension, viewportInfo);
            senderState = (SenderStateOuterClass$SenderState) protoBuilder6.build();
        }
        // The same ClickTarget selects the client state and is the forwarding target.
        viewTrackingService.forwardEvent(
                viewTrackingService.commandFactory.create(
                                this.visualElementLogger.toElement(),
                                ElementTracker.buildElementParams(view, null, 1, touch, senderState,
                                        this.impressionTracker, this.eventFactory, offset, event),
                                2)
                        .withClientState(viewTrackingService.clientStates.forTarget(offset))
                        .build(),
                offset);
    }
}
