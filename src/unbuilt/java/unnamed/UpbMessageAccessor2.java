/*
 * Accessor over a native upb message for seven optional fields: three repeated-message fields and
 * four LazyBytes fields. Each has/get pair tests one bit of the value UnsafeMemory.a returns at
 * baseAddress+8 or baseAddress+9. A get on a set bit wraps the result of allocateNative in a new
 * Java object and caches it in a volatile field. Once that cache exists, has returns true without
 * testing the bit. Two kind getters map a value read at a layout-dependent offset to 1, 2 or 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageAccessor2 extends UpbMessageBase implements UpbMessageAccessor {
	/**
	 * Each cache starts null and is filled only by its getter when the presence bit is set; a
	 * clear bit leaves it null, so every later call tests the bit again.
	 */
	public volatile UpbRepeatedMessage cachedFieldOne;
	public volatile UpbRepeatedMessage cachedFieldTwo;
	public volatile UpbRepeatedMessage cachedFieldThree;
	public volatile LazyBytes cachedFieldFour;
	public volatile LazyBytes cachedFieldFive;
	public volatile LazyBytes cachedFieldSix;
	public volatile LazyBytes cachedFieldSeven;
	
	public UpbMessageAccessor2(final UpbMessage upbMessage) {
		super(upbMessage);
	}
	
	public UpbMessageAccessor2(final UpbMiniTable upbMiniTable) {
		super(upbMiniTable);
	}
	
	@Override
	public final void clearState() {
	}
	
	@Override
	public final OptionalDescriptor getFieldSix() {
		LazyBytes lazyBytes;
		if ((lazyBytes = cachedFieldSix) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			// Field six uses bit 0x80 of baseAddress+8. The second argument to allocateNative is
			// 64 when is64Bit is set, otherwise 40.
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x80) != 0x0) {
				lazyBytes = (cachedFieldSix = new LazyBytes(this.allocateNative(UpbMessageBase.is64Bit ? 64 : 40, DefaultFactory.instance)));
				return lazyBytes;
			}
			lazyBytes = null;
		}
		return lazyBytes;
	}
	
	@Override
	public final OptionalDescriptor getFieldFour() {
		LazyBytes cachedFieldFour;
		if ((cachedFieldFour = this.cachedFieldFour) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			// Bit map for baseAddress+8: 0x1, 0x2 and 0x4 are fields one to three, 0x20 is four,
			// 0x40 is five, 0x80 is six. For example, a value of 0x21 marks fields one and four
			// present.
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x20) != 0x0) {
				cachedFieldFour = (this.cachedFieldFour = new LazyBytes(this.allocateNative(UpbMessageBase.is64Bit ? 48 : 32, DefaultFactory.instance)));
				return cachedFieldFour;
			}
			cachedFieldFour = null;
		}
		return cachedFieldFour;
	}
	
	@Override
	public final OptionalDescriptor getFieldSeven() {
		LazyBytes cachedFieldSeven;
		if ((cachedFieldSeven = this.cachedFieldSeven) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			// Field seven is the only one tested at baseAddress+9, bit 0x1, with 72 or 44 passed
			// by layout.
			if ((UnsafeMemory.a(baseAddress + 9L) & 0x1) != 0x0) {
				cachedFieldSeven = (this.cachedFieldSeven = new LazyBytes(this.allocateNative(UpbMessageBase.is64Bit ? 72 : 44, DefaultFactory.instance)));
				return cachedFieldSeven;
			}
			cachedFieldSeven = null;
		}
		return cachedFieldSeven;
	}
	
	@Override
	public final OptionalDescriptor getFieldFive() {
		LazyBytes cachedFieldFive;
		if ((cachedFieldFive = this.cachedFieldFive) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			// Field five uses bit 0x40 and passes 56 on 64-bit layouts or 36 otherwise.
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x40) != 0x0) {
				cachedFieldFive = (this.cachedFieldFive = new LazyBytes(this.allocateNative(UpbMessageBase.is64Bit ? 56 : 36, DefaultFactory.instance)));
				return cachedFieldFive;
			}
			cachedFieldFive = null;
		}
		return cachedFieldFive;
	}
	
	@Override
	public final ImageList getFieldOne() {
		UpbRepeatedMessage cachedFieldOne;
		if ((cachedFieldOne = this.cachedFieldOne) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x1) != 0x0) {
				// The shift doubles the argument on 64-bit layouts: 12 << 1 = 24, otherwise 12.
				// Fields two and three give 32/16 and 40/20 the same way.
				cachedFieldOne = (this.cachedFieldOne = new UpbRepeatedMessage(this.allocateNative(12 << (UpbMessageBase.is64Bit ? 1 : 0), RepeatedFactory.instance)));
				return cachedFieldOne;
			}
			cachedFieldOne = null;
		}
		return cachedFieldOne;
	}
	
	@Override
	public final ImageList getFieldTwo() {
		UpbRepeatedMessage cachedFieldTwo;
		if ((cachedFieldTwo = this.cachedFieldTwo) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x2) != 0x0) {
				cachedFieldTwo = (this.cachedFieldTwo = new UpbRepeatedMessage(this.allocateNative(16 << (UpbMessageBase.is64Bit ? 1 : 0), RepeatedFactory.instance)));
				return cachedFieldTwo;
			}
			cachedFieldTwo = null;
		}
		return cachedFieldTwo;
	}
	
	@Override
	public final ImageList getFieldThree() {
		UpbRepeatedMessage cachedFieldThree;
		if ((cachedFieldThree = this.cachedFieldThree) == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x4) != 0x0) {
				cachedFieldThree = (this.cachedFieldThree = new UpbRepeatedMessage(this.allocateNative(20 << (UpbMessageBase.is64Bit ? 1 : 0), RepeatedFactory.instance)));
				return cachedFieldThree;
			}
			cachedFieldThree = null;
		}
		return cachedFieldThree;
	}
	
	/**
	 * Reads at baseAddress+12 when is64Bit is set and +24 otherwise, through UnsafeMemory.c.
	 */
	@Override
	public final int getKindOne() {
		long n;
		if (UpbMessageBase.is64Bit) {
			n = 12L;
		}
		else {
			n = 24L;
		}
		final int alignment = UnsafeMemoryConstants.memoryAlignment;
		// Maps 0 to 1, 1 to 2 and 2 to 3; any other value, such as 7, also gives 1.
		switch (UnsafeMemory.c(baseAddress + n)) {
			default: {
				return 1;
			}
			case 0: {
				return 1;
			}
			case 1: {
				return 2;
			}
			case 2: {
				return 3;
			}
		}
	}
	
	@Override
	public final int getKindTwo() {
		long n;
		if (UpbMessageBase.is64Bit) {
			n = 16L;
		}
		else {
			n = 28L;
		}
		final int alignment = UnsafeMemoryConstants.memoryAlignment;
		switch (UnsafeMemory.c(baseAddress + n)) {
			default: {
				return 1;
			}
			case 0: {
				return 1;
			}
			case 1: {
				return 2;
			}
			case 2: {
				return 3;
			}
		}
	}
	
	@Override
	public final boolean hasFieldFive() {
		// A cached field counts as present even if its bit reads clear now; only with no cache is
		// bit 0x40 tested.
		if (cachedFieldFive == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x40) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldFour() {
		if (cachedFieldFour == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x20) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldOne() {
		if (cachedFieldOne == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x1) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldSeven() {
		// Uses bit 0x1 of baseAddress+9, matching getFieldSeven.
		if (cachedFieldSeven == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 9L) & 0x1) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldSix() {
		if (cachedFieldSix == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x80) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldThree() {
		if (cachedFieldThree == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x4) == 0x0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean hasFieldTwo() {
		if (cachedFieldTwo == null) {
			final int alignment = UnsafeMemoryConstants.memoryAlignment;
			if ((UnsafeMemory.a(baseAddress + 8L) & 0x2) == 0x0) {
				return false;
			}
		}
		return true;
	}
}
