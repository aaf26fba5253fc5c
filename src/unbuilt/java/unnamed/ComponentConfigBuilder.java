/*
 * Builds a ComponentConfig only when all 27 low bits of initializedBits are set; otherwise it
 * reports each missing property by name and returns null. Only five fields reach the config, and
 * every other constructor argument is a fixed false or 0.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ComponentConfig;

public final class ComponentConfigBuilder {
    public boolean useDebugMode;
    public boolean useSubscriptionCache;
    public boolean enableCustomStyling;
    public int maxDepth;
    public boolean enableAsyncParsing;
    /**
     * Bitmask of the properties marked as set, from bit 0 to bit 26. Callers must fill it in, and
     * build accepts only the exact value 0x7ffffff.
     */
    public int initializedBits;

    public final ComponentConfig build() {
        // 0x7ffffff is 2^27 - 1, one bit for each name checked below. For example, 0x7fffffe has
        // only bit 0 clear, so the message becomes "Missing required properties:
        // reuseSubscriptionProcessors".
        if (initializedBits != 0x7ffffff) {
            StringBuilder sb = new StringBuilder();
            if ((initializedBits & 1) == 0) sb.append(" reuseSubscriptionProcessors");
            if ((initializedBits & 2) == 0) sb.append(" useSubscriptionProcessorMap");
            if ((initializedBits & 4) == 0) sb.append(" usePriorModelHash");
            if ((initializedBits & 8) == 0) sb.append(" suppressPriorModelCheck");
            if ((initializedBits & 16) == 0) sb.append(" useElementProtoPtr");
            if ((initializedBits & 32) == 0) sb.append(" elementHashMode");
            if ((initializedBits & 64) == 0) sb.append(" disableFbConversion");
            if ((initializedBits & 128) == 0) sb.append(" enableEkoMathPerCharacterParsing");
            if ((initializedBits & 256) == 0) sb.append(" enableWasmPerformanceLogging");
            if ((initializedBits & 512) == 0) sb.append(" enableKnownFieldsModelParsing");
            if ((initializedBits & 1024) == 0) sb.append(" componentClearStateOnSet");
            if ((initializedBits & 2048) == 0) sb.append(" disableSharedElementArenaAllocation");
            if ((initializedBits & 4096) == 0) sb.append(" enableNativeTemplateResolution");
            if ((initializedBits & 8192) == 0) sb.append(" enableWasmNoSerialization");
            if ((initializedBits & 16384) == 0) sb.append(" eagerlyDisposeComponentState");
            if ((initializedBits & 32768) == 0) sb.append(" eagerComponentCleanup");
            if ((initializedBits & 65536) == 0) sb.append(" enableOptimizedComponentChangeDetection");
            if ((initializedBits & 131072) == 0) sb.append(" usePriorModelHashForEkoNoSerialization");
            if ((initializedBits & 262144) == 0) sb.append(" enableEkoStrictModeError");
            if ((initializedBits & 524288) == 0) sb.append(" enableCssStyling");
            if ((initializedBits & 1048576) == 0) sb.append(" enableEkoBytecode");
            if ((initializedBits & 2097152) == 0) sb.append(" enableEkoBranchAndLoopOptimization");
            if ((initializedBits & 4194304) == 0) sb.append(" enablePerformanceLogging");
            if ((initializedBits & 8388608) == 0) sb.append(" enableCustomArenaConfig");
            if ((initializedBits & 16777216) == 0) sb.append(" arenaStartBlockSize");
            if ((initializedBits & 33554432) == 0) sb.append(" arenaMaxBlockSize");
            if ((initializedBits & 67108864) == 0) sb.append(" enableVersionMaps");
            // If AssertHelper.fail returns instead of throwing, build hands back null, so callers
            // must cope with a null config.
            AssertHelper.fail("Missing required properties:" + sb);
            return null;
        }
        // Of the 27 arguments, only positions 2, 3, 5, 6 and 21 take field values (useDebugMode,
        // useSubscriptionCache, enableCustomStyling, maxDepth, enableAsyncParsing); all the others
        // are constants.
        return new ComponentConfig(false, useDebugMode, useSubscriptionCache, false, enableCustomStyling, maxDepth, false, false, false, false, false, false, false, false, false, false, false, false, false, false, enableAsyncParsing, false, false, false, 0, 0, false);
    }
}
