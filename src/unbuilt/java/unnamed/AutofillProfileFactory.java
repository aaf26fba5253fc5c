/*
 * Builds an AutofillProfile from empty strings and a zero, then puts FieldStatus.DEFAULT into its
 * c map under a fixed set of twelve integer keys.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.components.autofill.AutofillProfile;

public abstract class AutofillProfileFactory
{
    public static AutofillProfile create()
    {
        AutofillProfile res = new AutofillProfile("", 0, "");

        HashMap fields = res.c;
        // Keys are autoboxed Integers; putting the same key twice would only overwrite, so each of
        // the twelve distinct keys ends up mapped to the one shared DEFAULT value.
        Integer key = 7;

        FieldStatus value = FieldStatus.DEFAULT;

        fields.put(key, value);
        fields.put(163, value);
        fields.put(60, value);
        fields.put(77, value);
        fields.put(34, value);
        fields.put(33, value);
        fields.put(81, value);
        fields.put(35, value);
        fields.put(79, value);
        fields.put(36, value);
        fields.put(14, value);
        fields.put(9, value);
        return res;
    }
}
