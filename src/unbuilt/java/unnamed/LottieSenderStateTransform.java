/*
 * Copies the Lottie view's current animation state onto element parameters. The incoming builder
 * is built and turned back into a new builder, and that builder gets a sender state that
 * SenderStateMapper derives from the old sender state and the captured animation state.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class LottieSenderStateTransform implements ParamsModifier {
    public LottieAnimationView lottieView;

    @Override
    public final ElementParamsBuilder modify(ElementParamsBuilder params) {
        SenderStateMessage2 lottiePlaybackMessage = SenderStateMapper.captureAnimationState(lottieView);
        ElementParams elementParams = params.build();
        SenderStateOuterClass$SenderState state = elementParams.senderState;
        ElementParamsBuilder newParams = elementParams.toBuilder();
        newParams.senderState = SenderStateMapper.withAnimationState(state, lottiePlaybackMessage);

        return newParams;
    }
}
