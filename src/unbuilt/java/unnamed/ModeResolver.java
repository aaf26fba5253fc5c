/*
 * Supplier whose result depends on a fixed mode byte: a nonzero mode builds a result from the
 * owner's factory and current config, and mode zero yields null.
 */
package unnamed;

public final class ModeResolver implements Supplier2 {
    @Override
    public final Object resolve() {
        ShareKitViewModel viewModel = this.owner;
        ResolvedMode result;
        if (this.mode != 0) {
            result = viewModel.resultFactory.create(viewModel.currentConfig);
        } else {
            // In mode zero a non-null pending value goes to the cast-failure helper instead of
            // returning.
            if (viewModel.pendingValue.current() != null) {
                Failures.throwClassCast();
            }
            result = null;
        }
        return result;
    }

    public final byte mode;
    public ShareKitViewModel owner;

    public ModeResolver(byte type) {
        this.mode = type;
    }
}
