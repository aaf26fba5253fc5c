/*
 * When run, wraps the request code, the listener and the forced flag in a GrantCallback bound to
 * the host, then asks the host to run the request with that callback.
 */
package unnamed;

public final class DeferredGrantTask implements Runnable {
    public ScaleOwner host;
    public int requestCode;
    public ScaleListener listener;
    public boolean forced;
    public ScaleRequest request;

    @Override
    public final void run() {
        // Fields are read into locals at run time, so values assigned after construction but
        // before run are the ones used.
        ScaleOwner host = this.host;
        ScaleRequest request = this.request;
        int requestCode = this.requestCode;
        ScaleListener listener = this.listener;
        boolean forced = this.forced;
        GrantCallback permissionGrantResult = new GrantCallback();
        permissionGrantResult.host = host;
        permissionGrantResult.requestCode = requestCode;
        permissionGrantResult.listener = listener;
        permissionGrantResult.forced = forced;
        host.runWithGrant(request, permissionGrantResult);
    }
}
