/*
 * Builds a new ResultData on each get. It copies in the data provider and app context and takes a
 * repository from the provider's supplier. It also resolves an extension message and that
 * extension's name from the held lazy message. Both lookups skip parsing when a message is not
 * parsed yet and a low bit in its native memory shows it is absent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ResultDataSupplier implements Supplier {
    public ComponentContextHolder componentContext;
    public ClickTarget dataProvider;
    public MessageHolder messageHolder;

    @Override
    public final Object get() {
        ComponentContextHolder componentContext = this.componentContext;
        ClickTarget dataprovider = this.dataProvider;
        MessageHolder holder = this.messageHolder;
        LazyAppContext appContext =
                ((ElementsModule) componentContext.component.modules).lazyAppContext;
        ResultData result = new ResultData();
        // Each result gets its own empty AtomicReference.
        result.stateRef = new AtomicReference<>();
        result.dataProvider = dataprovider;
        // The provider must be a ClickTargetImpl, or this cast throws.
        result.repository = (ComposableRepository) ((ClickTargetImpl) dataprovider)
                .internalComposableRepositorySupplier.get();
        LazyUpbMessage lazyMessage = (LazyUpbMessage) holder;
        ParsedMessage parsed = lazyMessage.parsedMessage;
        String name = null;
        ExtensionMessage extension;
        // Without a parsed message, the presence bit in native memory tells whether one exists.
        resolve: {
            if (parsed == null) {
                long presenceAddress = lazyMessage.nativeHandle + 8L;
                int flags = NativeMemoryState.flags;
                // When the message is unparsed and the bit is clear, extension is set to null
                // without parsing anything.
                if ((UnsafeMemory.a(presenceAddress) & 1) == 0) {
                    extension = null;
                    break resolve;
                }
            }
            UpbMessage message = lazyMessage.getParsed().extensions
                    .getExtension(MessageFieldSpec.SPEC, ExtensionMiniTable.MINI_TABLE);
            if (message == null) {
                // A message that is present but has no extension gets the shared DEFAULT instance,
                // so extension is null only when the message itself is absent.
                extension = DefaultExtensionMessages.DEFAULT;
            } else {
                extension = new ExtensionMessage(message);
            }
        }
        result.extension = extension;
        // name stays null if there is no extension or if the unparsed extension's presence bit is
        // clear.
        if (extension != null) {
            if (extension.parsedMessage == null) {
                long presenceAddress = extension.nativeHandle + 8L;
                int flags = NativeMemoryState.flags;
                if ((UnsafeMemory.a(presenceAddress) & 1) != 0) {
                    name = extension.getParsed().getName();
                }
            } else {
                name = extension.getParsed().getName();
            }
        }
        result.name = name;
        result.appContext = appContext;
        return result;
    }
}
