package unnamed;

/**
 * Abstract with no members, so it can only be used as a supertype.
 */
public abstract class EmptyBase2 {
    // This class is empty
}
