/*
 * Passes a dismiss event straight on to a ProfileRegistry.
 */
package unnamed;

public final class ActionForwarder implements DismissListener6 {

    public ProfileRegistry delegate;

    @Override
    public final void onDismiss() {
        // delegate must be assigned before the first dismiss, or this throws NullPointerException.
        delegate.reset();
    }
}
