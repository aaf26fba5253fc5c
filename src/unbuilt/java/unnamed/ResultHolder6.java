/*
 * Plain holder that pairs a raw list of entries with a card observer.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder6 {
    public ArrayList entries;
    public CardObserver source;
}
