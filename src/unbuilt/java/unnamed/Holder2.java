package unnamed;

/**
 * Holder of ContentBinding
 */
public final class Holder2 {
    /**
     * Public mutable slot that stays null until a caller assigns it.
     */
    public ContentBinding value;
}
