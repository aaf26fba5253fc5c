/*
 * Base for named expressions that describe themselves as name or name(inner), and that build a
 * ProviderHolder4 from one of two resolve hooks which by default return the component state's
 * tree.
 */
package unnamed;

public abstract class NamedFunctionExpression extends BuiltMessage {
    public final String name;

    public NamedFunctionExpression(String name) {
        this.name = name;
    }

    @Override
    public final String describe() {
        BuiltMessage inner = getInner();
        String str = this.name;
        if (inner == null) {
            return str;
        }
        // Skips over nested named expressions that have their own inner, so only the outermost
        // name and the deepest description appear. For example, a wrapping b, which wraps a plain
        // c, gives "a(" followed by c's description and ")".
        while ((inner instanceof NamedFunctionExpression) && ((NamedFunctionExpression) inner).getInner() != null) {
            inner = ((NamedFunctionExpression) inner).getInner();
        }
        return str + "(" + inner.describe() + ")";
    }

    @Override
    public final ProviderHolder4 createInstance(ComponentContext2 context, int i, int i2) {
        // Inlineable expressions resolve through the hook that takes the index i; all others use
        // the hook without it. Subclasses can override either hook.
        boolean isInlineable = BuiltMessage.isInlineable(this);
        if (isInlineable) {
            return new ProviderHolder4(resolveWithIndex(context, i));
        }
        return new ProviderHolder4(resolveWithoutIndex(context));
    }

    public BuiltMessage getInner() {
        return null;
    }

    @Override
    public final boolean isNamed() {
        return true;
    }

    public BuiltMessage resolveWithIndex(ComponentContext2 context, int i) {
        return ComponentUtils.getComponentState(context).tree;
    }

    public BuiltMessage resolveWithoutIndex(ComponentContext2 context) {
        return ComponentUtils.getComponentState(context).tree;
    }
}
