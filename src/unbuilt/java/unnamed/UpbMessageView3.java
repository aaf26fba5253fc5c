/*
 * Supplies the current page and the page count from UnsafeMemory.c, applied to the message pointer
 * plus 16 and plus 12 respectively. Both getters read UpbNative.status first but return only the
 * memory value.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageView3 extends UpbMessageBase implements PageIndexProvider {
	@Override
	public final int getCurrentPage() {
		long fieldAddress = pointer + 16L;
		int status = UpbNative.status;
		return UnsafeMemory.c(fieldAddress);
	}

	@Override
	public final int getPageCount() {
		long fieldAddress = pointer + 12L;
		int status = UpbNative.status;
		return UnsafeMemory.c(fieldAddress);
	}

	public UpbMessageView3(UpbMessage message) {
		super(message);
	}
}
