/*
 * Builds a flow result from a content block and a callback. The block goes into a source that a
 * FlowWrapper holds, and the callback goes into a FlowCallback that is checked for arity 1. Both
 * are then passed to FlowResults.create.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class FlowBridge {
    public static final FlowResult createFlowFromCallback(ComposeFunction2 content, Function1 onCallback) {
        FlowSource3 flowSource = new FlowSource3();
        flowSource.content = content;

        FlowCallback flowCallback = new FlowCallback();
        flowCallback.callback = onCallback;

        FlowWrapper flowWrapper = new FlowWrapper();
        flowWrapper.source = flowSource;

        FunctionArity.check(1, flowCallback);

        return FlowResults.create(flowWrapper, flowCallback);
    }

}
