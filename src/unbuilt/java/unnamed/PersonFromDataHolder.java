/*
 * Turns one row of a DataHolder into a PeopleProviderPerson as the get override of
 * DataHolderBuffer. The row's window index comes from l4, and every column is then read from that
 * window. Strings are read through k4, while the int capabilities and the long is_known flag are
 * read straight from the CursorWindow at the column index stored in W. When the buffer has no
 * DataHolder, it logs an error and returns null.
 */
package unnamed;

import android.database.CursorWindow;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;

public final class PersonFromDataHolder extends DataHolderBuffer {
    @Override
    public final PeopleProviderPerson get(int i) {
        PeopleProviderPerson peopleProviderPerson = null;
        DataHolder dataHolder = this.dataHolder;
        // A missing holder yields null rather than an exception, so callers must handle a null
        // person.
        if (dataHolder == null) {
            Assertions.logError("DataHolder is null");
        } else {
            CursorWindow[] cursorWindowArr = dataHolder.X;
            int windowIndex = dataHolder.l4(i);
            String lookupKey = this.dataHolder.k4(i, windowIndex, "lookup_key");
            // Optional text columns become null whenever m4 reports true for them; lookup_key and
            // package_name are read without that check.
            String displayName = this.dataHolder.m4(i, windowIndex, "display_name") ? null : this.dataHolder.k4(i, windowIndex, "display_name");
            String photoUri = this.dataHolder.m4(i, windowIndex, "photo_uri") ? null : this.dataHolder.k4(i, windowIndex, "photo_uri");
            String packageName = this.dataHolder.k4(i, windowIndex, "package_name");
            String authority;
            // The authority column may be absent from the result entirely; a name missing from W
            // and a true result from m4 both give null.
            if (!this.dataHolder.W.containsKey("authority") || this.dataHolder.m4(i, windowIndex, "authority")) {
                authority = null;
            } else {
                authority = this.dataHolder.k4(i, windowIndex, "authority");
            }
            this.dataHolder.j4(i, "capabilities");
            // capabilities has no absence check and is read as an int at the index W holds for
            // that column.
            int capabilities = cursorWindowArr[windowIndex].getInt(i, this.dataHolder.W.getInt("capabilities"));
            boolean isKnown;
            if (!this.dataHolder.W.containsKey("is_known") || this.dataHolder.m4(i, windowIndex, "is_known")) {
                isKnown = false;
            } else {
                this.dataHolder.j4(i, "is_known");
                // Only a stored value of exactly 1 counts as known; 0, 2 and a missing column all
                // give false.
                isKnown = cursorWindowArr[windowIndex].getLong(i, this.dataHolder.W.getInt("is_known")) == 1L;
            }
            String matchedSelectionType = this.dataHolder.m4(i, windowIndex, "matched_selection_type") ? null : this.dataHolder.k4(i, windowIndex, "matched_selection_type");
            String matchedSelectionValue = this.dataHolder.m4(i, windowIndex, "matched_selection_value") ? null : this.dataHolder.k4(i, windowIndex, "matched_selection_value");
            // The photo string is parsed into a Uri only when present, so a null photo_uri stays
            // null.
            Uri parse = photoUri != null ? Uri.parse(photoUri) : null;
            peopleProviderPerson = new PeopleProviderPerson(lookupKey, displayName, parse, packageName, capabilities, matchedSelectionType, matchedSelectionValue, authority, isKnown);
        }
        return peopleProviderPerson;
    }

    public PersonFromDataHolder(DataHolder dataHolder) {
        super(dataHolder);
    }
}
