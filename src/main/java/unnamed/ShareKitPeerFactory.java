package unnamed;

import javax.inject.Provider;

/** What a share-kit activity's peer is made of: the component holding the activity and the handler. */
public final class ShareKitPeerFactory {
    public final ActivityComponent activityHolder;
    public final Provider handlerProvider;

    public ShareKitPeerFactory(ActivityComponent activityHolder, Provider handlerProvider) {
        this.activityHolder = activityHolder;
        this.handlerProvider = handlerProvider;
    }
}
