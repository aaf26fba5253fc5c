/*
 * On every animation frame, rebuilds the element's sender state with the elapsed time and a
 * clamped progress ratio, then wraps it in new element parameters. The command's flags value
 * decides what happens next: 5 sends the serialized sender state to a direct update relay keyed by
 * the payload string, and 4 dispatches the payload command with those parameters. Any other value
 * only builds the parameters. Both holders must be set, and senderHolder must also be an
 * ElementParams.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

public final class PlaybackProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimationHolder stateHolder;
    public CommandResolverRef senderHolder;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationHolder stateHolderVar = this.stateHolder;
        CommandResolverRef senderHolderVar = this.senderHolder;
        CommandMessage9 commandMessage9 = stateHolderVar.message;
        String senderId = commandMessage9.name;
        long currentPlayTime = valueAnimator.getCurrentPlayTime();
        float playbackRate = commandMessage9.scale;
        // Any existing sender state is copied into the builder so its other fields survive; with
        // none, a new empty builder is used.
        SenderStateOuterClass$SenderState senderState = ((ElementParams) senderHolderVar).senderState;
        ProtoBuilder3 senderStateBuilder = senderState == null ? (ProtoBuilder3) ((MessageBuilder6) SenderStateOuterClass$SenderState.a0.c(ProtoMethod.NEW_BUILDER, null, null)) : (ProtoBuilder3) SenderStateOuterClass$SenderState.a0.b(senderState);
        float mediaDuration = (float) currentPlayTime;
        // Elapsed milliseconds divided by scale, capped at 1: with scale 300, 150 ms gives 0.5 and
        // 600 ms gives 1.0. A scale of zero or less gives 0.
        float mediaProgress = (playbackRate <= 0.0f ? 0.0f : Math.min((float) currentPlayTime / playbackRate, 1.0f));
        MessageBuilder6 messageBuilder6 = new ProtoMessageV2(SenderStateMessage4.DEFAULT_INSTANCE);
        messageBuilder6.ensureMutable();
        SenderStateMessage4 senderStateMessage = (SenderStateMessage4) messageBuilder6.instance;
        // A null name throws here, before any field is written.
        Objects.requireNonNull(senderId);
        int i = 1;
        // Each flag bit marks its field as set: 1 for the sender id, 2 for offsetX and 4 for
        // offsetY.
        senderStateMessage.flags |= 1;
        senderStateMessage.senderId = senderId;
        messageBuilder6.ensureMutable();
        senderStateMessage = (SenderStateMessage4) messageBuilder6.instance;
        senderStateMessage.flags |= 2;
        senderStateMessage.offsetX = mediaDuration;
        messageBuilder6.ensureMutable();
        senderStateMessage = (SenderStateMessage4) messageBuilder6.instance;
        senderStateMessage.flags |= 4;
        senderStateMessage.offsetY = mediaProgress;
        senderStateBuilder.setField(SenderStateMessage4.senderStateMessageExtensionDescriptor, (SenderStateMessage4) messageBuilder6.build());
        ElementParamsBuilder elementParamsBuilderCreateBuilder = senderHolderVar.createBuilder();
        elementParamsBuilderCreateBuilder.senderState = (SenderStateOuterClass$SenderState) senderStateBuilder.build();
        ElementParams elementParams = elementParamsBuilderCreateBuilder.build();
        int commandFlags = commandMessage9.flags;
        if (commandFlags == 5) {
            ProtoMessage extension = elementParams.senderState;
            if (extension != null) {
                DirectUpdateDataRelay directUpdateDataRelayVar = (DirectUpdateDataRelay) stateHolderVar.relay.get();
                if (commandMessage9.flags != 5) {
                    i = 0;
                }
                // flags is 5 on this path, so the payload is cast to String and used as the relay
                // key.
                directUpdateDataRelayVar.send(i != 0 ? (String) commandMessage9.payload : "", extension.toByteArray());
                return;
            }
            return;
        }
        if (commandFlags == 4) {
            ActionSource commandResolver = (ActionSource) stateHolderVar.actionSource.get();
            CommandOuterClass$Command command;
            if (commandMessage9.flags == 4) {
                command = (CommandOuterClass$Command) commandMessage9.payload;
            } else {
                command = CommandOuterClass$Command.getDefaultInstance();
            }
            // The dispatched command runs at once with the rebuilt parameters.
            commandResolver.dispatch(command, elementParams, 2).execute();
        }
    }
}
