/*
 * A function called with an Integer that launches a page request coroutine on the view model's
 * listener scope. The stored byte mode picks which request variant is built. The argument is only
 * null-checked, and the stored index is what reaches the request. Mode 0 also emits Unit on the
 * secondary animator after launching, while every other mode only launches.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class CoroutineLaunchFunction implements Function1 {
    public ViewStateHolder viewModel;
    public int index;
    public final byte mode;

    public CoroutineLaunchFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object info) {
        ViewStateHolder viewModel = this.viewModel;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                int tabTopMargin = this.index;
                Objects.requireNonNull((Integer) info);
                Coroutines.launch(viewModel.listener, null, 0, new PageRequestRunner(tabTopMargin, viewModel, null, (byte) 0), 3);
                viewModel.secondaryAnimator.emit(unit);
                break;
            default:
                int tabTopMargin2 = this.index;
                Objects.requireNonNull((Integer) info);
                Coroutines.launch(viewModel.listener, null, 0, new PageRequestRunner(tabTopMargin2, viewModel, null, (byte) 1), 3);
                break;
        }
        return unit;
    }
}
