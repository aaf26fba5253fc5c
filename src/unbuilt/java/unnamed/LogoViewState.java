/*
 * Plain holder for a logo view's callback, delegate, owner, model, container and state byte, with
 * no behavior of its own.
 */
package unnamed;

import android.view.ViewGroup;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class LogoViewState {
    public Callback callback;
    public IndexListFactory delegate;
    public CardObserver owner;
    public PropertyModel model;
    public ViewGroup container;
    public byte state;
}
