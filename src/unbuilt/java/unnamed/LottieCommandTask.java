/*
 * When run, takes the command from the click action and builds resolver parameters from the Lottie
 * view's captured animation state and the host's elements config. It then has the dispatcher
 * resolve the command with source value 2 and executes the result.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class LottieCommandTask implements Runnable {

    public ActionSource dispatcher;
    public ClickAction commandProvider;
    public LottieAnimationView animationView;
    public ClickTarget host;

    @Override
    public final void run() {

        ActionSource dispatcher = this.dispatcher;

        ClickAction scopeProvider = this.commandProvider;

        LottieAnimationView animationView = this.animationView;

        ClickTarget clientContext = this.host;

        // The command is read when the task runs, not when it is created.
        CommandOuterClass$Command command = scopeProvider.getCommand();

        ElementParamsBuilder builder = CommandResolverRef.newBuilder();

        final int CommandSource = 2;

        builder.senderState = SenderStateMapper.withAnimationState(null, SenderStateMapper.captureAnimationState(animationView));
        // The host must be a ClientContext3, or this cast throws ClassCastException.
        builder.config = ((ClientContext3) clientContext).elementsConfigInternal;

        dispatcher.resolve(command, builder.build(), CommandSource).execute();
    }
}
