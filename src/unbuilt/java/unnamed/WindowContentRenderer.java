/*
 * Acts as a composable body that renders the share UI into window for host. The second argument's
 * bits decide through shouldExecute whether to run. When it runs, a ShareKitContentLambda tied to
 * host is wrapped by SubscriptionUtils under a fixed key and passed to the launcher along with the
 * session and window. Otherwise the current group is skipped. The return value is always
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.view.Window;

public final class WindowContentRenderer implements TwoArgFunction {
    public ShareKitFragmentPeer host;
    public Window window;

    @Override
    public final Object invoke(Object messageData, Object statusBarColor) {
        ShareKitFragmentPeer host = this.host;
        Window window = this.window;
        UiComposer composer = (UiComposer) messageData;
        int ordinal = (Integer) statusBarColor;
        // Bit 0 of the flags, and whether their low two bits differ from 2, are what shouldExecute
        // receives.
        if (composer.shouldExecute(ordinal & 1, (ordinal & 3) != 2)) {
            ShareKitLauncher app = host.launcher;
            ShareKitViewModel locked = host.getSession();
            ShareKitContentLambda color = new ShareKitContentLambda();
            color.peer = host;
            ComposableBlock adjustForInsets = SubscriptionUtils.updateSubscription(1968779877, color, composer);
            ClassNameLogger message = ShareKitViewModel.LOGGER;
            app.launch(locked, window, adjustForInsets, composer, 4488);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
