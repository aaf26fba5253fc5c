/*
 * Returns the clock from the first held state if present, else from the second, else the shared
 * Clocks.clock; the first wins when both are present.
 */
package unnamed;

public final class FirstAvailableSupplier implements ValueSupplier {
  public Holder first;
  public Holder second;

  @Override
  public final Object get() {
    CallStateHolder firstValue = (CallStateHolder) this.first.value;
    CallStateHolder secondValue = (CallStateHolder) this.second.value;
    return firstValue.isPresent()
        ? (Clock) firstValue.get()
        : secondValue.isPresent() ? (Clock) secondValue.get() : Clocks.clock;
  }
}
