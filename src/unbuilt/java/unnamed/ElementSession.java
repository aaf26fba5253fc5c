package unnamed;

/**
 * Adds only a SessionData field to ElementSessionBase.
 */
public final class ElementSession extends ElementSessionBase {
    public SessionData sessionData;
}
