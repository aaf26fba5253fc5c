package unnamed;

import android.view.View;

/**
 * Forwards every click on the view to the delegate's execute method.
 */
public final class ClickDelegate implements View.OnClickListener {
    public ActorTaskManager delegate;

    @Override
    public void onClick(View v) {
        delegate.execute();
    }
}
