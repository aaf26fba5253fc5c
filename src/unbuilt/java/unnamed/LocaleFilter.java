/*
 * Predicate over SortableEntry items; its rule depends on the kind byte, and target supplies the
 * data it compares against. Kind 0 treats target as one selected entry and accepts other entries
 * flagged isSelected. Any other kind treats target as a set of codes to exclude and accepts
 * available entries whose code qualifies.
 */
package unnamed;

import java.util.HashSet;

public final class LocaleFilter implements EntryPredicate {
    public final byte kind;
    public Object target;

    public LocaleFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object locale) {
        switch (this.kind) {
            case 0: {
                SortableEntry selected = (SortableEntry) this.target;
                SortableEntry candidate = (SortableEntry) locale;
                return candidate.isSelected && !candidate.equals(selected);
            }
            default: {
                HashSet<String> localeNames = (HashSet<String>) this.target;
                SortableEntry entry = (SortableEntry) locale;
                String name = entry.code;
                boolean z = false;
                if (entry.isAvailable) {
                    String name2 = name;
                    // tags with a region or script part count only when listed here
                    switch (name2) {
                        case "nb":
                            z = false; break;
                        case "mni-Mtei":
                        case "zh-CN":
                        case "zh-TW":
                            z = true; break;
                        default:
                            z = !name2.contains("-"); break;
                    }
                }
                // For example, an available entry coded fr passes unless fr is in the set, while
                // pt-BR, unavailable entries and nb are always rejected.
                return z && !localeNames.contains(entry.code);
            }
        }
    }
}
