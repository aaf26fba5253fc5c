package unnamed;

import java.util.Map;

public abstract class MapHolder4 {
    public KeyIndex map;

    /**
     * Creates the KeyIndex on the first call, with mode 3, and returns that same instance on later
     * calls.
     */
    public final Map getMap() {
        KeyIndex keyIndex = this.map;
        if (keyIndex == null) {
            keyIndex = new KeyIndex();
            keyIndex.mode = 3;
            this.map = keyIndex;
        }
        return keyIndex;
    }
}
