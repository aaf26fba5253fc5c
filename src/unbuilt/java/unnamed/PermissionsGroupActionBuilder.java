/*
 * Adapts stored callback fields into the handler set of a permissions group action. Each with*
 * method packages bound references to this object's handler methods, plus one binding around the
 * caller's handler, and passes all five to PermissionsGroupAction.builder. The handler methods
 * only forward to the callback fields, so those fields must be set before the built action invokes
 * them.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class PermissionsGroupActionBuilder {
    public Function1 enabledCheck;
    public BinaryCallback initiatedHandler;
    public TernaryCallback successHandler;
    public BinaryCallback failureHandler;
    public BinaryCallback cancelHandler;

    /**
     * The caller's handler fills the failure slot through HandlerBinding, while the enabled,
     * initiated, success and cancel slots go to this object's own methods.
     */
    public final PermissionsGroupActionBuilder withOptionalPermissions(BinaryCallback handler) {
        // Each reference records its arity, this as the bound receiver, the owner class, the
        // method name and its JVM descriptor.
        EnabledReference enabledReference = new EnabledReference(1, this, PermissionsGroupActionBuilder.class, "isEnabled",
                "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z",
                0, (byte) 0);
        RequestReference initiatedReference = new RequestReference(2, this, PermissionsGroupActionBuilder.class, "onInitiated",
                "onInitiated(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, (byte) 0);
        ResponseReference successReference = new ResponseReference(3, this, PermissionsGroupActionBuilder.class, "onSuccess",
                "onSuccess(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionResponse;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, (byte) 0);
        HandlerBinding failureBinding = new HandlerBinding();
        failureBinding.builder = this;
        failureBinding.handler = handler;
        return PermissionsGroupAction.builder(enabledReference, initiatedReference, successReference, failureBinding,
                new RequestReference(2, this, PermissionsGroupActionBuilder.class, "onCancel",
                "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V",
                0, (byte) 1));
    }

    /**
     * Here the caller's handler fills the success slot through RequestHandlerBinding, and failure
     * goes to this object's onFailure instead of a supplied handler.
     */
    public final PermissionsGroupActionBuilder withRequestHandler(TernaryCallback requestHandler) {
        return PermissionsGroupAction.builder(
                new EnabledReference(1, this, PermissionsGroupActionBuilder.class, "isEnabled", "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z", 0, (byte) 2),
                new RequestReference(2, this, PermissionsGroupActionBuilder.class, "onInitiated", "onInitiated(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 4),
                new RequestHandlerBinding(null, requestHandler, this),
                new RequestReference(2, this, PermissionsGroupActionBuilder.class, "onFailure", "onFailure(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte) 5),
                new RequestReference(2, this, PermissionsGroupActionBuilder.class, "onCancel", "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V", 0, (byte) 6)
        );
    }

    /**
     * Throws if enabledCheck returns null or a non-Boolean, since the result is cast and then
     * unboxed.
     */
    public final boolean isEnabled(Object action) {
        return ((Boolean) this.enabledCheck.invoke(action)).booleanValue();
    }

    /**
     * Both onCancel and onFailure forward the request and exception unchanged to their callback
     * fields.
     */
    public final void onCancel(GroupMemberProvider request, Exception exception) {
        this.cancelHandler.invoke(request, exception);
    }

    public final void onFailure(GroupMemberProvider request, Exception exception) {
        this.failureHandler.invoke(request, exception);
    }

    /**
     * Returns the handler's result as is, including the suspension marker.
     */
    public final Object onInitiated(GroupMemberProvider request, SuspendContinuation continuation) {
        return this.initiatedHandler.invoke(request, continuation);
    }

    /**
     * Collapses any finished result to the unit value but passes the suspension marker through, so
     * a suspended handler keeps the caller suspended.
     */
    public final Object onSuccess(ActionResponse response, Context context, SuspendContinuation continuation) {
        Object result = this.successHandler.invoke(response, context, continuation);
        return result != CoroutineState.SUSPENDED ? UnitValue.INSTANCE : result;
    }
}
