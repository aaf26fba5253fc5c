/*
 * Declares five shared Google Play services Feature constants for first-party credential manager,
 * password checkup, biometric reauth and SMS one-time-code APIs. All five use the same numeric
 * arguments and true flag and differ only in their name string.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class CredentialFeatures {
    public static final Feature CREDENTIAL_MANAGER_FIRST_PARTY = new Feature(-1, 1, "credential_manager_first_party_api", true);
    public static final Feature PASSWORD_CHECKUP_FIRST_PARTY = new Feature(-1, 1, "password_checkup_first_party_api", true);
    public static final Feature CREDENTIAL_MANAGER_GET_BIOMETRIC_REAUTH = new Feature(-1, 1, "credential_manager_first_party_get_biometric_reauth", true);
    public static final Feature CREDENTIAL_MANAGER_SET_BIOMETRIC_REAUTH = new Feature(-1, 1, "credential_manager_first_party_set_biometric_reauth", true);
    public static final Feature CREDENTIAL_MANAGER_RETRIEVE_SMS_OTP = new Feature(-1, 1, "credential_manager_retrieve_sms_otp", true);
}
