/*
 * Container with insertion-ordered entries and a closed flag that markClosed sets to true.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResultCache3 extends BaseContainer2 {
    public boolean closed;
    public final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public final void markClosed() {
        closed = true;
    }
}
