/*
 * Reads fields of a native upb message straight from memory at offsets from pointer, and some
 * offsets differ when is64Bit is set. Presence bits live in the byte at pointer + 8, and isSet
 * reads the byte at pointer + 10. The text and bytes sub-fields are wrapped lazily: a getter
 * builds a TextItemBuilder only when its bit is set, caches it in a volatile field and returns
 * null otherwise, and the has checks treat a cached wrapper as present.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class LiteTextMessage extends UpbMessageBase implements TextModel {

  static final boolean assertionsOff;
    public volatile TextItemBuilder textValue;
    public volatile TextItemBuilder bytesValue;
  public LiteTextMessage() {
    super(MiniTables.MINI_TABLE);
  }

  public LiteTextMessage(UpbMessage parent) {
    super(parent);
  }

  @Override
  public final void clearState() {}

  @Override
  public final boolean hasText() {
    TextItemBuilder tmp = this.textValue;
    if (tmp == null) {
      int runtimeState = UpbRuntime.state;
      // Without a cached wrapper, presence comes from bit 1 of the byte at pointer + 8; the label
      // uses bit 2 and bytes use bit 4.
      return (UnsafeMemory.a(this.pointer + 8L) & 1) != 0;
    }
    return true;
  }

  @Override
  public final boolean hasLabel() {
    int runtimeState = UpbRuntime.state;
    return (UnsafeMemory.a(this.pointer + 8L) & 2) != 0;
  }

  @Override
  public final boolean hasBytes() {
    TextItemBuilder tmp = this.bytesValue;
    if (tmp == null) {
      int runtimeState = UpbRuntime.state;
      return (UnsafeMemory.a(this.pointer + 8L) & 4) != 0;
    }
    return true;
  }

  @Override
  public final boolean isSet() {
    int runtimeState = UpbRuntime.state;
    return UnsafeMemory.a(this.pointer + 10L) != 0;
  }

  @Override
  public final int getLength() {
    int runtimeState = UpbRuntime.state;
    // Field offsets move with pointer width: 12 versus 16 here, and 16 versus 28 for getCount.
    return UnsafeMemory.c(this.pointer + (is64Bit ? 12L : 16L));
  }

  @Override
  public final int getCount() {
    int runtimeState = UpbRuntime.state;
    return UnsafeMemory.c(this.pointer + (is64Bit ? 16L : 28L));
  }

  @Override
  public final MaterializationInput getText() {
    TextItemBuilder tmp;

    TextItemBuilder upbMessage = this.textValue;
    if (upbMessage == null) {
      int runtimeState = UpbRuntime.state;
      if ((UnsafeMemory.a(this.pointer + 8L) & 1) == 0) {
        tmp = null;
      } else {
        // 12 << 1 reads offset 24 on 64-bit builds and 12 otherwise; the wrapper is cached so
        // later calls skip the native read.
        tmp = new TextItemBuilder(readField(12 << (is64Bit ? 1 : 0), FieldDecoder.DEFAULT));
        this.textValue = tmp;
      }
    } else {
      tmp = upbMessage;
    }
    return tmp;
  }

  @Override
  public final MaterializationInput getBytesField() {
    TextItemBuilder tmp;

    TextItemBuilder upbMessage = this.bytesValue;
    if (upbMessage == null) {
      int runtimeState = UpbRuntime.state;
      if ((UnsafeMemory.a(this.pointer + 8L) & 4) == 0) {
        tmp = null;
      } else {
        tmp = new TextItemBuilder(readField(is64Bit ? 32 : 20, FieldDecoder.DEFAULT));
        this.bytesValue = tmp;
      }
    } else {
      tmp = upbMessage;
    }
    return tmp;
  }


  static {
    assertionsOff = false;
  }
}
