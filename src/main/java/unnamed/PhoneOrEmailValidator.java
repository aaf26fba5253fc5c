package unnamed;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import java.util.function.Predicate;

/**
 * Mode 0 checks for an email address, and any other mode checks for a global phone number. Null
 * never passes.
 */
public final class PhoneOrEmailValidator implements Predicate {
    public final byte mode;

    public PhoneOrEmailValidator(byte b) {
        this.mode = b;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        String str = (String) obj;
        byte b = this.mode;
        boolean z = false;

        if (b != 0) {
            // Separators are stripped first, so "555-1234" is tested as "5551234".
            if (str != null && PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(str))) {
                z = true;
            }
            return z;
        } else if (str != null && Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
            return true;
        } else {
            return false;
        }
    }
}
