/*
 * Reports a rotation to every element bundle of the host's view. It computes the angle delta,
 * converts it to degrees and, for each bundle, attaches it with viewport info as extensions on a
 * new SenderState. It then forwards an event built from that state through the bundle's tracker.
 * Nothing is sent when the view is gone or there are no bundles.
 */
package unnamed;

import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.ArrayList;

public final class ViewRotator {
    public RotationHost host;

    public final void updateRotation(RotationEvent rotation) {
        RotationHost host = this.host;
        Float angle = rotation.angle;
        // The delta is angle minus baseAngle, or 0 when either is null. For example, 1.0 and 0.5
        // give 0.5, which becomes about 28.65 degrees below.
        float delta = (float) (angle != null && rotation.baseAngle != null ? angle.floatValue() - rotation.baseAngle.floatValue() : 0.0);
        View view = (View) host.viewRef.get();
        ArrayList children = host.bundles;
        // When the view reference yields null or bundles is null, the method returns without
        // sending anything.
        if (children != null && view != null) {
            int size = children.size();
            int index = 0;
            // size is read once, so any bundles added during the loop are not visited.
            while (index < size) {
                Object item = children.get(index);
                index++;
                ElementBundle bundle = (ElementBundle) item;
                bundle.getClass();
                ElementRegistry registry = bundle.registry;
                // Viewport info and the rotation message are rebuilt for each bundle from the same
                // view and delta, so every bundle receives equal state.
                ViewportMessage viewport = ElementTracker.buildViewportInfo(view);
                RotationStateMessage senderDefault = RotationStateMessage.DEFAULT_INSTANCE;
                MessageBuilder builder = new DefaultMessageBuilder(senderDefault);
                float degrees = (float) Math.toDegrees(delta);
                builder.copyOnWrite();
                RotationStateMessage message = (RotationStateMessage) builder.instance;
                message.bitField0 |= 1;
                message.rotationDegrees = degrees;
                RotationStateMessage builtMessage = (RotationStateMessage) builder.build();
                ProtoBuilder3 stateBuilder = (ProtoBuilder3) (MessageBuilder) SenderStateOuterClass$SenderState.a0.c(ProtoMethod.NEW_BUILDER, null, null);
                stateBuilder.setExtension(RotationStateMessage.senderStateExtension, builtMessage);
                stateBuilder.setExtension(ViewportMessage.senderStateExtension, viewport);
                SenderStateOuterClass$SenderState state = (SenderStateOuterClass$SenderState) stateBuilder.build();
                ElementTracker tracker = bundle.tracker;
                // The event uses the bundle's current context, store, clock and registry, with 10
                // and 2 passed as given. It is forwarded along with the client state kept for that
                // same registry.
                tracker.forwardEvent(tracker.elementConfig.createEvent(bundle.service.currentContext(), ElementTracker.buildElementParams(view, null, 10, null, state, bundle.store, bundle.clock, registry, null), 2).withClientState(tracker.clientStates.forRegistry(registry)).build(), registry);
            }
        }
    }
}
