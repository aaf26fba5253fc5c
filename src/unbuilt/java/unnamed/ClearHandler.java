/*
 * Resettable that clears a MessageDialogView by detaching its attachment if it is attached and
 * dropping the cached favicon bitmaps; prepare does nothing.
 */
package unnamed;

public final class ClearHandler implements Resettable {
    public MessageDialogView owner;

    @Override
    public final void prepare() {}

    @Override
    public final void reset() {
        MessageDialogView messageDialogView = this.owner;
        // The attachment is detached only while attached, and the flag is then cleared either way,
        // so a second reset does not detach again.
        if (messageDialogView.attached) {
            messageDialogView.attachment.detach();
        }
        messageDialogView.attached = false;
        FaviconCache2 faviconCache2 = messageDialogView.faviconCache;
        // The favicon cache may be absent; when it is present, all five bitmap slots are set to
        // null.
        if (faviconCache2 != null) {
            faviconCache2.specialBitmapDark = null;
            faviconCache2.specialBitmapLight = null;
            faviconCache2.defaultBitmapDark = null;
            faviconCache2.defaultBitmapLight = null;
            faviconCache2.specialBitmapRestricted = null;
        }
    }
}
