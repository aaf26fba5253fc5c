/*
 * Callback whose action depends on kind. Kind 0 passes an Integer result to the presenter as a
 * value change for the model. Any other kind sends a dialog result, with the model, to each
 * observer found by iterating the presenter's observer list.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ResultCallback20 implements Callback {
	public PropertyModel model;
	public ControllerHandle presenter;
	public final byte kind;

	public ResultCallback20(final byte kind) {
		this.kind = kind;
	}
	
	@Override
	public final void onResult(final Object o) {
		switch (kind) {
			case 0: {
				this.presenter.onValueChanged(this.model, (Integer) o);
				break;
			}
			
			default: {
				final ComponentDialog dialog = (ComponentDialog) o;
				final ControllerHandle presenter = this.presenter;
				final ObserverListIterator iterator = ObserverLists.iterator(presenter.observers, presenter.observers);
				while (iterator.hasNext()) {
					((ModelObserver) iterator.next()).onChanged(this.model, dialog);
				}
			}
		}
	}
}
