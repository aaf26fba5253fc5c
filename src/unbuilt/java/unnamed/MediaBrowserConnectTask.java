/*
 * Runnable acting on a PlayerStateHolder in one of two modes. A nonzero mode builds a framework
 * MediaBrowser for the configured service component, wiring a connection callback and a message
 * handler that points back to the browser state. It stores the resulting handle on the holder and
 * starts connecting. Mode 0 calls the holder's fallback only when the holder is not released and
 * its session controller reports no current value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class MediaBrowserConnectTask implements Runnable {
    public final byte mode;
    public PlayerStateHolder owner;

    public MediaBrowserConnectTask(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        PlayerStateHolder playerStateHolder = this.owner;
        if (mode != 0) {
            Context context = playerStateHolder.context;
            ComponentName componentName = playerStateHolder.config.service.componentName;
            CoreHolder callbackHolder = new CoreHolder();
            // The callback holder gets the player state here and the browser state further down,
            // so both are set before connect() runs.
            callbackHolder.secondaryHandle = playerStateHolder;
            ConnectionCallbackWrapper connectionCallbackWrapper = new ConnectionCallbackWrapper(callbackHolder);
            Bundle rootHints = playerStateHolder.host.session.getRootHints();
            MediaBrowserHandle browserHandle = new MediaBrowserHandle();
            MediaBrowserState browserState = new MediaBrowserState();
            ServiceMessageHandler messageHandler = new ServiceMessageHandler();
            browserState.callback = messageHandler;
            browserState.controller = new ArrayMapBase(0);
            browserState.context = context;
            // Copies the session's root hints so the extras added below don't touch the original;
            // null hints give a fresh empty bundle.
            Bundle bundle = rootHints == null ? new Bundle() : new Bundle(rootHints);
            browserState.extras = bundle;
            // The extras carry a client version of 1 and this process's pid.
            bundle.putInt("extra_client_version", 1);
            bundle.putInt("extra_calling_pid", android.os.Process.myPid());
            // Being a weak reference, it does not keep the browser state reachable on its own.
            messageHandler.browserRef = new WeakReference<>(browserState);
            callbackHolder.primaryHandle = browserState;
            MediaBrowser mediaBrowser = new MediaBrowser(context, componentName, connectionCallbackWrapper, bundle);
            browserState.browser = mediaBrowser;
            browserHandle.impl = browserState;
            // The holder receives the handle before connect() is called.
            playerStateHolder.browserHandle = browserHandle;
            Logger2.log("Connecting to a MediaBrowserService.");
            mediaBrowser.connect();
            return;
        }
        if (!playerStateHolder.released && playerStateHolder.player.session.controller.getCurrent() == null) {
            playerStateHolder.fallback();
        }
    }
}
