package unnamed;

import android.content.Context;
import android.net.Uri;

import org.chromium.content_public.browser.MessagePayload;
import org.chromium.content_public.browser.MessagePort;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class TwaMessageBridge implements OriginVerificationListener {
    public PortMessageHandler messageCallback;
    public SessionServiceConnection serviceConnection;
    public WebContents webContents;
    public TrustSessionObserver trustSession;
    public MessagePort[] ports;
    public Uri expectedOrigin;
    public Uri targetOrigin;

    @Override
    public final void onOriginVerified(String args, AppOrigin sender, boolean verified, int count) {
        Uri senderUri = sender.uri;
        // Unverified origins are ignored, leaving the stored origins as they are.
        if (verified) {
            Uri expectedTarget = this.targetOrigin;
            // A previously set target origin takes precedence over the sender's own URI.
            Uri targetUri = expectedTarget != null ? expectedTarget : senderUri;
            String host = senderUri.getHost();
            String appScheme = "android-app://";
            String expectedSender = appScheme + host + "/" + args;
            Uri senderUri2 = Uri.parse(expectedSender);
            setTrustedOrigins(senderUri2, targetUri);
        }
    }

    public final void reset() {
        MessagePort[] ports = this.ports;
        // The service is unbound only when ports were open, and only if the connection still holds
        // a service.
        if (ports != null) {
            closePorts();
            SessionServiceConnection connection = this.serviceConnection;
            Context appContext = AppContextHolder.context;
            if (connection.service != null) {
                appContext.unbindService(connection);
                connection.service = null;
            }
        }
        ObserverBase trustSession = this.trustSession;
        if (trustSession != null) {
            trustSession.observe(null);
            this.trustSession = null;
        }
        this.webContents = null;
        this.expectedOrigin = null;
        this.targetOrigin = null;
    }

    public final void closePorts() {
        MessagePort[] ports = this.ports;
        if (ports == null) {
            return;
        }
        // Only the first port is closed, and only when it is neither closed already nor reporting
        // d().
        if (!ports[0].isClosed() && !this.ports[0].d()) {
            this.ports[0].close();
        }
        this.ports = null;
    }

    public final void setTrustedOrigins(Uri expected, Uri target) {
        this.expectedOrigin = expected;
        this.targetOrigin = target;
        if (expected != null) {
            WebContents sourceContents = this.webContents;
            if (sourceContents != null) {
                boolean destroyed = sourceContents.isDestroyed();
                if (!destroyed) {
                    WebContents contentsToConnect = this.webContents;
                    this.connect(contentsToConnect);
                }
            }
        }
    }

    public final void connect(WebContents contents) {
        SessionServiceConnection connection = this.serviceConnection;
        Uri expectedOrigin = this.expectedOrigin;
        if (expectedOrigin == null) {
            return;
        }
        boolean destroyed = contents.isDestroyed();
        if (destroyed) {
            return;
        }
        Uri targetOrigin = this.targetOrigin;
        String target = targetOrigin == null ? "" : targetOrigin.toString();
        // An empty or "*" target accepts any page, so the frame check is skipped.
        boolean valid = target.isEmpty();
        if (valid || "*".equals(target)) {
            valid = true;
        } else {
            // Only open a channel when the main frame's origin matches the target origin.
            RenderFrameHost frame = contents.getMainFrame();
            if (frame == null) {
                valid = false;
            } else {
                Origin frameOrigin = frame.n();
                boolean valid2;
                // A frame origin whose d flag is set is rejected without looking at the URL.
                if (frameOrigin != null && frameOrigin.d) {
                    valid2 = false;
                } else {
                    GURL currentUrl = frame.e();
                    // The URL must be non-empty and have its b flag set before origins are
                    // compared.
                    if (currentUrl != null && !currentUrl.a.isEmpty() && currentUrl.b) {
                        AppOrigin currentOrigin = AppOrigin.fromUrl(currentUrl.k());
                        AppOrigin expectedTargetOrigin = AppOrigin.fromUri(this.targetOrigin);
                        if (currentOrigin != null && expectedTargetOrigin != null) {
                            valid2 = currentOrigin.equals(expectedTargetOrigin);
                        } else {
                            valid2 = false;
                        }
                    } else {
                        valid2 = false;
                    }
                }
                valid = valid2;
            }
        }
        // On a mismatch, existing ports are closed and the service unbound; if no ports were open,
        // nothing changes.
        if (!valid) {
            MessagePort[] opened = this.ports;
            if (opened == null) {
                return;
            }
            closePorts();
            Context appContext = AppContextHolder.context;
            if (connection.service == null) {
                return;
            }
            appContext.unbindService(connection);
            connection.service = null;
            return;
        }
        // Any earlier channel is closed before a new port pair replaces it.
        closePorts();
        this.ports = contents.C1();
        MessagePort firstPort = this.ports[0];
        firstPort.a(this.messageCallback);
        MessagePayload payload = new MessagePayload("");
        String expectedScheme = this.expectedOrigin.toString();
        Uri targetValue = this.targetOrigin;
        String expectedTarget = targetValue == null ? "" : targetValue.toString();
        MessagePort[] targetPorts = new MessagePort[1];
        MessagePort remotePort = this.ports[1];
        targetPorts[0] = remotePort;
        // Port 0 stays here with the message callback, while port 1 is transferred with an empty
        // payload, the expected origin and the target (empty when unset).
        contents.W2(payload, expectedScheme, expectedTarget, targetPorts);
        // Marks the channel as ready before asking the connection to connect.
        connection.channelReady = true;
        connection.maybeConnect();
    }
}
