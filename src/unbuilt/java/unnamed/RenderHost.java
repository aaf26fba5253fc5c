package unnamed;

import android.graphics.ColorSpace;

public final class RenderHost implements AutoCloseable {
    /**
     * Looked up once at class load and shared by every reset.
     */
    public static final ColorSpace SRGB;

    static {
        SRGB = ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public HardwareImageWriter decoder;
    public RenderRequest options;

    /**
     * Reconfigures the options with default values (SRGB, mode 0, disabled) and returns them.
     */
    public final RenderRequest resetOptions() {
        RenderRequest ro = options;
        ro.colorSpace = SRGB;
        ro.mode = 0;
        ro.enabled = false;
        return ro;
    }

    @Override
    public final void close() {
        try {
            decoder.close();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
