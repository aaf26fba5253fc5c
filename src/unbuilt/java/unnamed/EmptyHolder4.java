package unnamed;

/**
 * Declares no members of its own; everything comes from BaseHolder.
 */
public final class EmptyHolder4 extends BaseHolder {
}
