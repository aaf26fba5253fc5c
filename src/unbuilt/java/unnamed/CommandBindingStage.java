/*
 * Action stage whose execute reads the first argument from the action context as a Supplier2 and
 * installs it as the node measure's width supplier; the other parameters are unused.
 */
package unnamed;

public final class CommandBindingStage extends ActionBase {
    public static final CommandBindingStage DEFAULT_INSTANCE = new CommandBindingStage(0, 1, 1);

    public CommandBindingStage(int type, int minArgs, int maxArgs) {
        super(type, minArgs, maxArgs);
    }

    @Override
    public final void execute(ActionContext2 actionContext, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        // The cast is unchecked, so an argument of another type throws ClassCastException.
        Supplier2 supplier = (Supplier2) actionContext.getArgument(0);
        nodeMeasure.widthSupplier.set(supplier);
    }
}
