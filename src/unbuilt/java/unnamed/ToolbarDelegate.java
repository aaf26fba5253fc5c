/*
 * Abstract base for a toolbar text control. Subclasses must supply the context, selection, text,
 * enabled and visible state, and key handling. The other operations do nothing or answer false or
 * null by default, so a subclass overrides only what it supports.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ToolbarDelegate {
    public abstract Context getContext();

    public abstract int getSelectionEnd();

    public abstract int getSelectionStart();

    public abstract boolean hasText();

    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    public abstract void setCursorPosition(int position);

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(CharSequence charSequence);

    public abstract void setVisible(boolean visible);

    public void clearFocus() {
    }

    /**
     * The default builds no button and returns null for any spec.
     */
    public ToolbarButton buildToolbarButton(ButtonSpec buttonSpec) {
        return null;
    }

    public boolean canGoBack() {
        return false;
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isEditing() {
        return false;
    }

    public void requestFocus() {
    }

    public void setFocusable(boolean focusable) {
    }

    public void setLoading(boolean loading) {
    }
}
