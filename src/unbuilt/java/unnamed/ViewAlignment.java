/*
 * Base for alignment strategies that size and place a view inside a holder. Subclasses supply the
 * name, size and offset, while size adjustment and spec creation have defaults.
 */
package unnamed;

import android.view.View;

public abstract class ViewAlignment
{
    public abstract String getName();

    public abstract int computeSize(View heldView, int maxSize);

    public int adjustValue(int size, int offset)
    {
        // The default ignores offset and returns size unchanged.
        return size;
    }

    public abstract int computeOffset(View heldView, int holderSize, int adjustedSize);

    public AlignmentSpec createSpec()
    {
        return new AlignmentSpec();
    }

    @Override
    public final String toString()
    {
        // A name of "CENTER" gives "Alignment:CENTER".
        return "Alignment:".concat(getName());
    }
}
