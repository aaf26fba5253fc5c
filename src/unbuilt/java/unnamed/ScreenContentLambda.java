/*
 * Composable body that chains UiModifier steps. It starts with a flow built from a ScreenEffect
 * holding the repository and navigator, adds an error handler with a remembered download lambda,
 * then state, view-model and default-mode steps. It ends with an EffectBlock holding the view
 * model and a remembered action, and renders the chain through ScreenCallback. When the composer
 * declines to execute, the group is skipped and nothing is rebuilt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements TwoArgFunction {
    public Repository repository;
    public Navigator navigator;
    public ScreenModel viewModel;
    public Dispatcher dispatcher;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Repository repository = this.repository;
        Navigator navigator = this.navigator;
        ScreenModel viewModel = this.viewModel;
        Dispatcher dispatcher = this.dispatcher;
        UiComposer comp = (UiComposer) composer;
        int flags = (Integer) changed;

        // Passes bit 0 of the flags and whether the low two bits differ from 2. For example, flags
        // of 2 give false for the second argument, which lets the composer skip.
        if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ScreenEffect effect = new ScreenEffect((byte) 2);
            effect.repository = repository;
            effect.navigator = navigator;
            UiModifier dataFlow = FlowBuilders.createFlow(ModifierRoot.INSTANCE, effect);

            // Remembered slots are read by position, so this read must stay before the action's
            // read below. The lambda is created only when the slot holds the EMPTY sentinel, which
            // happens on the first composition.
            Object downloadLambda = comp.rememberedValue();
            Object empty = SlotValues.EMPTY;
            if (downloadLambda == empty) {
                downloadLambda = new ScreenDownloadLambda((byte) 1);
                comp.updateRememberedValue(downloadLambda);
            }
            // The remembered lambda is reused across recompositions, so the error handler keeps
            // the same function instance.
            UiModifier step1 = FlowOperators.catchErrors(dataFlow, false, (Function1) downloadLambda);

            ScreenState state = new ScreenState();
            state.repository = repository;
            state.navigator = navigator;
            ScreenStateStep stateStep = new ScreenStateStep();
            stateStep.state = state;
            UiModifier step2 = step1.pipe(stateStep);

            ScreenViewModel vmWrapper = new ScreenViewModel();
            vmWrapper.viewModel = viewModel;
            UiModifier step3 = step2.pipe(vmWrapper);

            ScreenFlowStep flowStep = new ScreenFlowStep();
            flowStep.mode = Defaults.DEFAULT_MODE;
            UiModifier withStep = step3.pipe(flowStep);

            // The remembered action is rebuilt when any of its inputs changed
            boolean inputsChanged = comp.changedInstance(repository) | comp.changed(navigator) | comp.changedInstance(dispatcher);
            Object actionObj = comp.rememberedValue();
            // The action is rebuilt only when an input changed or the slot is still empty.
            // Otherwise the stored instance is cast and reused.
            if (inputsChanged || actionObj == empty) {
                ScreenAction screenAction = new ScreenAction();
                actionObj = screenAction;
                screenAction.navigator = navigator;
                screenAction.dispatcher = dispatcher;
                comp.updateRememberedValue(actionObj);
            }
            Action action = (Action) actionObj;

            EffectBlock block = new EffectBlock();
            block.viewModel = viewModel;
            block.action = action;
            // The effect block is piped last, so it wraps every earlier step in the chain.
            ScreenCallback.render(withStep.pipe(block), comp, 0);
        } else {
            // Skipping the group leaves its remembered slots in place for the next composition.
            comp.skipCurrentGroup();
        }
        return VoidResult.INSTANCE;
    }
}
