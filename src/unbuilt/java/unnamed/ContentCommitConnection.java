/*
 * Wraps an InputConnection so committed content goes first to an ActionHandler, wrapped in a
 * ClipDescriptionHolder, and reaches the wrapped connection only if the handler returns false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ActionHandler commitHandler;

    public ContentCommitConnection(InputConnection connection, ActionHandler action) {
        super(connection, false);
        commitHandler = action;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ClipDescriptionHolder desc;
        if (inputContentInfo == null) {
            desc = null;
        } else {
            ContentInfoSource src = new ContentInfoSource();
            src.contentInfo = inputContentInfo;
            desc = new ClipDescriptionHolder();
            desc.clipSource = src;
        }
        // A null InputContentInfo reaches the handler as a null holder; because of the
        // short-circuit, a true result means the wrapped connection never sees the commit.
        return commitHandler.handle(desc, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
