/*
 * Ties registration of a holder's ComponentCallbacks on the application context to a view's
 * attachment. Attach registers and detach unregisters. The shared registered flag keeps repeated
 * attaches from registering twice and detaches from unregistering twice.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ComponentCallbackRegistrar implements View.OnAttachStateChangeListener {
    public ComponentCallbacksHolder owner;

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        ComponentCallbacksHolder holder = this.owner;
        Context context = view.getContext();
        if (holder.registered) {
            return;
        }
        // Using the application context on both paths makes the detach unregister from the same
        // context that registered.
        context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
        holder.registered = true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ComponentCallbacksHolder holder = this.owner;
        Context context = view.getContext();
        if (holder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
            holder.registered = false;
        }
    }
}
