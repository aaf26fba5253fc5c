/*
 * Bundles five callbacks for a group permission action: an enabled check, an initiator, a success
 * handler, a failure handler and a cancel handler. Each instance method calls exactly one of these
 * callbacks. withInitiatedAction and withSuccessAction return the set that CallbackSet.create
 * builds from method references bound to this instance plus one new piece. That piece is either an
 * InitiatorHolder pairing this instance with the given function, or a ContextAwareAction wrapping
 * the given handler.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class JoinCallbacks {
    public Function1 enabledCheck;
    public TwoArgFunction cancelHandler;
    public TwoArgFunction failureHandler;
    public ActionHandler3 successHandler;
    public TwoArgFunction initiator;

    public final boolean isEnabled(Object action) {
        // The enabled check must return a non-null Boolean, because its result is cast and then
        // unboxed.
        return ((Boolean) this.enabledCheck.invoke(action)).booleanValue();
    }

    public final Object onInitiated(GroupMemberProvider groupMemberProvider, ContinuationHandle continuation) {
        // The result is returned as is, so it may be COROUTINE_SUSPENDED when the initiator
        // suspends.
        return this.initiator.invoke(groupMemberProvider, continuation);
    }

    public final void notifyCancelled(GroupMemberProvider groupMemberProvider, Exception exc) {
        this.cancelHandler.invoke(groupMemberProvider, exc);
    }

    public final void notifyFailed(GroupMemberProvider groupMemberProvider, Exception exc) {
        this.failureHandler.invoke(groupMemberProvider, exc);
    }

    public final Object handleSuccess(RemoveResult removeResult, Context context, ContinuationHandle continuation) {
        Object objInvoke = this.successHandler.invoke(removeResult, context, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller can resume later, and every other
        // result is replaced by the unit value, which discards what the handler returned.
        if (objInvoke != CoroutineState.COROUTINE_SUSPENDED) {
            objInvoke = UnitValue.INSTANCE;
        }
        return objInvoke;
    }

    /**
     * This instance is left unchanged, and the references in the returned set still call back into
     * it, so its enabled check, initiator and success and cancel handlers keep applying.
     */
    public final JoinCallbacks withInitiatedAction(TwoArgFunction function2) {
        InitiatorHolder initiatorHolder = new InitiatorHolder();
        initiatorHolder.callbacks = this;
        initiatorHolder.initiator = function2;
        return CallbackSet.create(new IsEnabledReference(1, this, JoinCallbacks.class, "isEnabled", "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z", 0, (byte) 0), new InitiatedReference(2, this, JoinCallbacks.class, "onInitiated", "onInitiated(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0), new SuccessReference(3, this, JoinCallbacks.class, "onSuccess", "onSuccess(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionResponse;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0), initiatorHolder, new InitiatedReference(2, this, JoinCallbacks.class, "onCancel", "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte) 1));
    }

    /**
     * Wraps the given handler together with this instance in a ContextAwareAction, and the other
     * four entries are references back to this instance.
     */
    public final JoinCallbacks withSuccessAction(ActionHandler3 actionHandler3) {
        return CallbackSet.create(new IsEnabledReference(1, this, JoinCallbacks.class, "isEnabled", "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z", 0, (byte) 2), new InitiatedReference(2, this, JoinCallbacks.class, "onInitiated", "onInitiated(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4), new ContextAwareAction(null, actionHandler3, this), new InitiatedReference(2, this, JoinCallbacks.class, "onFailure", "onFailure(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte) 5), new InitiatedReference(2, this, JoinCallbacks.class, "onCancel", "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte) 6));
    }
}
