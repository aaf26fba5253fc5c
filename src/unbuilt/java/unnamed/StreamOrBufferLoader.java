/*
 * Builds a ConfiguredLoader that fetches RemoteModel data as a ByteBuffer when the mode byte is 0,
 * or as an InputStream for any other value. Both branches ask the context for an upstream loader
 * of that type and wrap it with config. When optionalHandler holds a value,
 * Failures.throwClassCast is called instead of building a loader.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Optional;

public final class StreamOrBufferLoader implements PresenterFactoryBase {
   public Optional optionalHandler;
   public LoaderConfig config;
   public final byte switching_field;

   public StreamOrBufferLoader(byte loaderType) {
      this.switching_field = loaderType;
   }

   @Override
   public final ResourceLoader2 buildLoader(PresenterArgs context) {
      ConfiguredLoader asyncLoader = null;
      switch (this.switching_field) {
         case 0: {
            // Reading DEFAULT initializes ConfiguredLoader before it is built.
            Object defaults = ConfiguredLoader.DEFAULT;
            ResourceLoader2 source = context.build(RemoteModel.class, ByteBuffer.class);
            // orElse(null) is null only for an empty Optional, so only that case builds the
            // loader.
            if (this.optionalHandler.orElse(null) == null) {
               asyncLoader = new ConfiguredLoader(source, this.config, ByteBuffer.class);
            } else {
               Failures.throwClassCast();
            }
            break;
         }
         default: {
            Object defaults = ConfiguredLoader.DEFAULT;
            ResourceLoader2 source = context.build(RemoteModel.class, InputStream.class);
            if (this.optionalHandler.orElse(null) == null) {
               asyncLoader = new ConfiguredLoader(source, this.config, InputStream.class);
            } else {
               Failures.throwClassCast();
            }
         }
      }

      return asyncLoader;
   }
}
