/*
 * Takes a FloatRect and launches a ShowSheetCoroutine with it in the view model's scope, but only
 * while the view model is enabled; when disabled, the call has no effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalLaunchAction implements Function1 {
    public SheetViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        SheetViewModel viewModel = this.viewModel;
        FloatRect rect = (FloatRect) object;
        if(viewModel.enabled) {
            Coroutines.launch(viewModel.getScope(), null, 0, new ShowSheetCoroutine(viewModel, rect, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
