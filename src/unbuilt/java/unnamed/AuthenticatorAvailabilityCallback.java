/*
 * Relays authenticator availability changes, with kind choosing the route. Kind 1 forwards an
 * enabled change to another instance held in target, which records a histogram and then notifies
 * its own listener. Any other kind wraps the value in a request and sends it to a responder.
 */
package unnamed;

public final class AuthenticatorAvailabilityCallback implements AvailabilityListener, BooleanListener {
    public final byte kind;
    public Object target;

    public AuthenticatorAvailabilityCallback(byte b) {
        this.kind = b;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        Object obj = this.target;
        byte b = this.kind;
        // The kind decides the type of target: kind 1 expects a nested callback there, and every
        // other kind expects a responder.
        if (b != 1) {
            Responder responder = (AuthenticatorResponder) obj;
            AuthenticatorRequest authenticatorRequest = new AuthenticatorRequest((byte) 0);
            authenticatorRequest.available = z;
            responder.respond(authenticatorRequest, 3, 2);
            return;
        }
        ((AuthenticatorAvailabilityCallback) obj).onAvailabilityChanged(z);
    }

    @Override
    public final void onAvailabilityChanged(boolean z) {
        AvailabilityListener availabilityListener = (AvailabilityListener) this.target;
        // The histogram is recorded before the listener runs, so the value is logged even if the
        // listener throws.
        HistogramRecorder.recordBoolean("WebAuthentication.IsUVPlatformAuthenticatorAvailable2", z);
        availabilityListener.onAvailabilityChanged(z);
    }
}
