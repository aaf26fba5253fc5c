/*
 * Composes one layer of a modal stack from a scope, a composer and a change-flags integer. It
 * either skips the call or builds a node tagged with index, whose semantics use a remembered
 * ActionCallback4 holding firstRun. It then passes entry, viewModel, controller and state to
 * viewModel.content inside a wrapped content function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModalStackContent implements ActionHandler3 {
    public int index;
    public boolean firstRun;
    public ModalEntry entry;
    public ShareKitViewModel viewModel;
    public ModalController controller;
    public ModalState state;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int i = index;
        boolean z = firstRun;
        ModalEntry currentEntry = entry;
        ShareKitViewModel currentViewModel = viewModel;
        ModalController currentController = controller;
        ModalState currentState = state;
        jj0 scope = (jj0) o;
        ehb composer = (ehb) o1;
        int intValue = (Integer) o2;
        // When P returns false, the whole body is skipped through S. For example, flags of 16 give
        // P the arguments 0 and false, while 17 gives 1 and true.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            keh tagged = sms.a(csp.c, "modal_stack_" + i);
            boolean changed = composer.g(z);
            Object remembered = composer.M();
            // The callback is rebuilt only when g reports that firstRun changed or M returns
            // q16.a, so repeated passes reuse the stored instance.
            if (changed || remembered == q16.a) {
                ActionCallback4 callback = new ActionCallback4();
                remembered = callback;
                callback.firstRun = z;
                composer.h0(remembered);
            }
            keh withSemantics = vfo.a(tagged, false, (Function1) remembered);
            c9g measurePolicy = ej3.d(currentEntry.getContentAlignment(), false);
            int hashCode = Long.hashCode(composer.T);
            atk localMap = composer.m();
            keh materialized = i16.b(composer, withSemantics);
            e06.b.getClass();
            composer.b0();
            if (composer.S) {
                composer.l(wte.L0);
            } else {
                composer.k0();
            }
            zau.b(d06.e, composer, measurePolicy);
            zau.b(d06.d, composer, localMap);
            Integer integer = hashCode;
            zau.b(d06.f, composer, integer);
            zau.a(composer);
            zau.b(d06.c, composer, materialized);
            // The content lambda captures the current field values in a DispatchingFunction of
            // type 2 and is keyed by the entry's key.
            String key = currentEntry.getKey();
            DispatchingFunction dispatchingFunction = new DispatchingFunction((byte) 2);
            dispatchingFunction.first = currentEntry;
            dispatchingFunction.message = currentViewModel;
            dispatchingFunction.registry = currentController;
            dispatchingFunction.second = currentState;
            tx5 content = ux5.b(-188195688, dispatchingFunction, composer);
            ClassNameLogger logger = ShareKitViewModel.logger;
            currentViewModel.content(key, content, composer, 560);
            composer.q(true);
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
