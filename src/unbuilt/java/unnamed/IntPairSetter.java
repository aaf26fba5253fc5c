/*
 * Reports first and second to a player listener as its new surface size.
 */
package unnamed;

public final class IntPairSetter implements ListenerAction
{
    public int first;
    public int second;
    
    @Override
    public final void apply(final Object o) {
        ((PlayerEventListener)o).onSurfaceSizeChanged(this.first, this.second);
    }
}
