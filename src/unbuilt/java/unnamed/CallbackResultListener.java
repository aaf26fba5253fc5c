/*
 * Turns a selection index into a boolean for a Callback: index 1 sends true and any other index
 * sends false. With no callback set it sends nothing, and it returns 0 in every case.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackResultListener implements ChunkReader2
{
    public Callback callback;
    
    @Override
    public final int readChunk(final CompoundButtonController controller, final int which, final boolean flag) {
        final Callback callback = this.callback;
        final boolean selected = which == 1;
        if (callback != null) {
            callback.onResult((Object)selected);
        }
        return 0;
    }
}
