package unnamed;

import android.view.View;

/**
 * Insets listener that makes the delegate recompute its margins on every insets dispatch, then
 * returns the insets unchanged so none are consumed.
 */
public final class WindowInsetsForwarder implements InsetsListener {
    public AppModalPresenter delegate;

    @Override
    public final WindowInsetsHolder applyInsets(View view, WindowInsetsHolder windowInsetsHolder) {
        this.delegate.updateMargins();
        return windowInsetsHolder;
    }
}
