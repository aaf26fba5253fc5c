/*
 * Value provider whose provide returns this provider itself, not owner.
 */
package unnamed;

public final class SelfProvider implements ValueProvider3 {
    public SessionHolder5 owner;

    @Override
    public final Object provide() {
        return this;
    }
}
