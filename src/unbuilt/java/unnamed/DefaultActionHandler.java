/*
 * A single default handler built once with the arguments 0, 0 and 3. Its execute ignores the
 * action context, input and callback, and only runs ComposeAssert.check on the output buffer and
 * position.
 */
package unnamed;

public final class DefaultActionHandler extends PoolSpec {
    public static final DefaultActionHandler DEFAULT;

    static {
        DEFAULT = new DefaultActionHandler(0, 0, 3);
    }

    @Override
    public final void execute(ActionContext2 ctx, LayoutContext input, LayoutBuffer output, NodeMeasure position, ActionCallback handler) {
        ComposeAssert.check(output, position);
    }

    public DefaultActionHandler(int first, int second, int third) {
        super(first, second, third);
    }
}
