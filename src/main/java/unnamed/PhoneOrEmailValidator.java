/*
 * Predicate that checks a string as an email address or a phone number, chosen by the mode byte
 * given at construction. Null input always fails.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

import java.util.function.Predicate;

public final class PhoneOrEmailValidator implements Predicate {
    public final byte mode;

    public PhoneOrEmailValidator(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        String text = (String) value;
        byte mode = this.mode;
        boolean isPhoneNumber = false;

        // Any nonzero mode checks for a phone number, after separators are stripped so formatted
        // input such as spaces or dashes can pass.
        if (mode != 0) {
            if (text != null && PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(text))) {
                isPhoneNumber = true;
            }
            return isPhoneNumber;
        } else if (text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return true;
        } else {
            return false;
        }
    }
}
