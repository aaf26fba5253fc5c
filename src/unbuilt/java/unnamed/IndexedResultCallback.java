/*
 * Forwards a LoadStatus result to its owner, along with the index this callback was created for.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IndexedResultCallback implements Callback {
	public int index;
	public ResourceLoaderBridge owner;

	@Override
	public final void onResult(Object obj) {
		this.owner.onLoaded(this.index, (LoadStatus) obj);
	}
}
