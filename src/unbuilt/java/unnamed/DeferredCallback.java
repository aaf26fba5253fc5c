package unnamed;

/**
 * Hands its payload to a {@link ResultConsumer}, unwrapping it from a
 * {@link HolderCell} first when {@link #mode} is non-zero.
 */
public final class DeferredCallback implements Runnable {

	/** 0 = payload is the result itself, else the payload is a HolderCell. */
	public final byte mode;

	public ResultConsumer target;

	public Object payload;

	public DeferredCallback(byte mode) {
		this.mode = mode;
	}

	@Override
	public void run() {
		ResultConsumer k = this.target;
		byte tag = this.mode;
		Object r = this.payload;
		if (tag != 0) {
			k.accept((LoadResult) ((HolderCell) r).value);
		} else {
			k.accept((LoadResult) r);
		}
	}
}
