package unnamed;

import android.app.Activity;

import javax.inject.Provider;

/**
 * An activity's dependency component: the activity, and one share-kit handler for it, which also
 * serves as the use case that finishes the activity when its request fails. There is no share
 * session back end here, so the handler has no session store and no current session.
 */
public final class ActivityComponent {
    public final Activity activity;
    public final Provider failedUseCaseProvider;
    public final InstanceProvider peerInjectorProvider;

    public ActivityComponent(Activity activity) {
        this.activity = activity;
        ShareKitHandler handler = new ShareKitHandler();
        handler.sessionProvider = Optional2.fromNullable(null);
        InstanceProvider handlerProvider = new InstanceProvider(handler);
        this.failedUseCaseProvider = handlerProvider;
        ShareKitPeerInjector injector = new ShareKitPeerInjector();
        injector.peerFactory = new ShareKitPeerFactory(this, handlerProvider);
        this.peerInjectorProvider = new InstanceProvider(injector);
    }
}
