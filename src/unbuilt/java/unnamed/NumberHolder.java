/*
 * Match handler that returns its stored number whatever the target, index or properties are;
 * handle never reads kind.
 */
package unnamed;

public final class NumberHolder implements MatchHandler
{
    public Number value;
    public final byte kind;

    public NumberHolder(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object handle(final Object target, final int index, final PropertySet properties) {
        return this.value;
    }
}
