/*
 * Returns a TabStateHolder or null. Unless flag 4096 is set, the holder is first resolved, and a
 * null result ends there. With flag 2048 set, holders whose owner NalConstants marks as excluded
 * are dropped. Null input gives null.
 */
package unnamed;

import java.util.function.Function;

public final class UntFilterFunction implements Function {
    public FilterConfig config;

    @Override
    public final Object apply(Object obj) {
        FilterConfig config = this.config;
        TabStateHolder holder = (TabStateHolder) obj;
        int flags = config.flags;
        TabStateHolder result = null;
        if (holder != null) {
            if ((flags & 4096) == 0) {
                holder = TabStateResolver.resolve(holder);
                if (holder == null) {
                    return result;
                }
            }
            if ((flags & 2048) == 0 || !NalConstants.isExcluded(holder.owner)) {
                result = holder;
            }
        }
        return result;
    }
}
