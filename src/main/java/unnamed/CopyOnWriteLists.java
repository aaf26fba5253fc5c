/*
 * Gives four lists copy-on-write behaviour: while shared is set they may alias lists held
 * elsewhere, and copyOnWrite swaps each one for a fresh copy of itself.
 */
package unnamed;

import java.util.ArrayList;

public final class CopyOnWriteLists {
    public ArrayList firstList;
    public ArrayList secondList;
    public ArrayList thirdList;
    public ArrayList fourthList;
    public boolean shared;

    public final void copyOnWrite() {
        if (this.shared) {
            this.firstList = new ArrayList(this.firstList);
            this.secondList = new ArrayList(this.secondList);
            this.thirdList = new ArrayList(this.thirdList);
            this.fourthList = new ArrayList(this.fourthList);
            // Cleared so later calls keep the private copies instead of copying them again.
            this.shared = false;
        }
    }
}
