/*
 * Value key made of a position and a selected flag, with equality and hashing both based on the
 * two fields.
 */
package unnamed;

public final class SelectionKey {
    public int position;
    public boolean selected;
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if(this != obj) {
            if(obj != null && obj instanceof SelectionKey) {
                SelectionKey selectionKey = (SelectionKey)obj;
                // Keys are equal only when both the position and the flag match.
                if(selectionKey.position != this.position || selectionKey.selected != this.selected)
                    equal = false;
                else
                    equal = true;
            }
            else {
                equal = false;
            }
        }
        else {
            equal = true;
        }
        return equal;
    }


    @Override
    public final int hashCode() {
        // The hash is position times 5, plus 17 when selected; for example position 3 selected
        // gives 15 + 17 = 32, and equal keys always hash alike.
        int num = this.position * 5;
        byte index = selected ? (byte)1 : (byte)0;
        return num + index * 17;
    }
}
