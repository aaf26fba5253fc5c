/*
 * Task step that runs its action and then unregisters itself from its dispatcher.
 */
package unnamed;

public final class OnceTask implements TaskStep {
    public Runnable action;
    public TaskDispatcher owner;

    @Override
    public final void execute() {
        this.action.run();
        // Removal comes after run, so an exception thrown by the action leaves the step
        // registered.
        this.owner.removeStep(this);
    }
}
