/*
 * Typed view over a message held in native memory. Each getter adds a fixed offset to
 * nativeAddress and reads the value there through UnsafeMemory, and several offsets switch on
 * UpbMessageBase.smallPointers. Three sub-message getters first test a flag: mask 4 at +9 for the
 * layout, 0x20 at +8 for metrics and 0x80 at +8 for the style config. When the flag is set, the
 * getter wraps the sub-message once and keeps the wrapper in a volatile field. The matching
 * is-methods return true as soon as that field is set and otherwise test the same flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbBackedMessage2 extends UpbMessageBase implements PrefetchSettings {

    /**
     * Set by getLayout; once non-null, isClickable returns true without reading memory. Volatile
     * so a wrapper stored on one thread is seen on others.
     */
    public volatile FlagsFloatMessage cachedLayout;
    public volatile UpbFlagsMessage cachedStyleConfig;
    public volatile UpbMessageWrapper6 cachedMetrics;

    @Override
    public final boolean isClickable() {
        if (cachedLayout == null) {
            long address = nativeAddress + 9L;
            int token = MemoryAccessGuard.token;
            if ((UnsafeMemory.a(address) & 4) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isCollapsed() {
        // Tests mask 0x40 at +8; no cached field stands behind this one.
        long address = nativeAddress + 8L;
        int token = MemoryAccessGuard.token;
        return (UnsafeMemory.a(address) & 0x40) != 0;
    }

    @Override
    public final boolean isPinned() {
        if (cachedStyleConfig == null) {
            long address = nativeAddress + 8L;
            int token = MemoryAccessGuard.token;
            if ((UnsafeMemory.a(address) & 0x80) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isVisible() {
        if (cachedMetrics == null) {
            long address = nativeAddress + 8L;
            int token = MemoryAccessGuard.token;
            if ((UnsafeMemory.a(address) & 0x20) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing, so cached wrappers stay in place after a reset.
     */
    @Override
    public final void reset() {}

    public UpbBackedMessage2(UpbMessage message) {
        super(message);
    }

    public UpbBackedMessage2(UpbMiniTable miniTable) {
        super(miniTable);
    }

    @Override
    public final ProgressProvider getLayout() {
        FlagsFloatMessage layout;
        if (cachedLayout == null) {
            long address = nativeAddress + 9L;
            int token = MemoryAccessGuard.token;
            // When the flag is clear, nothing is cached and null is returned, so a later call
            // tests the flag again.
            if ((UnsafeMemory.a(address) & 4) != 0) {
                layout = new FlagsFloatMessage(
                        subMessageAt(UpbMessageBase.smallPointers ? 64 : 48, EmptyProtoTable.miniTable));
                cachedLayout = layout;
            } else {
                layout = null;
            }
        } else {
            layout = cachedLayout;
        }
        return layout;
    }

    @Override
    public final MetricsAccessor getMetrics() {
        UpbMessageWrapper6 metrics;
        if (cachedMetrics == null) {
            long address = nativeAddress + 8L;
            int token = MemoryAccessGuard.token;
            if ((UnsafeMemory.a(address) & 0x20) != 0) {
                metrics = new UpbMessageWrapper6(
                        subMessageAt(UpbMessageBase.smallPointers ? 48 : 32, MetricsMessageTable.miniTable));
                cachedMetrics = metrics;
            } else {
                metrics = null;
            }
        } else {
            metrics = cachedMetrics;
        }
        return metrics;
    }

    @Override
    public final FlagAccessors getStyleConfig() {
        UpbFlagsMessage styleConfig;
        if (cachedStyleConfig == null) {
            long address = nativeAddress + 8L;
            int token = MemoryAccessGuard.token;
            if ((UnsafeMemory.a(address) & 0x80) != 0) {
                styleConfig = new UpbFlagsMessage(
                        subMessageAt(UpbMessageBase.smallPointers ? 56 : 36, SecondaryMessageParser.miniTable));
                cachedStyleConfig = styleConfig;
            } else {
                styleConfig = null;
            }
        } else {
            styleConfig = cachedStyleConfig;
        }
        return styleConfig;
    }

    @Override
    public final int getColumnCount() {
        // Read with no flag check; getMaxItems below does the same at +20.
        long address = nativeAddress + 12L;
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.c(address);
    }

    @Override
    public final int getMaxItems() {
        long address = nativeAddress + 20L;
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.c(address);
    }

    @Override
    public final boolean isEnabled() {
        long address = nativeAddress + 8L;
        int token = MemoryAccessGuard.token;
        // True whenever mask 0x40 at +8 is clear, the same bit isCollapsed tests. With that bit
        // set, the result follows the value at +10, so the bit set and a zero there give false.
        return (UnsafeMemory.a(address) & 0x40) == 0 || UnsafeMemory.a(nativeAddress + 10L) != 0;
    }

    @Override
    public final float getElevation() {
        // Offset 44 with smallPointers and 60 otherwise; getOpacity, getScrollSpeed and
        // getWidthRatio switch their offsets the same way.
        long address = nativeAddress + (UpbMessageBase.smallPointers ? 44L : 60L);
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getMarginTop() {
        long address = nativeAddress + 28L;
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getOpacity() {
        long address = nativeAddress + (UpbMessageBase.smallPointers ? 32L : 40L);
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getPadding() {
        long address = nativeAddress + 8L;
        int token = MemoryAccessGuard.token;
        // The value at +16 is used only when mask 2 at +8 is set; otherwise padding defaults to
        // 1.0.
        return (UnsafeMemory.a(address) & 2) != 0 ? UnsafeMemory.b(nativeAddress + 16L) : 1.0F;
    }

    @Override
    public final float getRadius() {
        long address = nativeAddress + 24L;
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getScrollSpeed() {
        long address = nativeAddress + (UpbMessageBase.smallPointers ? 36L : 44L);
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }

    @Override
    public final float getWidthRatio() {
        long address = nativeAddress + (UpbMessageBase.smallPointers ? 40L : 56L);
        int token = MemoryAccessGuard.token;
        return UnsafeMemory.b(address);
    }
}
