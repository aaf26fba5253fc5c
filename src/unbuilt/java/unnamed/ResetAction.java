/*
 * Function that clears the view model's selection by setting its flow value to null and returns
 * Unit. The argument is cast to AbstractBaseLayer but otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function1 {
    public ShareKitViewModel target;

    @Override
    public final Object invoke(Object input) {
        ShareKitViewModel viewModel = target;
        AbstractBaseLayer layer = (AbstractBaseLayer) input;
        viewModel.selectionState.flow.setValue(null);
        return UnitValue.INSTANCE;
    }
}
