/*
 * Base for preference-backed sync type storage, named by a pref name given at construction.
 * selectedTypes returns a one-element unmodifiable set holding a fixed pref path. readBytes and
 * writeBytes pass a string pref through native calls, converting between bytes and text with the
 * platform default charset.
 */
package unnamed;

import J.N;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.components.prefs.PrefService;

public abstract class SyncTypePrefs {
    public final String prefName;

    public SyncTypePrefs(String prefName) {
        this.prefName = prefName;
    }

    public Set selectedTypes() {
        Object[] elements = {"sync.selected_types_per_account"};
        HashSet set = new HashSet<>(1);
        Object element = elements[0];
        // A null element is rejected with NullPointerException before it is inserted.
        Objects.requireNonNull(element);
        Set result;
        if (set.add(element)) {
            result = Collections.unmodifiableSet(set);
        } else {
            Errors.raise("duplicate element: ", element);
            result = null;
        }
        return result;
    }

    public byte[] readBytes(PrefService javaPrefRef, String utf8PathRef) {
        String stringRef = (String) N.OOO(2, javaPrefRef, utf8PathRef);
        return stringRef.getBytes();
    }

    public void writeBytes(PrefService javaPrefRef, String utf8PathRef, byte[] byteArray) {
        String stringRef = new String(byteArray);
        N.VOOO(0, javaPrefRef, utf8PathRef, stringRef);
    }
}
