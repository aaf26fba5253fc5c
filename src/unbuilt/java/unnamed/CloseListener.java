/*
 * Forwards a language close event to target.close(false) and does nothing while target is null.
 */
package unnamed;

public final class CloseListener implements LanguageCloseListener {
    public CloseTarget target;

    @Override
    public final void onClose() {
        CloseTarget closeTarget = this.target;
        if (closeTarget != null) {
            closeTarget.close(false);
        }
    }
}
