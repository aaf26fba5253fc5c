/*
 * Action that pushes its first operand onto the layout buffer; DEFAULT is one shared instance
 * constructed with 0, 1, 1.
 */
package unnamed;

public final class DefaultDrawOp extends ActionBase {
    public static final DefaultDrawOp DEFAULT = new DefaultDrawOp(0, 1, 1);

    @Override
    public final void draw(ActionContext2 actionContext, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        // The layout context, measure and callback are ignored; only operand 0 is used.
        layoutBuffer.push(actionContext.getOperand(0));
    }

    public DefaultDrawOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
