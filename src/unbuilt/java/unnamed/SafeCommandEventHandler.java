/*
 * A command handler that, given a command message and an event context, runs one of two sign-in
 * actions on a scheduler, based on the payload's visibility value. It also supplies the message
 * descriptor and a default message whose type is set to 0 with its presence bit marked. A missing
 * actions handler produces an error result instead of an exception.
 */
package unnamed;

import java.util.Objects;

public final class SafeCommandEventHandler implements CommandHandler {
    @Override
    public final MessageInfo getDescriptor() {
        return CommandMessage8.DEFAULT_TYPE;
    }

    @Override
    public final DiscoverMessage getDefaultMessage() {
        DiscoverMessage discoverMessage = DiscoverMessage.DEFAULT_INSTANCE;
        SubordinateWrapper withDefaultValue = new SubordinateWrapper(discoverMessage);
        withDefaultValue.ensureMutable();
        SubordinateWrapper subordinateWrapper = withDefaultValue;
        DiscoverMessage discoverMessage2 = (DiscoverMessage) subordinateWrapper.instance;
        Objects.requireNonNull(discoverMessage2);
        discoverMessage2.type = 0;
        discoverMessage2.bitField |= 1;
        return (DiscoverMessage) subordinateWrapper.build();
    }

    @Override
    public final EventHandler2 handle(Object obj, EventContext eventContext) {
        EventHandler2 fromError;
        CommandMessage8 commandMessage8 = (CommandMessage8) obj;
        SigninNavigationHandler actionsHandler = TabUtils.getActionsHandler(eventContext);
        // The failure is returned as a value, not thrown, so callers must check the result they
        // get back.
        if (actionsHandler == null) {
            fromError = EventHandler2.fromError(new IllegalArgumentException("actionsHandler not present in SafeCommandEventData"));
        } else {
            ProtoMessageImpl3 protoMessageImpl3 = commandMessage8.payload;
            // A missing payload is read as the default payload, whose visibility then decides the
            // branch.
            if (protoMessageImpl3 == null) {
                protoMessageImpl3 = ProtoMessageImpl3.DEFAULT_INSTANCE;
            }
            int visibility = protoMessageImpl3.visibility;
            // Maps the stored value to its enum number; unknown values become 0
            int visibilityNumber;
            if (visibility != 0) {
                visibilityNumber = 2;
                if (visibility != 1) {
                    if (visibility != 2) {
                        visibilityNumber = 0;
                    } else {
                        visibilityNumber = 3;
                    }
                }
            } else {
                visibilityNumber = 1;
            }
            // Unknown values map to 0 and are then treated as 1. Only a stored visibility of 2,
            // which maps to number 3, selects the sign-in action; stored values 0 and 1, and
            // unknown ones, take the fallback.
            if ((visibilityNumber != 0 ? visibilityNumber : 1) == 3) {
                SigninAction signinAction = new SigninAction();
                signinAction.handler = actionsHandler;
                RunnableCompletable2 runnableCompletable2 = new RunnableCompletable2();
                runnableCompletable2.action = signinAction;
                // Each branch wraps its action in a completable and runs it on the scheduler from
                // Schedulers.getScheduler.
                fromError = runnableCompletable2.executeOn(Schedulers.getScheduler());
            } else {
                SigninFallbackAction signinFallbackAction = new SigninFallbackAction();
                signinFallbackAction.handler = actionsHandler;
                RunnableCompletable2 runnableCompletable22 = new RunnableCompletable2();
                runnableCompletable22.action = signinFallbackAction;
                fromError = runnableCompletable22.executeOn(Schedulers.getScheduler());
            }
        }
        return fromError;
    }
}
