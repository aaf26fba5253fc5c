/*
 * Plain holder grouping arguments, a callback, an anchor view and a request id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState3 {
    public Bundle arguments;
    public PreferenceLogger callback;
    public View anchorView;
    public int requestId;
}
