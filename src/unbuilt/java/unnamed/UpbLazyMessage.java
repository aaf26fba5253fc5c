/*
 * Wraps a native upb message and exposes its sub-message fields through paired has and get
 * methods. A getter returns its cached wrapper if one is stored. Otherwise it tests one bit of
 * what UnsafeMemory.a returns for address plus 8 to 11; if the bit is set, it passes a slot offset
 * and a mini table to getSubMessage, wraps the result and caches it. A clear bit yields null and
 * nothing is cached, so the bit is read again on the next call. Each has method returns true as
 * soon as its cache is filled, without reading memory. For the index k in a method name, the flag
 * is byte 8 + k/8, bit k % 8, and the slot is 16 + 8k when is64Bit, otherwise 12 + 4k.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

/**
 * Message whose sub-message fields are wrapped lazily and cached. Field presence is read from the
 * presence bits in native memory; field offsets depend on the native pointer size.
 */
public final class UpbLazyMessage extends MessageBase implements ElementMessage {
  /**
   * Each field has its own volatile cache, which stays null until its getter finds the field
   * present; volatile makes a stored wrapper visible to other threads. Fields 4 and 21 use
   * different wrapper types and mini tables from the rest.
   */
  public volatile LazyBytes cachedField13;
  public volatile LazyBytes cachedField1;
  public volatile LazyBytes cachedField22;
  public volatile LazyBytes cachedField16;
  public volatile MessageMapField cachedField21;
  public volatile LazyBytes cachedField17;
  public volatile LazyBytes cachedField19;
  public volatile LazyBytes cachedField18;
  public volatile LazyBytes cachedField20;
  public volatile LazyBytes cachedField2;
  public volatile LazyBytes cachedField5;
  public volatile LazyBytes cachedField3;
  public volatile MessageOneofField cachedField4;
  public volatile LazyBytes cachedField6;
  public volatile LazyBytes cachedField15;
  public volatile LazyBytes cachedField7;
  public volatile LazyBytes cachedField8;
  public volatile LazyBytes cachedField23;
  public volatile LazyBytes cachedField24;
  public volatile LazyBytes cachedField0;

  /**
   * Field 13: 13/8 = 1 gives byte 9 and 13 % 8 = 5 gives bit 5, the same test getField13 makes
   * before building its wrapper.
   */
  @Override
  public final boolean hasField13() {
    if (cachedField13 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0);
    }
    return true;
  }

  /**
   * Returns true once getField1 has cached a wrapper, even if the native bit would now read clear;
   * otherwise it reads bit 1 at offset 8.
   */
  @Override
  public final boolean hasField1() {
    if (cachedField1 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 1)) != 0);
    }
    return true;
  }

  /**
   * Field 24 is the only field flagged at offset 11 (24/8 = 3, bit 0); its slot is 16 + 8*24 = 208
   * on 64-bit and 12 + 4*24 = 108 otherwise.
   */
  @Override
  public final OptionalDescriptor getField24() {
    LazyBytes field;
    if (cachedField24 == null) {
      long flagsAddress = this.address + 11;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0) {
        int i = MessageBase.is64Bit ? 208 : 108;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField24 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField24;
    }
    return field;
  }

  /**
   * Bit 3 of offset 8, matching getField3; a set bit means getField3 builds a wrapper instead of
   * returning null.
   */
  @Override
  public final boolean hasField3() {
    if (cachedField3 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 3)) != 0);
    }
    return true;
  }

  /**
   * Field 8 is the first flag stored at offset 9: 8/8 = 1 gives the byte and 8 % 8 = 0 gives the
   * bit.
   */
  @Override
  public final boolean hasField8() {
    if (cachedField8 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0);
    }
    return true;
  }

  /**
   * Field 17 is flagged by byte 10, bit 1; its slot is 152 on 64-bit (16 + 136) or 80 on 32-bit
   * (12 + 68).
   */
  @Override
  public final OptionalDescriptor getField17() {
    LazyBytes field;
    if (cachedField17 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 1)) != 0) {
        int i = MessageBase.is64Bit ? 152 : 80;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField17 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField17;
    }
    return field;
  }

  /**
   * Field 16 starts offset 10 at bit 0; its slot, 144 or 76, comes right after field 15's 136 or
   * 72.
   */
  @Override
  public final OptionalDescriptor getField16() {
    LazyBytes field;
    if (cachedField16 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0) {
        int i = MessageBase.is64Bit ? 144 : 76;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField16 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField16;
    }
    return field;
  }

  /**
   * Works like the other getters but returns a MessageMapField built with
   * UpbMiniTableHolderBase3.MINI_TABLE; the flag is byte 10, bit 5, and the slot is 184 or 96.
   */
  @Override
  public final ElementDetails getField21() {
    MessageMapField field;
    if (cachedField21 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0) {
        int i = MessageBase.is64Bit ? 184 : 96;
        field = new MessageMapField(getSubMessage(i, UpbMiniTableHolderBase3.MINI_TABLE));
        cachedField21 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField21;
    }
    return field;
  }

  /**
   * Field 7 uses the top bit of offset 8, so the mask is 1 << 7 = 128; its slot is 72 (16 + 56) or
   * 40 (12 + 28).
   */
  @Override
  public final OptionalDescriptor getField7() {
    LazyBytes field;
    if (cachedField7 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0) {
        int i = MessageBase.is64Bit ? 72 : 40;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField7 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField7;
    }
    return field;
  }

  /**
   * Shares its cache with hasField3: once this stores cachedField3, hasField3 answers true without
   * reading memory. Its slot is 40 or 24.
   */
  @Override
  public final OptionalDescriptor getField3() {
    LazyBytes field;
    if (cachedField3 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 3)) != 0) {
        int i = MessageBase.is64Bit ? 40 : 24;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField3 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField3;
    }
    return field;
  }

  /**
   * Byte 10, bit 6, the flag getField22 checks before it reads slot 192 or 100.
   */
  @Override
  public final boolean hasField22() {
    if (cachedField22 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 6)) != 0);
    }
    return true;
  }

  /**
   * Slot 24 on 64-bit and 16 on 32-bit, which is 8 or 4 bytes past field 0's 16 or 12.
   */
  @Override
  public final OptionalDescriptor getField1() {
    LazyBytes field;
    if (cachedField1 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 1)) != 0) {
        int i = MessageBase.is64Bit ? 24 : 16;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField1 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField1;
    }
    return field;
  }

  /**
   * Field 20: 20/8 = 2 gives byte 10 and 20 % 8 = 4 gives bit 4; its slot is 176 or 92.
   */
  @Override
  public final OptionalDescriptor getField20() {
    LazyBytes field;
    if (cachedField20 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 4)) != 0) {
        int i = MessageBase.is64Bit ? 176 : 92;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField20 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField20;
    }
    return field;
  }

  /**
   * Byte 10, bit 2; it reads slot 160 (16 + 8*18) or 84 (12 + 4*18) only when that bit is set.
   */
  @Override
  public final OptionalDescriptor getField18() {
    LazyBytes field;
    if (cachedField18 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 2)) != 0) {
        int i = MessageBase.is64Bit ? 160 : 84;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField18 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField18;
    }
    return field;
  }

  /**
   * Tests the same 128 mask at offset 8 that getField7 uses.
   */
  @Override
  public final boolean hasField7() {
    if (cachedField7 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0);
    }
    return true;
  }

  /**
   * Byte 8, bit 6, slot 64 or 36; it returns null without caching while the bit is clear.
   */
  @Override
  public final OptionalDescriptor getField6() {
    LazyBytes field;
    if (cachedField6 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 6)) != 0) {
        int i = MessageBase.is64Bit ? 64 : 36;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField6 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField6;
    }
    return field;
  }

  /**
   * Bit 2 at offset 8, paired with getField2.
   */
  @Override
  public final boolean hasField2() {
    if (cachedField2 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 2)) != 0);
    }
    return true;
  }

  /**
   * Bit 1 at offset 10, paired with getField17; once that cache is filled, the read is skipped.
   */
  @Override
  public final boolean hasField17() {
    if (cachedField17 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 1)) != 0);
    }
    return true;
  }

  /**
   * Bit 6 at offset 8; returns true at once after getField6 has cached a wrapper.
   */
  @Override
  public final boolean hasField6() {
    if (cachedField6 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 6)) != 0);
    }
    return true;
  }

  /**
   * Reads bit 4 of offset 10, the flag that getField20 relies on.
   */
  @Override
  public final boolean hasField20() {
    if (cachedField20 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 4)) != 0);
    }
    return true;
  }

  /**
   * Field 2: byte 8, bit 2; its slot is 32 (16 + 16) or 20 (12 + 8).
   */
  @Override
  public final OptionalDescriptor getField2() {
    LazyBytes field;
    if (cachedField2 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 2)) != 0) {
        int i = MessageBase.is64Bit ? 32 : 20;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField2 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField2;
    }
    return field;
  }

  /**
   * Bit 0 of offset 10, so the mask is 1.
   */
  @Override
  public final boolean hasField16() {
    if (cachedField16 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0);
    }
    return true;
  }

  /**
   * Field 15 takes the top bit of offset 9 (15 % 8 = 7); its slot is 136 or 72.
   */
  @Override
  public final OptionalDescriptor getField15() {
    LazyBytes field;
    if (cachedField15 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0) {
        int i = MessageBase.is64Bit ? 136 : 72;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField15 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField15;
    }
    return field;
  }

  /**
   * Bit 2 at offset 10, the same test that getField18 makes.
   */
  @Override
  public final boolean hasField18() {
    if (cachedField18 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 2)) != 0);
    }
    return true;
  }

  /**
   * Bit 5 at offset 8 (mask 32), the flag tested before getField5 reads its slot.
   */
  @Override
  public final boolean hasField5() {
    if (cachedField5 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0);
    }
    return true;
  }

  /**
   * Bit 5 at offset 10; cachedField21 holds a MessageMapField, but the cache test works the same
   * way.
   */
  @Override
  public final boolean hasField21() {
    if (cachedField21 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0);
    }
    return true;
  }

  /**
   * Field 0 sets the bases of the pattern: byte 8, bit 0, and slot 16 on 64-bit or 12 on 32-bit,
   * from which 16 + 8k and 12 + 4k grow.
   */
  @Override
  public final OptionalDescriptor getField0() {
    LazyBytes field;
    if (cachedField0 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0) {
        int i = MessageBase.is64Bit ? 16 : 12;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField0 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField0;
    }
    return field;
  }

  /**
   * Mask 1 << 7 at offset 9, matching getField15.
   */
  @Override
  public final boolean hasField15() {
    if (cachedField15 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0);
    }
    return true;
  }

  /**
   * Bit 4 at offset 8; cachedField4 holds a MessageOneofField, not a LazyBytes.
   */
  @Override
  public final boolean hasField4() {
    if (cachedField4 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 4)) != 0);
    }
    return true;
  }

  /**
   * Returns a MessageOneofField wrapping the sub-message read from slot 48 or 28 with
   * UpbMiniTableHolder2.MINI_TABLE, while the LazyBytes getters use DefaultFactory.MINI_TABLE.
   */
  @Override
  public final MessageOneofFieldReader getField4() {
    MessageOneofField field;
    if (cachedField4 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 4)) != 0) {
        int i = MessageBase.is64Bit ? 48 : 28;
        field = new MessageOneofField(getSubMessage(i, UpbMiniTableHolder2.MINI_TABLE));
        cachedField4 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField4;
    }
    return field;
  }

  /**
   * Field 5: byte 8, bit 5; its slot is 56 (16 + 40) or 32 (12 + 20).
   */
  @Override
  public final OptionalDescriptor getField5() {
    LazyBytes field;
    if (cachedField5 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0) {
        int i = MessageBase.is64Bit ? 56 : 32;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField5 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField5;
    }
    return field;
  }

  /**
   * The top bit of offset 10 (23 % 8 = 7), as tested by getField23.
   */
  @Override
  public final boolean hasField23() {
    if (cachedField23 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0);
    }
    return true;
  }

  /**
   * Slot 120 on 64-bit and 64 on 32-bit, guarded by bit 5 of offset 9.
   */
  @Override
  public final OptionalDescriptor getField13() {
    LazyBytes field;
    if (cachedField13 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 5)) != 0) {
        int i = MessageBase.is64Bit ? 120 : 64;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField13 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField13;
    }
    return field;
  }

  /**
   * The lowest bit of offset 8; returns true without a memory read once getField0 has cached a
   * wrapper.
   */
  @Override
  public final boolean hasField0() {
    if (cachedField0 == null) {
      long flagsAddress = this.address + 8;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0);
    }
    return true;
  }

  /**
   * Field 19: byte 10, bit 3 (19 % 8); its slot is 168 or 88.
   */
  @Override
  public final OptionalDescriptor getField19() {
    LazyBytes field;
    if (cachedField19 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 3)) != 0) {
        int i = MessageBase.is64Bit ? 168 : 88;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField19 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField19;
    }
    return field;
  }

  /**
   * Slot 200 or 104, the last one before field 24's 208 or 108, guarded by bit 7 of offset 10.
   */
  @Override
  public final OptionalDescriptor getField23() {
    LazyBytes field;
    if (cachedField23 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 7)) != 0) {
        int i = MessageBase.is64Bit ? 200 : 104;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField23 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField23;
    }
    return field;
  }

  @Override
  public final void release() {}

  /**
   * Field 8: byte 9, bit 0; its slot is 80 (16 + 64) or 44 (12 + 32).
   */
  @Override
  public final OptionalDescriptor getField8() {
    LazyBytes field;
    if (cachedField8 == null) {
      long flagsAddress = this.address + 9;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0) {
        int i = MessageBase.is64Bit ? 80 : 44;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField8 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField8;
    }
    return field;
  }

  /**
   * The only check that reads offset 11, testing bit 0.
   */
  @Override
  public final boolean hasField24() {
    if (cachedField24 == null) {
      long flagsAddress = this.address + 11;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 0)) != 0);
    }
    return true;
  }

  /**
   * Byte 10, bit 6; the sub-message at slot 192 or 100 is wrapped in LazyBytes and cached.
   */
  @Override
  public final OptionalDescriptor getField22() {
    LazyBytes field;
    if (cachedField22 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      if ((UnsafeMemory.a(flagsAddress) & (1 << 6)) != 0) {
        int i = MessageBase.is64Bit ? 192 : 100;
        field = new LazyBytes(getSubMessage(i, DefaultFactory.MINI_TABLE));
        cachedField22 = field;
      } else {
        field = null;
      }
    } else {
      field = cachedField22;
    }
    return field;
  }

  /**
   * Bit 3 of offset 10, paired with getField19.
   */
  @Override
  public final boolean hasField19() {
    if (cachedField19 == null) {
      long flagsAddress = this.address + 10;
      int alignment = UnsafeMemoryConstants.memoryAlignment;
      return ((UnsafeMemory.a(flagsAddress) & (1 << 3)) != 0);
    }
    return true;
  }

  /**
   * Both constructors defer to MessageBase; address is inherited rather than declared here, and
   * every flag and slot offset is added to it.
   */
  public UpbLazyMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public UpbLazyMessage(UpbMiniTable upbMiniTable) {
    super(upbMiniTable);
  }
}
