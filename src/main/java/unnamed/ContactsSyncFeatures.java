/*
 * Holds shared Play services Feature constants, one per contacts-sync capability name. Each is
 * built with the same numeric arguments and the same flag, so only the name string tells them
 * apart, and callers can refer to one shared instance per capability.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ContactsSyncFeatures {
    public static final Feature DEVICE_CONTACTS_SYNC_LISTENER = new Feature(-1, 1L, "device_contacts_sync_setting_changed_listener_3p_api", true);
    public static final Feature GET_SYNC_SETTING_ACTION = new Feature(-1, 1L, "get_device_contacts_sync_setting_action_3p_api", true);
    public static final Feature GET_SYNC_SETTING = new Feature(-1, 1L, "get_device_contacts_sync_setting_3p_api", true);
    public static final Feature PEOPLE_PROVIDER_COMPAT = new Feature(-1, 1L, "people_provider_compat_api", true);
    public static final Feature TETHERED_SYNC_TRIGGER = new Feature(-1, 1L, "trigger_tethered_contacts_sync_2p_api", true);
}
