package unnamed;

/**
 * A binder callback of the security key API: the task it completes is handed to it before the call.
 */
public interface Fido2Callback {
    void setCallback(TaskCompletionBridge taskCompletionBridge);
}
