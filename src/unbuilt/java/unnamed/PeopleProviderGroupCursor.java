/*
 * Buffer over a DataHolder that turns entry i into a PeopleProviderGroup from six named columns.
 * lookup_key and package_name are read with k4 directly. The other columns become null whenever m4
 * returns true for that cell, otherwise they are read with k4.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.PeopleProviderGroup;

public final class PeopleProviderGroupCursor extends DataHolderBuffer {
    public PeopleProviderGroupCursor(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public final PeopleProviderGroup get(int i) {
        String a;
        String b;
        String c;
        String d;
        String e;
        String f;
        if (dataHolder != null) {
            // The value from l4 is passed along with i to every read below.
            int rowIndex = this.dataHolder.l4(i);
            a = this.dataHolder.k4(i, rowIndex, "lookup_key");
            b = dataHolder.m4(i, rowIndex, "display_name") ? null : dataHolder.k4(i, rowIndex, "display_name");
            c = dataHolder.k4(i, rowIndex, "package_name");
            // When W has no authority key, d is null and neither m4 nor k4 runs for that column.
            d = dataHolder.W.containsKey("authority") ? !(dataHolder.m4(i, rowIndex, "authority")) ? dataHolder.k4(i, rowIndex, "authority") : null : null;
            e = dataHolder.m4(i, rowIndex, "matched_selection_type") ? null : dataHolder.k4(i, rowIndex, "matched_selection_type");
            f = !(dataHolder.m4(i, rowIndex, "matched_selection_value")) ? dataHolder.k4(i, rowIndex, "matched_selection_value") : null;
        } else {
            // A null holder goes to Assertions.fail; null is returned only if that call returns.
            Assertions.fail("DataHolder is null");
            return null;
        }
        return new PeopleProviderGroup(a, b, c, d, e, f);

    }
}
