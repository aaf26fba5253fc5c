/*
 * Presents a map entry whose values are LazyMessageValue holders as if it held plain messages.
 * getValue unwraps the holder and keeps null as null. setValue wraps a new MessageLite in a fresh
 * holder, together with its serialized bytes and the registry, then returns the message the old
 * holder had.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public Map.Entry delegate;

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        LazyMessageValue value = (LazyMessageValue) this.delegate.getValue();
        if (value == null) {
            return null;
        }
        return value.getValue();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        MessageLite previous = null;
        if (obj instanceof MessageLite) {
            previous = ((LazyMessageValue) this.delegate.getValue()).value;
            Map.Entry entry = this.delegate;
            MessageLite messageLite = (MessageLite) obj;
            LazyMessageValue lazyMessageValue = new LazyMessageValue();
            lazyMessageValue.value = messageLite;
            lazyMessageValue.bytes = ((GeneratedLiteMessage) messageLite).toBytes();
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
            Class cls = ClassHolder.registryClass;
            lazyMessageValue.registry = ExtensionRegistryLite.c;
            // The new holder starts with no cached bytes.
            lazyMessageValue.cachedBytes = null;
            entry.setValue(lazyMessageValue);
        } else {
            // Any non-message value is sent to Failures.fail; if that returns, null comes back and
            // the entry keeps its old holder.
            Failures.fail("Lazy field only supports MessageLite values.");
        }
        return previous;
    }
}
