/*
 * Forwards each MediaDrm event to the owner's handler as a message, with the event code as what
 * and sessionId as obj. extra and data are not passed on.
 */
package unnamed;

import android.media.MediaDrm;

public final class MediaDrmEventForwarder implements android.media.MediaDrm.OnEventListener {
	public DrmSessionOwner owner;

	@Override
	public final void onEvent(final MediaDrm mediaDrm, final byte[] sessionId, final int event, final int extra, final byte[] data) {
		this.owner.value.eventHandler.obtainMessage(event, sessionId).sendToTarget();
	}
}
