/*
 * When triggered, takes the click command from commandSink, resolves it through commandSource and
 * executes the result. The parameters built for it carry the Lottie view's captured animation
 * state and the trigger target's elements config. All four fields must be set before the first
 * trigger.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CompositionLoadedListenerState implements PointFConsumer {
    public ActionSource commandSource;
    public ClickAction commandSink;
    public LottieAnimationView animationView;
    public ClickTarget tabContext;

    @Override
    public final void onTriggered(AnimationComposition composition) {
        ActionSource actionSource = commandSource;
        ClickAction clickAction = commandSink;
        LottieAnimationView animationView = this.animationView;
        ClickTarget triggerTarget = tabContext;
        CommandOuterClass$Command clickCommand = clickAction.getCommand();
        final ElementParamsBuilder elementParamsBuilder = CommandResolverRef.newParamsBuilder();
        // The sender state holds only the animation state captured from the view at this moment.
        elementParamsBuilder.senderState = SenderStateMapper.withAnimationState(null, SenderStateMapper.captureAnimationState(animationView));
        // tabContext must be a ConversionContext3; otherwise the cast throws.
        elementParamsBuilder.elementsConfig = ((ConversionContext3) triggerTarget).elementsConfigInternal;
        actionSource.resolve(clickCommand, elementParamsBuilder.build(), 2).execute();
    }
}
