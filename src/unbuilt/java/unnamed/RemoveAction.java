/*
 * Singleton event action labelled Remove; every instance compares equal and shares one fixed hash
 * code.
 */
package unnamed;

public final class RemoveAction implements EventAction {
    public static final RemoveAction INSTANCE = new RemoveAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any RemoveAction equals any other, which keeps equals consistent with the constant hash.
        return other instanceof RemoveAction;
    }

    @Override
    public final int hashCode() {
        return 1668840794;
    }

    @Override
    public final String toString() {
        return "Remove";
    }
}
