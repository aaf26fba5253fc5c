package unnamed;

/**
 * Holds the arguments for ProcessorLayout.render, so the render can run later as a two-argument
 * function of composer and flags.
 */
public final class ProcessorFunction implements BinaryFunction {
  public BinaryFunction firstFunction;
  public UiModifier modifier;
  public BinaryFunction thirdFunction;
  public ProcessFactory factory;
  public long timeA;
  public float scale;
  public long timeB;
  public long timeC;
  public long timeD;
  public long timeE;
  public BinaryFunction secondFunction;

  @Override
  public final Object invoke(Object object, Object object2) {
    BinaryFunction function2 = this.firstFunction;
    UiModifier modifier = this.modifier;
    BinaryFunction function22 = this.secondFunction;
    BinaryFunction function23 = this.thirdFunction;
    ProcessFactory factory = this.factory;
    long l = this.timeA;
    float f = this.scale;
    long l2 = this.timeB;
    long l3 = this.timeC;
    long l4 = this.timeD;
    long l5 = this.timeE;
    ComposerHandle composer = (ComposerHandle)object;
    ((Integer)object2).getClass();
    ProcessorLayout.render(function2, modifier, function22, function23, factory, l, f, l2, l3, l4, l5, composer, ChangedFlags.update(7));
    return UnitValue.INSTANCE;
  }
}
