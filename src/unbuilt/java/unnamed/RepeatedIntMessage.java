/*
 * Reads two int lists from the wrapped upb message on first use and caches them in firstValues and
 * secondValues. The width methods read secondValues, fetched with getIntList argument 16 on 64-bit
 * and 12 otherwise. The height methods read firstValues, fetched with argument 8.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public final class RepeatedIntMessage extends UpbMessageBase
		implements DimensionProvider3 {

    public ArrayList firstValues;
    public ArrayList secondValues;

    @Override
    public final int measureWidth(int index) {
        ArrayList list = secondValues;
        if (list == null) {
            list = getIntList(is64Bit ? 16 : 12);
            secondValues = list;
        }
        return ((Integer) list.get(index));
    }

    @Override
    public final int measureHeight(int index) {
        ArrayList list = firstValues;
        if (list == null) {
            list = getIntList(8);
            firstValues = list;
        }
        return ((Integer) list.get(index));
    }

    @Override
    public final int getMinWidth() {
        ArrayList list = secondValues;
        if (list == null) {
            list = getIntList(is64Bit ? 16 : 12);
            secondValues = list;
        }
        // Returns the list length, not a smallest element. measureWidth accepts indexes from 0 to
        // this count minus one, and ArrayList.get throws for any other index.
        return (list.size());
    }

    @Override
    public final int getMinHeight() {
        ArrayList list = firstValues;
        if (list == null) {
            list = getIntList(8);
            firstValues = list;
        }
        return (list.size());
    }

    @Override
    public final void resetState() {}

    public RepeatedIntMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
