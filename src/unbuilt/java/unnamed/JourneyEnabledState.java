/*
 * Value object for an enabled journey, keyed only by journeyId: equality, hash code and the
 * Enabled(journey=...) text all derive from that one int.
 */
package unnamed;

public final class JourneyEnabledState implements JourneyState {
    public final int journeyId;

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another JourneyEnabledState with the
        // same journeyId is equal, e.g. 7 and 7, and anything else, null included, is not.
        if (this != other) {
            if (other instanceof JourneyEnabledState) {
                JourneyEnabledState journeyEnabledState = (JourneyEnabledState) other;
                if (this.journeyId != journeyEnabledState.journeyId) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.journeyId);
    }

    @Override
    public final String toString() {
        return "Enabled(journey=" + this.journeyId + ")";
    }

    public JourneyEnabledState(int journeyId) {
        this.journeyId = journeyId;
    }

}
