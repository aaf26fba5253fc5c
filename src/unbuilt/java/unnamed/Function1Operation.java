/*
 * Action whose execute step takes argument 0 of the context as a Function1 and invokes it with
 * argument 1 cast to FunctionArgument, ignoring the other parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Operation extends ActionBase {
    public static final Function1Operation DEFAULT = new Function1Operation(0, 2, 1);

    @Override // unnamed.ActionBase
    public final void execute(ActionContext2 actionContext2, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        ((Function1) actionContext2.getArgument(0)).invoke((FunctionArgument) actionContext2.getArgument(1));
    }

    public Function1Operation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
