/*
 * Value object holding a session id, a trigger id and a style, compared field by field; all three
 * must be non-null for equals and hashCode.
 */
package unnamed;

public final class SurveyInternalEvent {

    public String sessionId;

    public String triggerId;

    public SurveyMode surveyStyle;

    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurveyInternalEvent) {
            SurveyInternalEvent other = (SurveyInternalEvent) obj;
            return this.sessionId.equals(other.sessionId)
                 && this.triggerId.equals(other.triggerId)
                 && this.surveyStyle.equals(other.surveyStyle);
        }
        return false;
    }

    @Override public final int hashCode() {
        // Starts at 1; for each field in turn it multiplies by 1000003 and XORs in the field's
        // hash. Overflow wraps, and changing the field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= sessionId.hashCode();
        h *= 1000003;
        h ^= triggerId.hashCode();
        h *= 1000003;
        h ^= surveyStyle.hashCode();
        return h;
    }

    @Override public final String toString() {
        return "SurveyInternalEvent{"
            + "sessionId=" + this.sessionId + ", "
            + "triggerId=" + this.triggerId + ", "
            + "surveyStyle=" + this.surveyStyle
            + "}";
    }
}
