/*
 * Function that converts a LongIntMessage to a duration through ParagraphTimeMapper.
 */
package unnamed;

import java.util.function.Function;

public final class ValueMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ParagraphTimeMapper.toDuration((LongIntMessage) obj);
    }
}
