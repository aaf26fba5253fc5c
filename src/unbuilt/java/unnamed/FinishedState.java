/*
 * Value wrapper for a finished cohort; equality, hashing and the text form all delegate to that
 * cohort.
 */
package unnamed;

public final class FinishedState {

    public PointList cohort;

    @Override
    public final boolean equals(final Object object) {
        // A null cohort makes equals with another FinishedState, and hashCode, throw
        // NullPointerException.
        return this == object
                || (object instanceof FinishedState
                    && cohort.equals(((FinishedState) object).cohort));
    }

    @Override
    public final int hashCode() {
        return cohort.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(finishedCohort=" + cohort + ")";
    }
}
