/*
 * Maps a CaptionCue to its lineAnchor; other argument types throw ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class RankExtractor implements ToIntFunction {

    @Override
    public final int applyAsInt(Object o) {
        return ((CaptionCue) o).lineAnchor;
    }
}
