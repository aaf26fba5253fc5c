package unnamed;

/**
 * @class CompositionErrorContext
 * @brief Element key that identifies the composition error context.
 */
public final class CompositionErrorContext implements ElementKey {
    @Override
    public final String toString() {
        // Every instance prints the same fixed name.
        return "CompositionErrorContext";
    }
}
