/*
 * Pairs a UserInputMode with a Job2; both are final and set once in the constructor.
 */
package unnamed;

/** Internal two-value pair; immutable. */
public final class TwoValuePair {

    public final UserInputMode first;

    public final Job2 second;

    public TwoValuePair(UserInputMode a, Job2 second) {
        this.first = a;
        this.second = second;
    }
}
