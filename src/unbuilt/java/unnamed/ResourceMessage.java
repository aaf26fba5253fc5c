package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;

/**
 * Reads a resource record directly from native memory at address. Width and height sit at fixed
 * offsets, while a selector value at address+20 tells which of url, buffer, nestedA or nestedB is
 * held. The string, buffer and nested messages are built lazily on first access and cached in
 * volatile fields, so later calls reuse them.
 */
public final class ResourceMessage extends NativeMessage implements ResourceData {

  /**
   * These MiniTableField handles supply the offsets that getUrl and getBuffer read at.
   */
  public static final MiniTableField urlField = ResourceMessageSchema.MINI_TABLE.d(1);
  public static final MiniTableField bufferField = ResourceMessageSchema.MINI_TABLE.d(2);
  public volatile String url;
  public volatile ByteBuffer buffer;
  public volatile NestedAMessage nestedA;
  public volatile NestedBMessage nestedB;

  public ResourceMessage(UpbMessage message) {
    super(message);
  }

  @Override
  public final void clearFields() {}

  @Override
  public boolean hasBuffer() {
    // Each has-check compares the same selector at address+20: 2 here, 1 in hasUrl, 3 in
    // hasNestedA and 6 in hasNestedB. A single selector value can therefore satisfy only one of
    // these comparisons.
    long position = address + 20L;
    // Reading the field makes sure UpbLoader is initialized before memory is read.
    int loadState = UpbLoader.loadState;
    return UnsafeMemory.e(position) == 2;
  }

  @Override
  public boolean hasNestedA() {
    // An already cached nestedA answers true without touching memory; otherwise the selector must
    // equal 3.
    if (nestedA == null) {
      long position = address + 20L;
      int loadState = UpbLoader.loadState;
      if (UnsafeMemory.e(position) != 3) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean hasNestedB() {
    if (nestedB == null) {
      long position = address + 20L;
      int loadState = UpbLoader.loadState;
      if (UnsafeMemory.e(position) != 6) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean hasUrl() {
    long position = address + 20L;
    int loadState = UpbLoader.loadState;
    return UnsafeMemory.e(position) == 1;
  }

  @Override
  public NestedAData getNestedA() {
    NestedAMessage value;
    if (nestedA == null) {
      long position = address + 20L;
      int loadState = UpbLoader.loadState;
      if (UnsafeMemory.e(position) == 3) {
        // The nested message is read from offset 24, the same slot getNestedB reads from; the
        // selector (3 here, 6 there) decides which type is built.
        value = new NestedAMessage(readMessage(24, NestedAMessageSchema.MINI_TABLE));
        nestedA = value;
      } else {
        value = null;
      }
    } else {
      value = nestedA;
    }
    return value;
  }

  @Override
  public NestedBData getNestedB() {
    NestedBMessage value;
    if (nestedB == null) {
      long position = address + 20L;
      int loadState = UpbLoader.loadState;
      if (UnsafeMemory.e(position) == 6) {
        value = new NestedBMessage(readMessage(24, NestedBMessageSchema.MINI_TABLE));
        nestedB = value;
      } else {
        value = null;
      }
    } else {
      value = nestedB;
    }
    return value;
  }

  @Override
  public ByteBuffer getBuffer() {
    if (!hasBuffer()) {
      return null;
    } else {
      // The buffer is created once from bufferField's offset and reused on later calls.
      if (buffer == null) {
        if (hasBuffer()) {
          int offset = bufferField.offset;
          buffer = UpbMessageValueUtils.e(address + offset, upbMessage.c);
        } else {
          buffer = ByteBuffer.allocate(0);
        }
      }
      // asReadOnlyBuffer hands each caller a new read-only view with its own position and limit
      // over the cached content. Callers cannot write to the cached buffer or move each other's
      // read position.
      return buffer.asReadOnlyBuffer();
    }
  }

  @Override
  public int getHeight() {
    // Height and width have no presence check; they are read at offsets 16 and 12 on every call
    // and are not cached.
    long position = address + 16L;
    int loadState = UpbLoader.loadState;
    return UnsafeMemory.c(position);
  }

  @Override
  public int getWidth() {
    long position = address + 12L;
    int loadState = UpbLoader.loadState;
    return UnsafeMemory.c(position);
  }

  @Override
  public String getUrl() {
    // While the selector is not 1, url stays null and each call reads memory again; once the
    // string is read, it is cached.
    if (url == null) {
      long position = address + 20L;
      int loadState = UpbLoader.loadState;
      if (UnsafeMemory.e(position) == 1) {
        url = readString(urlField.offset);
      }
    }
    return url;
  }
}
