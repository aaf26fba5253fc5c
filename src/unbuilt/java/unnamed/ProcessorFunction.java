/*
 * Copies the captured fields into locals on each invoke, takes the first argument as the composer,
 * and calls render with them and a fixed flag value, returning the unit singleton.
 */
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
  /**
   * Declared last, but invoke passes it third, between modifier and thirdFunction.
   */
  public BinaryFunction secondFunction;

  @Override
  public final Object invoke(Object object, Object object2) {
    BinaryFunction firstFunction = this.firstFunction;
    UiModifier modifier = this.modifier;
    BinaryFunction secondFunction = this.secondFunction;
    BinaryFunction thirdFunction = this.thirdFunction;
    ProcessFactory factory = this.factory;
    long timeA = this.timeA;
    float scale = this.scale;
    long timeB = this.timeB;
    long timeC = this.timeC;
    long timeD = this.timeD;
    long timeE = this.timeE;
    // A null second argument throws NullPointerException from getClass below, and a wrong type
    // throws ClassCastException.
    ComposerHandle composer = (ComposerHandle)object;
    ((Integer)object2).getClass();
    // The Integer's value is unused, and render always receives ChangedFlags.update(7).
    ProcessorLayout.render(firstFunction, modifier, secondFunction, thirdFunction, factory, timeA, scale, timeB, timeC, timeD, timeE, composer, ChangedFlags.update(7));
    return UnitValue.INSTANCE;
  }
}
