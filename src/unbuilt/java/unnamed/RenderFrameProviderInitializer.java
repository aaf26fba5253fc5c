/*
 * Registers per-frame interface factories for payments, a frame-bound service, authentication,
 * digital goods and sharing, each bound to the given RenderFrameHost. Before the authenticator is
 * added, it derives a value from the frame's web contents through three mapping steps and sets the
 * metrics source from it. The share service also receives the frame's window and a profile
 * supplier taken from that window's user data.
 */
package unnamed;

import java.util.Optional;

import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class RenderFrameProviderInitializer implements InterfaceRegistrar {
    @Override
    public final void registerProviders(InterfaceRegistry registry, Object obj) {
        RenderFrameHost frameHost = (RenderFrameHost) obj;
        PaymentHandlerFactory paymentHandlerFactory = new PaymentHandlerFactory();
        paymentHandlerFactory.frameHost = frameHost;
        registry.addInterface(PaymentHandlerInterface.MANAGER, paymentHandlerFactory);
        FrameBoundFactory frameBoundFactory = new FrameBoundFactory();
        frameBoundFactory.frameHost = frameHost;
        registry.addInterface(FrameBoundInterface.MANAGER, frameBoundFactory);
        AuthenticatorFactory authenticatorFactory = new AuthenticatorFactory();
        authenticatorFactory.frameHost = frameHost;
        // If the web contents are null or any mapping step yields null, the Optional falls back to
        // 7, which makes the source 3; only a result of 0 gives 4.
        int intValue = (Integer) Optional.ofNullable(FrameWebContents.fromFrameHost(frameHost))
                .map(new WebContentsMapper((byte) 0)).map(new WebContentsMapper((byte) 1))
                .map(new WebContentsMapper((byte) 2)).orElse(7);
        AuthenticatorMetrics.getInstance().source = intValue == 0 ? (byte) 4 : (byte) 3;
        registry.addInterface(AuthenticatorInterface.MANAGER, authenticatorFactory);
        DigitalGoodsFactory digitalGoodsFactory = new DigitalGoodsFactory();
        digitalGoodsFactory.frameHost = frameHost;
        registry.addInterface(DigitalGoodsConstants.DIGITAL_GOODS_FACTORY, digitalGoodsFactory);
        ShareServiceInterface shareServiceInterface = new ShareServiceInterface();
        shareServiceInterface.frameHost = frameHost;
        WebContents webContents = FrameWebContents.fromFrameHost(frameHost);
        ProfileSupplier profileSupplier = null;
        WindowAndroid window;
        // Destroyed web contents are treated like missing ones, so no window is read from them.
        if (webContents != null && !webContents.isDestroyed()) {
            window = webContents.getWindowAndroid();
        } else {
            window = null;
        }
        shareServiceInterface.window = window;
        // Without a window, the profile supplier stays null.
        if (window != null) {
            profileSupplier = (ProfileSupplier) window.userDataHost.retrieve(ConstantsHolder.EMPTY);
        }
        shareServiceInterface.profileSupplier = profileSupplier;
        registry.addInterface(ShareService.MANAGER, shareServiceInterface);
    }
}
