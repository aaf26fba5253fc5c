/*
 * Mutable holder for an int-keyed source map and a released flag.
 */
package unnamed;

public final class SourceStateHolder
{
    public IntObjectMap source;
    public boolean released;
}
