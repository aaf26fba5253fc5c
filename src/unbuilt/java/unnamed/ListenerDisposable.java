/*
 * Disposes of a registration. The listener is unregistered from the owner's registry first, then
 * the ReleasableTask held in holder is released if one is present.
 */
package unnamed;

public final class ListenerDisposable implements ResourceHandle2 {
	public RegistryOwner registry;
	public RegistryObserver listener;
	public HolderCell holder;

	@Override
	public final void dispose() {
		this.registry.getRegistry().unregister(this.listener);
		ReleasableTask value = (ReleasableTask) this.holder.value;
		if (value != null) {
			value.release();
		}
	}
}
