package unnamed;

/**
 * Simple class holding component references.
 */
public final class ComponentHolder3 {
    /**
     * Both fields start null, and nothing in this class assigns them.
     */
    public ReferenceOne firstRef;
    public ReferenceTwo secondRef;
}
