/*
 * Mapper that casts its input to Context and returns ContextValueFactory.create for it.
 */
package unnamed;

import android.content.Context;

public final class ContextMapper implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        return ContextValueFactory.create((Context) obj);
    }
}
