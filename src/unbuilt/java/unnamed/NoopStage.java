/*
 * Stage whose run only calls finish on the layout buffer. One shared INSTANCE is built with
 * arguments 0, 0 and 3.
 */
package unnamed;

public final class NoopStage extends ActionBase {
    public static final NoopStage INSTANCE = new NoopStage(0, 0, 3);

    @Override
    public final void run(ActionContext2 actionContext2, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
        layoutBuffer.finish();
    }

    public NoopStage(int first, int second, int third) {
        super(first, second, third);
    }
}
