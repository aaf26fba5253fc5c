/*
 * Factory that builds a ContextViewFactory from the stored Context, passing itself along.
 */
package unnamed;

import android.content.Context;

public final class ContextViewFactoryProvider implements PresenterFactoryBase {
    public Context context;
    public final byte kind;

    public ContextViewFactoryProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final ResourceLoader2 create(PresenterArgs presenterArgs) {
        // All three branches build the same object and presenterArgs is not read, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                return new ContextViewFactory(this.context, this);
            case 1:
                return new ContextViewFactory(this.context, this);
            default:
                return new ContextViewFactory(this.context, this);
        }
    }
}
