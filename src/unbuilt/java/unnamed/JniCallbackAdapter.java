/*
 * Adapts a generic Callback to a JniOnceCallback by casting each result to UserResponseMetadata. A
 * result of any other type throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.JniOnceCallback;
import org.chromium.components.visited_url_ranking.url_grouping.UserResponseMetadata;

public final class JniCallbackAdapter implements Callback {
    public JniOnceCallback jniCallback;

    @Override
    public final void onResult(Object result) {
        jniCallback.onResult((UserResponseMetadata) result);
    }

}
