/*
 * One-shot step: execute first removes it from the dispatcher, then sets the controls to mode 1.
 */
package unnamed;

public final class RegistrationStep implements TaskStep {
    public TaskDispatcher dispatcher;
    public ControlsInterface controls;

    @Override
    public final void execute() {
        this.dispatcher.removeStep(this);
        this.controls.setMode(1);
    }
}
