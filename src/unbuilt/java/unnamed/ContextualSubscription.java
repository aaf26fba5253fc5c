/*
 * TrackedTask subclass that only passes a message reference and a parent task to its superclass.
 */
package unnamed;

public final class ContextualSubscription extends TrackedTask {
    public ContextualSubscription(long messageRef, OwnerProvider parentTask) {
        super(messageRef, parentTask);
    }
}
