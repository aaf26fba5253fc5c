/*
 * Mutable container of result-related references held in public fields; createEmpty returns null
 * instead of an EmptyHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultHolder
{
    public ListenerList result;

    public PrimaryResult primary;
    public SecondaryResult secondary;

    public RootNode rootNode;

    public ArrayList entries;

    public LinkedHashMap indexMap;

    public static EmptyHolder createEmpty() {
        return null;
    }
}
