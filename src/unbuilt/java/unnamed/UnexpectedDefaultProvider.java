package unnamed;

/** Default provider that fails whenever it is asked for a value. */
public final class UnexpectedDefaultProvider implements Supplier2 {
  @Override
  public Object provide() {
    ComposeAssert.fail("Unexpected call to default provider");
    // Lets the method compile without a return. It is reached only if fail returns, and then
    // throws NullPointerException.
    throw null;
  }
}
