package unnamed;

/**
 * Function-reference Action that, when invoked, calls ReplaySource.replay on the receiver bound in
 * FunctionReferenceBase and returns Unit.
 */
public final class ReplayAction extends FunctionReferenceBase implements Action {
  public final byte kind;

  public ReplayAction(
      int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte kind) {
    super(arity, receiver, ownerClass, name, signature, flags);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object receiver = super.receiver;
    // Every kind value leads to the same replay call. The receiver must be a ReplaySource, or the
    // cast throws ClassCastException.
    switch (kind) {
      case 0:
        ReplaySource.replay((ReplaySource) receiver);
        break;
      default:
        ReplaySource.replay((ReplaySource) receiver);
        break;
    }
    return unit;
  }
}
