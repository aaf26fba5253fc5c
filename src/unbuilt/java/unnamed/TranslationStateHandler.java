/*
 * Singleton translation callback for a HostView. Each callback sets the provider's
 * translationState, 1 for clear and hide or 2 for show, then scans the occupied entries of the
 * current node map and fires each matching node's translation action from its config. Clear fires
 * the CLEAR_TRANSLATION supplier for nodes with any TRANSLATION_SHOWN value. Hide calls the
 * SHOW_TRANSLATION function with false for nodes marked true, and show calls it with true for
 * nodes marked false. Action results are ignored and every path returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import kotlin.jvm.functions.Function1;

public final class TranslationStateHandler implements ViewTranslationCallback {
    public static final TranslationStateHandler INSTANCE = new TranslationStateHandler();

    public final boolean onClearTranslation(View view) {
        // The view must be a HostView, or the cast throws.
        ContentCaptureProvider contentCaptureProvider = ((HostView) view).contentCaptureProvider;
        contentCaptureProvider.translationState = 1;

        IntLongMap node = contentCaptureProvider.getCurrentNodes();
        Object[] key = node.values;

        // Each long in metadata packs eight one-byte control slots, and values holds the matching
        // entries at index group*8 + slot, so group 2, slot 5 reads values[21].
        long[] groups = node.metadata;
        // map is the last group index visited; with fewer than two longs it is negative and
        // nothing is scanned.
        int map = groups.length - 2;
        if (map >= 0) {
            int i = 0;
            while (true) {
                long group = groups[i];
                // Skip groups that hold no occupied slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Full groups scan 8 slots and the last group scans 7. For map 3, i=0 gives
                    // ~(-3) >>> 31 = 0, so 8 slots, while i=3 gives ~0 >>> 31 = 1, so 7 slots.
                    int kqStringLength = 8 - (~(i - map) >>> 31);
                    for (int slot = 0; slot < kqStringLength; slot++) {
                        // A slot is occupied when its control byte is below 0x80.
                        if ((0xffL & group) < 128L) {
                            // Each occupied entry is cast to RepeatNode2 to reach its config
                            // table.
                            KeyedTable keyedTable = ((RepeatNode2) key[(i << 3) + slot]).node.content.config;
                            Object flag = keyedTable.get(FlagKeys.TRANSLATION_SHOWN);
                            if (flag == null) {
                                flag = null;
                            }
                            // Any non-null TRANSLATION_SHOWN value qualifies, true or false.
                            if (flag != null) {
                                Supplier2 supplier2;
                                Object v = keyedTable.get(StyleTargets.CLEAR_TRANSLATION);
                                if (v == null) {
                                    v = null;
                                }

                                ContentBinding2 binding = (ContentBinding2) v;
                                if (binding != null && (supplier2 = (Supplier2) binding.action) != null) {
                                    // The supplier's result is not used.
                                    Boolean result = (Boolean) supplier2.get();
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the walk right
                    // after it.
                    if (kqStringLength != 8) {
                        return true;
                    }
                }
                // This also ends the walk after the last group when that group held no occupied
                // slot.
                if (i == map) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    public final boolean onHideTranslation(View toHideTranslation) {
        ContentCaptureProvider contentCaptureProvider = ((HostView) toHideTranslation).contentCaptureProvider;
        // State 1 is set before any node is touched, as in clear.
        contentCaptureProvider.translationState = 1;

        IntLongMap node = contentCaptureProvider.getCurrentNodes();
        Object[] key = node.values;

        long[] groups = node.metadata;
        int map = groups.length - 2;
        if (map >= 0) {
            int i = 0;
            while (true) {
                long group = groups[i];
                // Skip groups that hold no occupied slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int kqStringLength = 8 - (~(i - map) >>> 31);
                    for (int slot = 0; slot < kqStringLength; slot++) {
                        // A slot is occupied when its control byte is below 0x80.
                        if ((0xffL & group) < 128L) {
                            KeyedTable keyedTable = ((RepeatNode2) key[(i << 3) + slot]).node.content.config;
                            Object flag = keyedTable.get(FlagKeys.TRANSLATION_SHOWN);
                            if (flag == null) {
                                flag = null;
                            }
                            // Only nodes showing a translation, with TRANSLATION_SHOWN equal to
                            // TRUE, are switched off; a missing flag is skipped.
                            if (RuntimeUtils.equalsNullSafe(flag, Boolean.TRUE)) {
                                Object v = keyedTable.get(StyleTargets.SHOW_TRANSLATION);
                                if (v == null) {
                                    v = null;
                                }

                                ContentBinding2 binding = (ContentBinding2) v;
                                if (binding != null) {
                                    Function1 function1 = (Function1) binding.action;
                                    if (function1 != null) {
                                        // Passes false to the node's show action; its Boolean
                                        // result is ignored.
                                        Boolean result = (Boolean) function1.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (kqStringLength != 8) {
                        return true;
                    }
                }
                if (i == map) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    public final boolean onShowTranslation(View toShowTranslation) {
        ContentCaptureProvider contentCaptureProvider = ((HostView) toShowTranslation).contentCaptureProvider;
        // Show sets state 2, the only callback that does.
        contentCaptureProvider.translationState = 2;

        IntLongMap node = contentCaptureProvider.getCurrentNodes();
        Object[] key = node.values;

        long[] groups = node.metadata;
        int map = groups.length - 2;
        if (map >= 0) {
            int i = 0;
            while (true) {
                long group = groups[i];
                // Skip groups that hold no occupied slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int kqStringLength = 8 - (~(i - map) >>> 31);
                    for (int slot = 0; slot < kqStringLength; slot++) {
                        // A slot is occupied when its control byte is below 0x80.
                        if ((0xffL & group) < 128L) {
                            KeyedTable keyedTable = ((RepeatNode2) key[(i << 3) + slot]).node.content.config;
                            Object flag = keyedTable.get(FlagKeys.TRANSLATION_SHOWN);
                            if (flag == null) {
                                flag = null;
                            }
                            // Only nodes explicitly marked FALSE are turned on; nodes with no flag
                            // are left alone.
                            if (RuntimeUtils.equalsNullSafe(flag, Boolean.FALSE)) {
                                Object v = keyedTable.get(StyleTargets.SHOW_TRANSLATION);
                                if (v == null) {
                                    v = null;
                                }

                                ContentBinding2 binding = (ContentBinding2) v;
                                if (binding != null) {
                                    Function1 function1 = (Function1) binding.action;
                                    if (function1 != null) {
                                        // Passes true to the same SHOW_TRANSLATION action that
                                        // hide calls with false.
                                        Boolean result = (Boolean) function1.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (kqStringLength != 8) {
                        return true;
                    }
                }
                if (i == map) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }
}
