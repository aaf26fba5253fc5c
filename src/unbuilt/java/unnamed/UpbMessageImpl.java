/*
 * Exposes a native upb message's unknown-field data by reading memory at fixed offsets from
 * nativePtr. getLazyUnknown wraps getBytesField(16, ...) in a LazyBytes when the value at offset 8
 * has mask 2 set and caches it in lazyUnknown; hasLazyUnknown answers from that cache or the same
 * flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public final class UpbMessageImpl extends UpbMessageBase implements NativeMessageApi
{
    public volatile LazyBytes lazyUnknown;

    public UpbMessageImpl( UpbMessage msg )
    {
        super( msg );
    }

    @Override
    public final int getUnknownSize()
    {
        long address = this.nativePtr + 12L;
        int accessMode = UnsafeMemoryConstants.accessMode;
        return UnsafeMemory.c( address );
    }

    @Override
    public final LazyBytesView getLazyUnknown()
    {
        LazyBytes lazyBytes;
        if( this.lazyUnknown == null )
        {
            long address = this.nativePtr + 8L;
            int accessMode = UnsafeMemoryConstants.accessMode;
            // Bit 2 of the flags word marks that unknown fields are present
            if( ( UnsafeMemory.a( address ) & 2 ) != 0 ) {
                lazyBytes = new LazyBytes( this.getBytesField( 16, DefaultFactory.instance ) );
                this.lazyUnknown = lazyBytes;
            } else {
                // Without the flag nothing is cached, so later calls read the flag again.
                lazyBytes = null;
            }
        } else {
            // Once cached, the native flag is not read again.
            lazyBytes = this.lazyUnknown;
        }

        return lazyBytes;
    }

    @Override
    public final void clearLazyUnknown() {}

    @Override
    public final boolean hasLazyUnknown()
    {
        if( this.lazyUnknown == null )
        {
            long address = this.nativePtr + 8L;
            int accessMode = UnsafeMemoryConstants.accessMode;
            if( ( UnsafeMemory.a( address ) & 2 ) == 0 ) {
                return false;
            }
        }

        return true;
    }
}
