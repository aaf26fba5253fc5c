/*
 * Activity base that creates an ActorCoordinator in onInitialize and forwards lifecycle and
 * content changes to it. Each setContentView overload calls the superclass first and then reports
 * the new content root to the delegate with code 4. onInitialize must therefore have run before
 * any setContentView call. onDestroy tears the delegate down if one exists, and onStart posts a
 * deferred start task when a feature flag is on.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDelegateFragment extends BaseActivity implements DelegateOwner {
    public ActorCoordinator delegate;

    @Override
    public void onInitialize(Bundle bundle) {
        this.delegate = new ActorCoordinator(this, getContentRoot(), getStateProvider());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActorCoordinator actorCoordinator = this.delegate;
        // The null check covers destruction before onInitialize has run.
        if (actorCoordinator != null) {
            actorCoordinator.destroy();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (FeatureFlags17.deferredStartup.isEnabled()) {
            DelegateStartTask task = new DelegateStartTask();
            task.owner = this;
            // The task holds this activity as its owner and is posted to startupTasks rather than
            // run inside onStart.
            startupTasks.post(task);
        }
    }

    @Override
    public final ActorCoordinator getDelegate() {
        return this.delegate;
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        this.delegate.notifyContentChanged(4, getContentRoot(), null);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        this.delegate.notifyContentChanged(4, getContentRoot(), null);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.delegate.notifyContentChanged(4, getContentRoot(), null);
    }
}
