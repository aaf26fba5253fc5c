/*
 * Node built on RestrictedContinuation whose item count is fixed at two and whose string form
 * depends on whether a delegate is set.
 */
package unnamed;

public abstract class AbstractDelegatingNode extends RestrictedContinuation implements SizedItem {
    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final String toString() {
        String str;
        // Without a delegate the text comes from ToStringStrategy; the getClass call throws
        // NullPointerException first if the shared factory is null.
        if (this.delegate == null) {
            ReflectionHolder.factory.getClass();
            str = ToStringStrategy.format(this);
        } else {
            str = super.toString();
        }
        return str;
    }

    public AbstractDelegatingNode(uk6 completion) {
        super(completion);
    }
}
