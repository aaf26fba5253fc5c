/*
 * Action whose apply ignores every argument except layoutContext, on which it calls process;
 * DEFAULT is one shared instance built with (0, 0, 3).
 */
package unnamed;

public final class DefaultPoolSpec extends ActionBase {
	public static final DefaultPoolSpec DEFAULT = new DefaultPoolSpec(0, 0, 3);
	
	@Override
	public final void apply(ActionContext2 context, LayoutContext layoutContext, LayoutBuffer layoutBuffer, NodeMeasure nodeMeasure, ActionCallback actionCallback) {
		layoutContext.process();
	}
	
	public DefaultPoolSpec(int first, int second, int third) {
		super(first, second, third);
	}
}
