/*
 * Abstract contract for a tabs service. Every method is abstract, so all behaviour, state and
 * error handling come from subclasses. Eleven of the methods take a SessionToken. warmup and
 * isWarmedUp take a WarmupToken, and onDestroy, cleanup and isSupported take no arguments.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomTabsServiceBase {
	public abstract void onDestroy();

	/**
	 * Returns an int rather than a boolean; its range is defined by each subclass.
	 */
	public abstract int validateRelationship(final SessionToken p0, final String p1);

	public abstract boolean checkRelationship(final int p0, final SessionToken p1, final Uri p2);

	public abstract boolean newSession(final SessionToken p0);

	/**
	 * The trailing ArrayList is a raw type, so its element type is not checked at compile time.
	 */
	public abstract boolean mayLaunchUrl(final SessionToken p0, final Uri p1, final Bundle p2, final ArrayList p3);

	public abstract boolean requestPostMessageChannel(final SessionToken p0, final Uri p1, final Uri p2);

	public abstract boolean setPostMessage(final int p0, final SessionToken p1, final Uri p2);

	public abstract void receiveFile(final Intent p0);

	public abstract Bundle extraCommand(final String p0, final Bundle p1);

	public abstract void cleanup();

	public abstract boolean updateVisuals(final SessionToken p0, final Bundle p1);

	public abstract boolean isSupported();

	public abstract boolean setToolbarItems(final SessionToken p0, final ToolbarConfig p1);

	public abstract void setPrefetch(final SessionToken p0, final List p1, final PrefetchOptions p2);

	public abstract void warmup(final WarmupToken p0);

	public abstract boolean isWarmedUp(final WarmupToken p0);

	public abstract boolean isSessionValid(final SessionToken p0);

	public abstract void unregisterCallback(final SessionToken p0);
}
