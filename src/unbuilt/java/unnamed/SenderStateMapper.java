/*
 * Records a Lottie view's playing flag and progress in a SenderStateMessage2. It also attaches
 * such a message to a SenderState, building from the given state, or from a new builder when the
 * state is null.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public abstract class SenderStateMapper {
    public static SenderStateMessage2 captureAnimationState(LottieAnimationView lottieAnimationView) {
        MessageBuilder6 builder = new MessageBuilder6(SenderStateMessage2.DEFAULT_INSTANCE);
        boolean isAnimating = lottieAnimationView.isAnimating();
        builder.f();
        // f() is called before each write to builder.V, and each value sets its own presence bit:
        // 1 for the playing flag, 2 for progress.
        SenderStateMessage2 message = (SenderStateMessage2) builder.V;
        message.presenceBits |= 1;
        message.enabled = isAnimating;
        float progress = lottieAnimationView.getProgress();
        builder.f();
        SenderStateMessage2 message2 = (SenderStateMessage2) builder.V;
        message2.presenceBits |= 2;
        // Lottie progress, a fraction from 0 to 1, is stored in the field named volume.
        message2.volume = progress;
        return (SenderStateMessage2) builder.b();
    }

    public static SenderStateOuterClass$SenderState withAnimationState(SenderStateOuterClass$SenderState state, SenderStateMessage2 animationState) {
        ProtoBuilder3 builder;
        // A null state is allowed; the builder then comes from c with NEW_BUILDER.
        if (state != null) {
            builder = (ProtoBuilder3) SenderStateOuterClass$SenderState.a0.b(state);
        } else {
            builder = (ProtoBuilder3) SenderStateOuterClass$SenderState.a0.c(cib.NEW_BUILDER, null, null);
        }
        builder.n(SenderStateMessage2.DESCRIPTOR, animationState);
        return (SenderStateOuterClass$SenderState) builder.b();
    }
}
