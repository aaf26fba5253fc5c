package unnamed;

/**
 * Declares no members of its own; everything comes from AbstractFutureResult.
 */
public final class EmptyHolder4 extends AbstractFutureResult {
}
