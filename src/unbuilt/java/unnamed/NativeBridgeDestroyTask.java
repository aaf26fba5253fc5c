/*
 * Recreates a bridge's native object. It destroys and clears any existing nativePtr first. It then
 * stores the result of N.OOOO, called with the bridge's profile and message and a BridgeCallback
 * that holds the bridge and a BridgeHolder for it.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.solvitra.JniUniquePtr;

public final class NativeBridgeDestroyTask implements Runnable {
    public NativeBridge bridge;
    
    @Override
    public void run() {
        NativeBridge bridge = this.bridge;
        
        BridgeHolder holder = new BridgeHolder((byte) 0);
        holder.bridge = bridge;
        
        JniUniquePtr ptr = bridge.nativePtr;
        if(ptr!= null) {
            ptr.destroy();
            bridge.nativePtr = null;
        }
            
        Profile profile = bridge.profile;
        String message = bridge.message;
        
        BridgeCallback callback = new BridgeCallback((byte) 1);
        callback.bridge = bridge;
        callback.holder = holder;
        
        bridge.nativePtr = (JniUniquePtr) N.OOOO(3, profile, message, callback);
    }
}
