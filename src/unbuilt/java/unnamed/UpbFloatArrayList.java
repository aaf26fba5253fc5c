/*
 * Reads values straight out of a native message by adding fixed offsets to its pointer. It reads a
 * float, a kind code and a float list, and the list is copied once and then cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

public final class UpbFloatArrayList extends UpbMessageBase
		implements FloatListMessage {
	public ArrayList floatCache;

	public UpbFloatArrayList(UpbMessage upbMessage) {
		super(upbMessage);
	}

	@Override
	public final float getFloatValue() {
		// The float sits 12 bytes past the message pointer.
		long address = this.nativePointer + 12;
		int nativeState = UpbNative.state;
		return UnsafeMemory.b(address);
	}

	@Override
	public final float getFloatAt(int i) {
		ArrayList arrayList = this.floatCache;
		if (arrayList == null) {
			// The list lives 24 bytes in on 64-bit and 20 bytes in on 32-bit. Once cached, later
			// native changes to it are not seen here.
			arrayList = UpbMessageValueUtils.b(
					this.nativePointer
							+ (UpbMessageBase.is64Bit
									? 24
									: 20));
			this.floatCache = arrayList;
		}
		return ((Float) arrayList.get(i)).floatValue();
	}

	@Override
	public final int getKind() {
		long address = this.nativePointer + 16;
		int nativeState = UpbNative.state;
		int c = UnsafeMemory.c(address);
		int i = 1;
		// Raw codes 0 to 6 map to 1 to 7. Any other code maps to 0, which the next step turns into
		// 1, so code 0 and unknown codes both return 1.
		int i2 = c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 4 ? c != 5 ? c != 6
				? 0
				: 7
				: 6
				: 5
				: 4
				: 3
				: 2
				: 1;
		if (i2 != 0) {
			i = i2;
		}
		return i;
	}

	@Override
	public final int getFloatCount() {
		ArrayList arrayList = this.floatCache;
		if (arrayList == null) {
			arrayList = UpbMessageValueUtils.b(
					this.nativePointer
							+ (UpbMessageBase.is64Bit
									? 24
									: 20));
			this.floatCache = arrayList;
		}
		return arrayList.size();
	}

	/**
	 * Nothing is freed here, and the cached list is kept.
	 */
	@Override
	public final void release() {
	}
}
