/*
 * Composable-style lambda that hands eleven captured sharing objects to a nested
 * SharingContentBody. It copies every field into a local, casts the arguments to a Composer and an
 * int, and asks the composer's P method whether to proceed. If P answers true, it composes a
 * ContentContainer around the subscribed body; otherwise it calls the composer's S method. It
 * returns UnitValue in every case.
 */
package unnamed;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler;
import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfig;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class SharingContentLambda implements Function2 {
    public PermissionsConfig permissionsConfig;
    public Supplier2 eventSink;
    public String accountName;
    public PermissionsJoinConfig permissionsJoinConfig;
    public ChromeGroupActionHandler actionHandler;
    public ShareStepState stateHolder;
    public Sink viewModel;
    public ValueMapHolder sessionHolder;
    public ValueHolder7 navigator;
    public ShareKitViewModel sharingParams;
    public PeopleKitConfig peopleKitConfig;

    @Override
    public final Object invoke(Object composer, Object changed) {
        PermissionsConfig permissionsConfig = this.permissionsConfig;
        ShareKitViewModel sharingParams = this.sharingParams;
        PeopleKitConfig peopleKitConfig = this.peopleKitConfig;
        PermissionsJoinConfig permissionsJoinConfig = this.permissionsJoinConfig;
        String accountName = this.accountName;
        ValueMapHolder sessionHolder = this.sessionHolder;
        ChromeGroupActionHandler actionHandler = this.actionHandler;
        ShareStepState stateHolder = this.stateHolder;
        Sink viewModel = this.viewModel;
        Supplier2 eventSink = this.eventSink;
        ValueHolder7 navigator = this.navigator;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // P receives bit 0 of changed and whether the low two bits differ from binary 10, so
        // changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer2.P(changedFlags & 1, (changedFlags & 3) != 2)) {
            StyleNodeElement styleNodeElement = ModifierUtils.DEFAULT_ELEMENT;
            // All eleven captured values are copied onto the body, so it sees the same objects as
            // this lambda.
            SharingContentBody contentLambda = new SharingContentBody((byte) 1);
            contentLambda.permissionsConfig = permissionsConfig;
            contentLambda.sharingParams = sharingParams;
            contentLambda.peopleKitConfig = peopleKitConfig;
            contentLambda.permissionsJoinConfig = permissionsJoinConfig;
            contentLambda.accountName = accountName;
            contentLambda.sessionHolder = sessionHolder;
            contentLambda.actionHandler = actionHandler;
            contentLambda.stateHolder = stateHolder;
            contentLambda.viewModel = viewModel;
            contentLambda.eventSink = eventSink;
            contentLambda.navigator = navigator;
            // The body is passed through SubscriptionUtils.updateSubscription with the fixed key
            // -778473686 and this composer, and its result becomes ContentContainer's content
            // argument.
            ContentContainer.compose(styleNodeElement, null, SubscriptionUtils.updateSubscription(-778473686, contentLambda, composer2), composer2, 3078, 6);
        } else {
            composer2.S();
        }
        return UnitValue.INSTANCE;
    }
}
