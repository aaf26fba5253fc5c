/*
 * Connects a ComposableContent to a ComposeOwner for a ComposeViewHost unless the host is
 * disposed, and always returns Unit. The first call records the content and arranges for the host
 * to observe the owner's lifecycle. Later calls set the content on the host's composition once
 * that lifecycle is at least CREATED.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewAttachLambda implements Function1 {
    public ComposeViewHost owner;
    public ComposableContent callbackTarget;

    @Override
    public final Object invoke(Object p1) {
        var host = owner;
        var content = callbackTarget;
        var composeOwner = (ComposeOwner) p1;
        if (!host.disposed) {
            composeOwner.prepare();
            View view = composeOwner.view;
            var lifecycle = composeOwner.lifecycleOwner.getLifecycle();
            host.content = content;
            if (host.observedLifecycle == null) {
                // Observing the lifecycle has to happen on the view's thread.
                if (!Equality.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                    // observedLifecycle stays null here, so a repeated call before the posted task
                    // runs takes this branch again.
                    var attachTask = new LifecycleAttachTask();
                    attachTask.owner = host;
                    attachTask.lifecycle = lifecycle;
                    view.post(attachTask);
                } else {
                    host.observedLifecycle = lifecycle;
                    lifecycle.addObserver(host);
                }
            } else if (lifecycle.state.isAtLeast(LifecycleState.CREATED)) {
                var composition = host.composition;
                var wrapper = new ContentWrapper();
                wrapper.owner = host;
                wrapper.composeOwner = composeOwner;
                wrapper.content = content;
                composition.setContent(new ComposableFunction(-1723985096, true, wrapper));
            }
        }
        return UnitValue.INSTANCE;
    }
}
