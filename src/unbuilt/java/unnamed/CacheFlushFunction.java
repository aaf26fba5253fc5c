/*
 * Takes a StoreUpdate and persists its CE and DE protos through ProtoFileStore, then caches each
 * one on the store. Each half runs under its own static lock, CE first. A null proto is replaced
 * by that type's DEFAULT_INSTANCE. Disk writes are allowed on the calling thread only for the
 * duration of the call. An IOException is rethrown wrapped in a RuntimeException.
 */
package unnamed;

import android.os.StrictMode;

import java.io.IOException;

public final class CacheFlushFunction implements ObjectMapper {
    public ProtoFileStore store;

    @Override
    public final Object apply(Object obj) {
        ProtoFileStore fileStore = this.store;
        StoreUpdate update = (StoreUpdate) obj;
        // allowThreadDiskWrites returns the previous policy, and the finally block restores it
        // even when a write throws.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        try {
            synchronized (ProtoFileStore.CE_LOCK) {
                String cePath = (String) fileStore.cePath.get();
                SearchSuggestionProto searchSuggestionProto = update.ceData;
                if (searchSuggestionProto == null) {
                    searchSuggestionProto = SearchSuggestionProto.DEFAULT_INSTANCE;
                }
                // The file is written before ceProto is assigned, so if writeFile throws, the
                // cached proto keeps its earlier value.
                ProtoFileStore.writeFile(cePath, searchSuggestionProto, "ce-tmp");
                SearchSuggestionProto searchSuggestionProto2 = update.ceData;
                if (searchSuggestionProto2 == null) {
                    searchSuggestionProto2 = SearchSuggestionProto.DEFAULT_INSTANCE;
                }
                fileStore.ceProto = searchSuggestionProto2;
            }
            // The DE half runs only after the CE write succeeded, because an IOException from the
            // CE write jumps straight to the catch.
            synchronized (ProtoFileStore.DE_LOCK) {
                String dePath = (String) fileStore.dePath.get();
                ProtoMessageWithDefaults protoMessageWithDefaults = update.deData;
                if (protoMessageWithDefaults == null) {
                    protoMessageWithDefaults = ProtoMessageWithDefaults.DEFAULT_INSTANCE;
                }
                ProtoFileStore.writeFile(dePath, protoMessageWithDefaults, "de-tmp");
                ProtoMessageWithDefaults protoMessageWithDefaults2 = update.deData;
                if (protoMessageWithDefaults2 == null) {
                    protoMessageWithDefaults2 = ProtoMessageWithDefaults.DEFAULT_INSTANCE;
                }
                fileStore.deProto = protoMessageWithDefaults2;
            }
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }
}
