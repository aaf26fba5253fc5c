package unnamed;

/** A future failed from the start, with the exception set on it. */
public final class ImmediateFailure extends AbstractFutureResult {
}
