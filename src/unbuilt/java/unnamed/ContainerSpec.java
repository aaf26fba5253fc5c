/*
 * PoolSpec whose execute ignores every argument except the layout buffer and only finishes that
 * buffer; DEFAULT is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ContainerSpec extends PoolSpec {

  public static final ContainerSpec DEFAULT = new ContainerSpec(0, 0, 3);

  public ContainerSpec(int minWidth, int totalVerticalPadding, int totalHorizontalPadding) {
    super(minWidth, totalVerticalPadding, totalHorizontalPadding);
  }

  @Override
  public final void execute(ActionContext2 actionContext,
               LayoutContext layoutContext,
               LayoutBuffer layoutBuffer,
               NodeMeasure nodeMeasure,
               ActionCallback actionCallback) {
    layoutBuffer.finish();
  }
}
