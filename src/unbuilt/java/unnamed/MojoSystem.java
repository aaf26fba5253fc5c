package unnamed;

import J.N;

import java.nio.ByteBuffer;

import org.chromium.mojo.system.impl.CoreImpl;

public abstract class MojoSystem {
    public static final CoreImpl core;

    static {
        CoreImpl impl = new CoreImpl();
        // Native setup of the shared core over an 8-byte direct buffer.
        impl.a = N.IIO(3, 8, ByteBuffer.allocateDirect(8));
        core = impl;
    }
}
