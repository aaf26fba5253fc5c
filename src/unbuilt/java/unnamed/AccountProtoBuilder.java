/*
 * Fills in a SettingsMessage one field at a time through typed setters, each of which first calls
 * copyOnWrite and then writes to the message held in instance. Every setter stores its value and
 * also sets one presence bit in bitField0, from 1 up to 128, so a set field can be told apart from
 * a default. The setter names and the field names they write differ; for example, setEmail writes
 * url and setGivenName writes tag.
 */
package unnamed;

public final class AccountProtoBuilder extends MessageBuilder6 implements LiteMessageOrBuilder {
    public final void setAvatarUrl(String str) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        settingsMessage.bitField0 |= 16;
        settingsMessage.label = str;
    }

    public final void setCreationTimeUnixEpochMillis(long j) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        // Long setters have no getClass null check, since a primitive can never be null.
        settingsMessage.bitField0 |= 64;
        settingsMessage.startTime = j;
    }

    public final void setDisplayName$1(String str) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        // str.getClass() throws NullPointerException on a null value before any bit or field
        // changes; setAvatarUrl has no such call and stores whatever it is given.
        str.getClass();
        settingsMessage.bitField0 |= 2;
        settingsMessage.subtitle = str;
    }

    public final void setEmail(String str) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        str.getClass();
        settingsMessage.bitField0 |= 4;
        settingsMessage.url = str;
    }

    public final void setGaiaId$1(String str) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        str.getClass();
        settingsMessage.bitField0 |= 1;
        settingsMessage.title = str;
    }

    public final void setGivenName(String str) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        str.getClass();
        settingsMessage.bitField0 |= 32;
        settingsMessage.tag = str;
    }

    public final void setLastUpdatedTimeUnixEpochMillis(long j) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.bitField0 |= 128;
        settingsMessage.endTime = j;
    }

    /**
     * Traced through the branches: 1 gives 0, 2 keeps the initial 1, 3 takes nextValue 2, 4 keeps
     * 3, and 5 takes nextValue 4.
     */
    public final void setRole(int role) {
        copyOnWrite();
        SettingsMessage settingsMessage = (SettingsMessage) this.instance;
        settingsMessage.getClass();
        // Maps role values 1..5 to stored values 0..4.
        int storedValue = 1;
        if (role != 1) {
            int nextValue = 2;
            if (role != 2) {
                storedValue = 3;
                if (role != 3) {
                    nextValue = 4;
                    if (role != 4) {
                        if (role != 5) {
                            // Any role outside 1..5 throws NullPointerException here, before count
                            // or bit 8 is touched.
                            throw null;
                        }
                        storedValue = nextValue;
                    }
                } else {
                    storedValue = nextValue;
                }
            }
        } else {
            storedValue = 0;
        }
        settingsMessage.count = storedValue;
        settingsMessage.bitField0 |= 8;
    }

    public AccountProtoBuilder(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
