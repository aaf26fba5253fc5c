/*
 * Restores saved auxiliary search entries from a binary stream. Each entry becomes either a
 * protobuf entry message (version 0) or an AuxiliarySearchDataEntry (version 1). The constructor
 * keeps the application context and the TabModelOrchestrator. Unless mode is 1, it also prepares
 * an AuxiliarySearchBridge for the given profile. readEntries is static and needs no instance. It
 * reads a version and a count, then that many records in the layout the version selects, and
 * collects only the records that produce an entry.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchBridge;
import org.chromium.chrome.browser.auxiliary_search.AuxiliarySearchDataEntry;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

public final class AuxiliarySearchEntryReader {
    public static final Comparator ENTRY_ORDER;
    public static final Object LOCK;
    public final TabModelOrchestrator options;
    public final Context context;
    public AuxiliarySearchBridge bridge;

    static {
        LOCK = new Object();
        ENTRY_ORDER = new EntryComparator();
    }

    public AuxiliarySearchEntryReader(final Context context, final Profile profile, final TabModelOrchestrator options, final int mode) {
        // Stores the application context rather than the caller's context, so the reader does not
        // keep an Activity or similar short-lived context alive.
        this.context = context.getApplicationContext();
        // When mode is 1, no bridge is created and the bridge field stays null, so code using this
        // reader must allow for that.
        if (mode != 1) {
            final AuxiliarySearchBridge bridge = new AuxiliarySearchBridge();
            // Off-the-record profiles get 0 in the bridge's field instead of the value N.JO
            // returns for the profile.
            if (profile.isOffTheRecord()) {
                bridge.a = 0L;
            }
            else {
                bridge.a = N.JO(1, profile);
            }
            this.bridge = bridge;
        }
        this.options = options;
    }

    // Reads entries stored in the format given by the leading version number; unknown versions yield no entries.
    public static ArrayList readEntries(final DataInputStream dataInputStream) throws IOException {
        ArrayList list = null;
        if (dataInputStream != null) {
            // The stream starts with two ints, the format version and then the record count, and
            // both are read before the count is checked.
            final int version = dataInputStream.readInt();
            final int count = dataInputStream.readInt();
            // A negative count makes the method return null. A count of zero returns an empty
            // list, and a null stream also returns null.
            if (count >= 0) {
                list = new ArrayList();
                for (int i = 0; i < count; i++) {
                    Object entry;
                    if (version == 0) {
                        final int type = dataInputStream.readInt();
                        final String id = dataInputStream.readUTF();
                        final String title = dataInputStream.readUTF();
                        final long timestamp = dataInputStream.readLong();
                        // All four fields have already been read at this point, so a record
                        // skipped for an empty id still leaves the stream positioned at the next
                        // record.
                        if (!TextUtils.isEmpty(id) && title != null) {
                            final AuxiliarySearchEntryProto defaultInstance = AuxiliarySearchEntryProto.DEFAULT_INSTANCE;
                            final MessageBuilder6 auxiliarySearchEntryBuilder = new AuxiliarySearchEntryBuilder(defaultInstance);
                            auxiliarySearchEntryBuilder.ensureMutable();
                            final AuxiliarySearchEntryProto auxiliarySearchEntryProto = (AuxiliarySearchEntryProto) auxiliarySearchEntryBuilder.message;
                            Objects.requireNonNull(id);
                            // Each field written to the message also sets its presence bit: 0x1
                            // for id, 0x2 for title, 0x20 for type and 0x10 for timestamp. After
                            // each ensureMutable, the builder's message is fetched again before
                            // writing.
                            auxiliarySearchEntryProto.bitField |= 0x1;
                            auxiliarySearchEntryProto.id = id;
                            auxiliarySearchEntryBuilder.ensureMutable();
                            final AuxiliarySearchEntryProto auxiliarySearchEntryProto2 = (AuxiliarySearchEntryProto) auxiliarySearchEntryBuilder.message;
                            auxiliarySearchEntryProto2.bitField |= 0x2;
                            auxiliarySearchEntryProto2.title = title;
                            auxiliarySearchEntryBuilder.ensureMutable();
                            final AuxiliarySearchEntryProto auxiliarySearchEntryProto3 = (AuxiliarySearchEntryProto) auxiliarySearchEntryBuilder.message;
                            auxiliarySearchEntryProto3.bitField |= 0x20;
                            auxiliarySearchEntryProto3.type = type;
                            // A stored timestamp of -1 leaves bit 0x10 clear, so the built message
                            // carries no timestamp.
                            if (timestamp != -1L) {
                                auxiliarySearchEntryBuilder.ensureMutable();
                                final AuxiliarySearchEntryProto auxiliarySearchEntryProto4 = (AuxiliarySearchEntryProto) auxiliarySearchEntryBuilder.message;
                                auxiliarySearchEntryProto4.bitField |= 0x10;
                                auxiliarySearchEntryProto4.timestamp = timestamp;
                            }
                            entry = (AuxiliarySearchEntryProto) auxiliarySearchEntryBuilder.build();
                        }
                        else {
                            entry = null;
                        }
                    }
                    else if (version == 1) {
                        final int entryType = dataInputStream.readInt();
                        String appId;
                        int tabId;
                        int score;
                        int appType;
                        // The fields read depend on entryType. Type 0 reads only a tab id. Type 1
                        // reads an app id string and then a score. Type 2 reads an app type int
                        // and then a score. Any other type reads only a score. Fields that are not
                        // read default to null or -1. For example, type 1 gives tabId -1 and
                        // appType -1.
                        if (entryType == 0) {
                            tabId = dataInputStream.readInt();
                            appId = null;
                            score = -1;
                            appType = -1;
                        }
                        else {
                            if (entryType == 1) {
                                appId = dataInputStream.readUTF();
                                appType = -1;
                            }
                            else if (entryType == 2) {
                                appType = dataInputStream.readInt();
                                appId = null;
                            }
                            else {
                                appId = null;
                                appType = -1;
                            }
                            score = dataInputStream.readInt();
                            tabId = -1;
                        }
                        final String title = dataInputStream.readUTF();
                        final String url = dataInputStream.readUTF();
                        final long timestamp = dataInputStream.readLong();
                        // Version 1 records are never filtered, so each one read adds an entry.
                        entry = new AuxiliarySearchDataEntry(entryType, new GURL(url), title, timestamp, tabId, appId, score, appType);
                    }
                    else {
                        // An unknown version reads nothing beyond the header. Every iteration then
                        // yields null, and the method returns an empty list even when count is
                        // positive.
                        entry = null;
                    }
                    if (entry != null) {
                        list.add(entry);
                    }
                }
            }
        }
        return list;
    }
}
