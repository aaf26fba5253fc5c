/*
 * Callback whose mode byte, fixed at construction, picks one of two ways to handle a
 * ResultMessage. A nonzero mode passes data to native code for the controller's web contents; mode
 * zero dispatches on message type to the controller's flag or error handler.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.content_public.browser.WebContents;

public final class NavigationResultCallback implements Callback {
    public TabHelperAdapter controller;
    public final byte mode;

    public NavigationResultCallback(byte b) {
        this.mode = b;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.mode;
        TabHelperAdapter tabHelperAdapter = this.controller;
        ResultMessage resultMessage = (ResultMessage) obj;
        if (b != 0) {
            WebContents webContents = tabHelperAdapter.webContents;
            if (webContents != null) {
                // Message data is passed only for type 2 messages, and null for other types.
                // Nothing happens if the web contents is null.
                N.VOO(
                        69,
                        webContents,
                        resultMessage.type == 2
                                ? resultMessage.data
                                : null);
                return;
            }
            return;
        }
        byte b2 = resultMessage.type;
        ResultPayload resultPayload = resultMessage.payload;
        // Type 1 reports the message flag for the payload id, type 2 reports an error with the
        // payload and data, and any other type is ignored.
        if (b2 != 1) {
            if (b2 == 2) {
                tabHelperAdapter.handleError(resultPayload, resultMessage.data);
            }
        } else {
            boolean z = resultMessage.flag;
            tabHelperAdapter.handleFlag(resultPayload.id, z);
        }
    }
}
