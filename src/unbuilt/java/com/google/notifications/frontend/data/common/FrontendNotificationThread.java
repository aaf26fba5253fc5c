/*
 * Holds one notification thread record: scalar and string fields whose presence is tracked by bits
 * in bitField0_, nested references that stay null until set, a repeated notificationMetadata_
 * list, and one slot (renderedMessage_ with renderedMessageCase_) shared by four message kinds.
 * FrontendNotificationThread$Builder calls the void mutators here after copyOnWrite(). Getters for
 * nested and rendered fields fall back to default instances when nothing is stored. dynamicMethod
 * dispatches on an iL3 ordinal to hand out the field table, new instances, builders,
 * DEFAULT_INSTANCE and a lazily created shared parser, and every static parse method starts from
 * DEFAULT_INSTANCE.
 */
package com.google.notifications.frontend.data.common;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AL3;
import unnamed.GL3;
import unnamed.HL3;
import unnamed.NO3;
import unnamed.ON3;
import unnamed.PM3;
import unnamed.SM3;
import unnamed.bM3;
import unnamed.be0;
import unnamed.cM3;
import unnamed.ce0;
import unnamed.eO3;
import unnamed.iL3;
import unnamed.jL3;
import unnamed.oL3;
import unnamed.wK3;

public final class FrontendNotificationThread extends jL3 implements FrontendNotificationThreadOrBuilder {
    /**
     * The four rendered kinds reuse their field numbers (12, 13, 17, 18) as renderedMessageCase_
     * values, as the set, clear and has methods below show.
     */
    public static final int ANDROID_SDK_MESSAGE_FIELD_NUMBER = 12;
    public static final int CLIENT_ID_FIELD_NUMBER = 1;
    public static final int CREATION_ID_FIELD_NUMBER = 23;
    public static final int DELETION_STATUS_FIELD_NUMBER = 7;
    public static final int EXPIRATION_TIMESTAMP_USEC_FIELD_NUMBER = 20;
    public static final int IDENTIFIER_FIELD_NUMBER = 10;
    public static final int IN_APP_TRAY_MESSAGE_FIELD_NUMBER = 18;
    public static final int IOS_SDK_MESSAGE_FIELD_NUMBER = 13;
    public static final int LAST_NOTIFICATION_VERSION_FIELD_NUMBER = 9;
    public static final int LAST_UPDATED_VERSION_FIELD_NUMBER = 8;
    public static final int NOTIFICATION_METADATA_FIELD_NUMBER = 5;
    public static final int PAYLOAD_FIELD_NUMBER = 14;
    public static final int PAYLOAD_TYPE_FIELD_NUMBER = 22;
    public static final int READ_STATE_FIELD_NUMBER = 4;
    public static final int SCHEDULE_FIELD_NUMBER = 24;
    public static final int STORAGE_MODE_FIELD_NUMBER = 21;
    public static final int THREAD_ID_FIELD_NUMBER = 3;
    public static final int THREAD_STATE_FIELD_NUMBER = 15;
    public static final int TYPE_ID_FIELD_NUMBER = 2;
    public static final int UPDATE_THREAD_STATE_TOKEN_FIELD_NUMBER = 16;
    public static final int WEB_PUSH_SDK_MESSAGE_FIELD_NUMBER = 17;
    /**
     * Assigned once in the static initializer. String clear methods restore values from it, and
     * every parse and newBuilder call starts from it.
     */
    public static final FrontendNotificationThread DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod (ordinal 6) publishes a fully
     * constructed parser. It is null until first requested.
     */
    public static volatile PM3 PARSER;
    /**
     * Presence mask bit values: 1 clientId, 2 identifier, 4 typeId, 8 threadId, 16 creationId, 32
     * threadState, 64 readState, 128 deletionStatus, 256 lastUpdatedVersion, 512
     * lastNotificationVersion, 16384 payloadType, 32768 payload, 65536 updateThreadStateToken,
     * 131072 expirationTimestampUsec, 262144 storageMode, 524288 schedule. The list and the
     * rendered slot do not use it.
     */
    public int bitField0_;
    public long creationId_;
    /**
     * Enum fields (this one, readState_ and storageMode_) hold the constant's number. The getters
     * map it back with forNumber and an UNKNOWN fallback.
     */
    public int deletionStatus_;
    public long expirationTimestampUsec_;
    public long lastNotificationVersion_;
    public long lastUpdatedVersion_;
    /**
     * Nested references such as this one, schedule_ and threadState_ stay null until set or
     * merged. The getters substitute a default instead of returning null.
     */
    public eO3 payload_;
    public int readState_;
    /**
     * Holds whichever of the four rendered kinds was set last, cast back by the getter matching
     * renderedMessageCase_. It is null after a clear.
     */
    public Object renderedMessage_;
    public ce0 schedule_;
    public int storageMode_;
    public ThreadState threadState_;
    /**
     * 0 means the slot is empty. Otherwise it is the field number of the stored kind.
     */
    public int renderedMessageCase_ = 0;
    /**
     * Starts as the shared bM3.I list. ensureNotificationMetadataIsMutable replaces it before the
     * first change.
     */
    public oL3 notificationMetadata_ = bM3.I;
    public String clientId_ = "";
    public String identifier_ = "";
    public String typeId_ = "";
    public String threadId_ = "";
    public String payloadType_ = "";
    public String updateThreadStateToken_ = "";

    /**
     * Makes the list mutable, then hands the iterable and the list to SM3.a, which appends the
     * elements.
     */
    public final void addAllNotificationMetadata(Iterable iterable) {
        ensureNotificationMetadataIsMutable();
        SM3.a(iterable, this.notificationMetadata_);
    }

    /**
     * metadata.getClass() throws NullPointerException on null before the list is made mutable or
     * changed.
     */
    public final void addNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata metadata) {
        metadata.getClass();
        ensureNotificationMetadataIsMutable();
        this.notificationMetadata_.add(i, metadata);
    }

    public final void addNotificationMetadata(FrontendNotificationThread$NotificationMetadata metadata) {
        metadata.getClass();
        ensureNotificationMetadataIsMutable();
        this.notificationMetadata_.add(metadata);
    }

    /**
     * Empties the slot only if case 12 is stored, so clearing one kind cannot drop another.
     */
    public final void clearAndroidSdkMessage() {
        if (this.renderedMessageCase_ == 12) {
            this.renderedMessageCase_ = 0;
            this.renderedMessage_ = null;
        }
    }

    /**
     * -2 is the complement of 1, so only bit 0 is dropped. For example, a mask of 7 becomes 6.
     */
    public final void clearClientId() {
        this.bitField0_ &= -2;
        this.clientId_ = getDefaultInstance().getClientId();
    }

    /**
     * -17 is the complement of 16, which drops bit 4 only.
     */
    public final void clearCreationId() {
        this.bitField0_ &= -17;
        this.creationId_ = 0L;
    }

    /**
     * -129 is the complement of 128 (bit 7).
     */
    public final void clearDeletionStatus() {
        this.bitField0_ &= -129;
        this.deletionStatus_ = 0;
    }

    /**
     * -131073 is the complement of 131072 (bit 17).
     */
    public final void clearExpirationTimestampUsec() {
        this.bitField0_ &= -131073;
        this.expirationTimestampUsec_ = 0L;
    }

    /**
     * -3 is the complement of 2 (bit 1).
     */
    public final void clearIdentifier() {
        this.bitField0_ &= -3;
        this.identifier_ = getDefaultInstance().getIdentifier();
    }

    /**
     * Empties the slot only if case 18 is stored.
     */
    public final void clearInAppTrayMessage() {
        if (this.renderedMessageCase_ == 18) {
            this.renderedMessageCase_ = 0;
            this.renderedMessage_ = null;
        }
    }

    public final void clearIosSdkMessage() {
        if (this.renderedMessageCase_ == 13) {
            this.renderedMessageCase_ = 0;
            this.renderedMessage_ = null;
        }
    }

    /**
     * -513 is the complement of 512 (bit 9).
     */
    public final void clearLastNotificationVersion() {
        this.bitField0_ &= -513;
        this.lastNotificationVersion_ = 0L;
    }

    /**
     * -257 is the complement of 256 (bit 8).
     */
    public final void clearLastUpdatedVersion() {
        this.bitField0_ &= -257;
        this.lastUpdatedVersion_ = 0L;
    }

    /**
     * No mask bit is involved. The list is simply swapped back to its starting value.
     */
    public final void clearNotificationMetadata() {
        this.notificationMetadata_ = bM3.I;
    }

    /**
     * -32769 is the complement of 32768 (bit 15).
     */
    public final void clearPayload() {
        this.payload_ = null;
        this.bitField0_ &= -32769;
    }

    /**
     * -16385 is the complement of 16384 (bit 14).
     */
    public final void clearPayloadType() {
        this.bitField0_ &= -16385;
        this.payloadType_ = getDefaultInstance().getPayloadType();
    }

    /**
     * -65 is the complement of 64 (bit 6).
     */
    public final void clearReadState() {
        this.bitField0_ &= -65;
        this.readState_ = 0;
    }

    /**
     * Unconditional, unlike the four kind-specific clear methods.
     */
    public final void clearRenderedMessage() {
        this.renderedMessageCase_ = 0;
        this.renderedMessage_ = null;
    }

    /**
     * -524289 is the complement of 524288 (bit 19).
     */
    public final void clearSchedule() {
        this.schedule_ = null;
        this.bitField0_ &= -524289;
    }

    /**
     * -262145 is the complement of 262144 (bit 18).
     */
    public final void clearStorageMode() {
        this.bitField0_ &= -262145;
        this.storageMode_ = 0;
    }

    /**
     * -9 is the complement of 8 (bit 3).
     */
    public final void clearThreadId() {
        this.bitField0_ &= -9;
        this.threadId_ = getDefaultInstance().getThreadId();
    }

    /**
     * -33 is the complement of 32 (bit 5).
     */
    public final void clearThreadState() {
        this.threadState_ = null;
        this.bitField0_ &= -33;
    }

    /**
     * -5 is the complement of 4 (bit 2).
     */
    public final void clearTypeId() {
        this.bitField0_ &= -5;
        this.typeId_ = getDefaultInstance().getTypeId();
    }

    /**
     * -65537 is the complement of 65536 (bit 16).
     */
    public final void clearUpdateThreadStateToken() {
        this.bitField0_ &= -65537;
        this.updateThreadStateToken_ = getDefaultInstance().getUpdateThreadStateToken();
    }

    /**
     * Empties the slot only if case 17 is stored.
     */
    public final void clearWebPushSdkMessage() {
        if (this.renderedMessageCase_ == 17) {
            this.renderedMessageCase_ = 0;
            this.renderedMessage_ = null;
        }
    }

    /**
     * Every add, set and remove on notificationMetadata_ in this class calls this first.
     */
    public final void ensureNotificationMetadataIsMutable() {
        oL3 metadataList = this.notificationMetadata_;
        // When the list's F flag is set, the list is used as it is and not replaced again on later
        // changes.
        if (((ON3) metadataList).F) {
            return;
        }
        // Otherwise the field is replaced with jL3.h(metadataList), and the change that follows
        // goes to that new list.
        this.notificationMetadata_ = jL3.h(metadataList);
    }

    /**
     * A null argument throws NullPointerException before the slot is touched.
     */
    public final void mergeAndroidSdkMessage(AndroidSdkMessage androidSdkMessage) {
        androidSdkMessage.getClass();
        jL3 merged = androidSdkMessage;
        // Merges only when the Android kind is stored and is not its default instance. If another
        // kind or nothing is stored, the argument is stored as it is.
        if (this.renderedMessageCase_ == 12 && this.renderedMessage_ != AndroidSdkMessage.getDefaultInstance()) {
            GL3 builder = AndroidSdkMessage.newBuilder((AndroidSdkMessage) this.renderedMessage_);
            builder.mergeFrom(androidSdkMessage);
            // The buildPartial() result of the builder seeded from the stored message and merged
            // with the argument becomes the new value.
            merged = builder.buildPartial();
        }
        // The slot and the case are written together so that the has and get methods agree.
        this.renderedMessage_ = merged;
        this.renderedMessageCase_ = 12;
    }

    public final void mergeInAppTrayMessage(InAppTrayMessage inAppTrayMessage) {
        inAppTrayMessage.getClass();
        jL3 merged = inAppTrayMessage;
        if (this.renderedMessageCase_ == 18 && this.renderedMessage_ != InAppTrayMessage.getDefaultInstance()) {
            GL3 builder = InAppTrayMessage.newBuilder((InAppTrayMessage) this.renderedMessage_);
            builder.mergeFrom(inAppTrayMessage);
            merged = builder.buildPartial();
        }
        this.renderedMessage_ = merged;
        this.renderedMessageCase_ = 18;
    }

    public final void mergeIosSdkMessage(IosSdkMessage iosSdkMessage) {
        iosSdkMessage.getClass();
        jL3 merged = iosSdkMessage;
        if (this.renderedMessageCase_ == 13 && this.renderedMessage_ != IosSdkMessage.getDefaultInstance()) {
            GL3 builder = IosSdkMessage.newBuilder((IosSdkMessage) this.renderedMessage_);
            builder.mergeFrom(iosSdkMessage);
            merged = builder.buildPartial();
        }
        this.renderedMessage_ = merged;
        this.renderedMessageCase_ = 13;
    }

    /**
     * A null argument throws NullPointerException before anything changes.
     */
    public final void mergePayload(eO3 payload) {
        payload.getClass();
        eO3 current = this.payload_;
        // With no payload stored (null) or the default stored, the argument is stored directly.
        // With a non-default payload stored, the two are combined through a builder.
        if (current != null && current != eO3.getDefaultInstance()) {
            GL3 builder = eO3.newBuilder(this.payload_);
            builder.mergeFrom(payload);
            payload = (eO3) builder.buildPartial();
        }
        this.payload_ = payload;
        this.bitField0_ |= 32768;
    }

    /**
     * A null argument throws NullPointerException before anything changes.
     */
    public final void mergeSchedule(ce0 schedule) {
        schedule.getClass();
        ce0 current = this.schedule_;
        if (current != null) {
            // ce0.F serves as the default here, the same value getSchedule() returns when
            // schedule_ is null.
            jL3 defaultSchedule = ce0.F;
            if (current != defaultSchedule) {
                GL3 builder = (be0) defaultSchedule.createBuilder(current);
                builder.mergeFrom(schedule);
                schedule = (ce0) builder.buildPartial();
            }
        }
        this.schedule_ = schedule;
        this.bitField0_ |= 524288;
    }

    /**
     * Merges only into a stored non-default ThreadState. Otherwise the argument is stored. Bit 5
     * is set either way.
     */
    public final void mergeThreadState(ThreadState threadState) {
        threadState.getClass();
        ThreadState current = this.threadState_;
        if (current != null && current != ThreadState.getDefaultInstance()) {
            GL3 builder = ThreadState.newBuilder(this.threadState_);
            builder.mergeFrom(threadState);
            threadState = (ThreadState) builder.buildPartial();
        }
        this.threadState_ = threadState;
        this.bitField0_ |= 32;
    }

    /**
     * Same merge rule keyed on case 17.
     */
    public final void mergeWebPushSdkMessage(WebPushSdkMessage webPushSdkMessage) {
        webPushSdkMessage.getClass();
        jL3 merged = webPushSdkMessage;
        if (this.renderedMessageCase_ == 17 && this.renderedMessage_ != WebPushSdkMessage.getDefaultInstance()) {
            GL3 builder = WebPushSdkMessage.newBuilder((WebPushSdkMessage) this.renderedMessage_);
            builder.mergeFrom(webPushSdkMessage);
            merged = builder.buildPartial();
        }
        this.renderedMessage_ = merged;
        this.renderedMessageCase_ = 17;
    }

    /**
     * Starts from DEFAULT_INSTANCE, so a new builder holds default values and no presence bits.
     */
    public static FrontendNotificationThread$Builder newBuilder() {
        return (FrontendNotificationThread$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads one length-delimited record from the stream by way of jL3.j.
     */
    public static FrontendNotificationThread parseDelimitedFrom(InputStream inputStream) {
        return (FrontendNotificationThread) jL3.j(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Parses the remaining ByteBuffer content with the given registry.
     */
    public static FrontendNotificationThread parseFrom(ByteBuffer byteBuffer, AL3 registry) {
        return (FrontendNotificationThread) jL3.s(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    /**
     * Returns the parser from DEFAULT_INSTANCE, which in this class is the one dynamicMethod
     * creates lazily.
     */
    public static PM3 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Makes the list mutable first. By the List contract, i outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public final void removeNotificationMetadata(int i) {
        ensureNotificationMetadataIsMutable();
        this.notificationMetadata_.remove(i);
    }

    /**
     * Replaces any kind in the slot and sets case 12, with no merging.
     */
    public final void setAndroidSdkMessage(AndroidSdkMessage androidSdkMessage) {
        androidSdkMessage.getClass();
        this.renderedMessage_ = androidSdkMessage;
        this.renderedMessageCase_ = 12;
    }

    public final void setClientId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.clientId_ = value;
    }

    /**
     * Converts with bytes.l() and keeps only the String. A null bytes throws NullPointerException
     * at that call, before bit 0 is set.
     */
    public final void setClientIdBytes(NO3 bytes) {
        this.clientId_ = bytes.l();
        this.bitField0_ |= 1;
    }

    public final void setCreationId(long value) {
        this.bitField0_ |= 16;
        this.creationId_ = value;
    }

    /**
     * getNumber() runs first, so a null argument throws before the mask changes.
     */
    public final void setDeletionStatus(DeletionStatus deletionStatus) {
        this.deletionStatus_ = deletionStatus.getNumber();
        this.bitField0_ |= 128;
    }

    public final void setExpirationTimestampUsec(long value) {
        this.bitField0_ |= 131072;
        this.expirationTimestampUsec_ = value;
    }

    public final void setIdentifier(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.identifier_ = value;
    }

    public final void setIdentifierBytes(NO3 bytes) {
        this.identifier_ = bytes.l();
        this.bitField0_ |= 2;
    }

    public final void setInAppTrayMessage(InAppTrayMessage inAppTrayMessage) {
        inAppTrayMessage.getClass();
        this.renderedMessage_ = inAppTrayMessage;
        this.renderedMessageCase_ = 18;
    }

    public final void setIosSdkMessage(IosSdkMessage iosSdkMessage) {
        iosSdkMessage.getClass();
        this.renderedMessage_ = iosSdkMessage;
        this.renderedMessageCase_ = 13;
    }

    public final void setLastNotificationVersion(long value) {
        this.bitField0_ |= 512;
        this.lastNotificationVersion_ = value;
    }

    public final void setLastUpdatedVersion(long value) {
        this.bitField0_ |= 256;
        this.lastUpdatedVersion_ = value;
    }

    /**
     * Rejects null first. By the List contract, i must be from 0 to count minus 1.
     */
    public final void setNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata metadata) {
        metadata.getClass();
        ensureNotificationMetadataIsMutable();
        this.notificationMetadata_.set(i, metadata);
    }

    public final void setPayload(eO3 payload) {
        payload.getClass();
        this.payload_ = payload;
        this.bitField0_ |= 32768;
    }

    public final void setPayloadType(String value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.payloadType_ = value;
    }

    public final void setPayloadTypeBytes(NO3 bytes) {
        this.payloadType_ = bytes.l();
        this.bitField0_ |= 16384;
    }

    /**
     * Stores the number of the constant and sets bit 6.
     */
    public final void setReadState(ReadState readState) {
        this.readState_ = readState.getNumber();
        this.bitField0_ |= 64;
    }

    public final void setSchedule(ce0 schedule) {
        schedule.getClass();
        this.schedule_ = schedule;
        this.bitField0_ |= 524288;
    }

    /**
     * Stores the number of the constant and sets bit 18.
     */
    public final void setStorageMode(StorageMode storageMode) {
        this.storageMode_ = storageMode.getNumber();
        this.bitField0_ |= 262144;
    }

    public final void setThreadId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.threadId_ = value;
    }

    public final void setThreadIdBytes(NO3 bytes) {
        this.threadId_ = bytes.l();
        this.bitField0_ |= 8;
    }

    public final void setThreadState(ThreadState threadState) {
        threadState.getClass();
        this.threadState_ = threadState;
        this.bitField0_ |= 32;
    }

    public final void setTypeId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.typeId_ = value;
    }

    public final void setTypeIdBytes(NO3 bytes) {
        this.typeId_ = bytes.l();
        this.bitField0_ |= 4;
    }

    public final void setUpdateThreadStateToken(String value) {
        value.getClass();
        this.bitField0_ |= 65536;
        this.updateThreadStateToken_ = value;
    }

    public final void setUpdateThreadStateTokenBytes(NO3 bytes) {
        this.updateThreadStateToken_ = bytes.l();
        this.bitField0_ |= 65536;
    }

    public final void setWebPushSdkMessage(WebPushSdkMessage webPushSdkMessage) {
        webPushSdkMessage.getClass();
        this.renderedMessage_ = webPushSdkMessage;
        this.renderedMessageCase_ = 17;
    }

    /**
     * Dispatches on method.ordinal(), covering ordinals 0 through 6 and throwing for any other.
     */
    @Override
    public final Object dynamicMethod(iL3 method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        // Ordinal 0 returns the byte 1.
        if (ordinal == 0) {
            return (byte) 1;
        }
        // Ordinal 1 returns null.
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // Each string names a field declared above. Each enum field is followed by its
            // verifier, the list field by its element class, and the four rendered kinds appear as
            // class objects.
            Object[] objects = {"renderedMessage_", "renderedMessageCase_", "bitField0_", "clientId_", "typeId_", "threadId_", "readState_", ReadState.internalGetVerifier(), "notificationMetadata_", FrontendNotificationThread$NotificationMetadata.class, "deletionStatus_", DeletionStatus.internalGetVerifier(), "lastUpdatedVersion_", "lastNotificationVersion_", "identifier_", AndroidSdkMessage.class, IosSdkMessage.class, "payload_", "threadState_", "updateThreadStateToken_", WebPushSdkMessage.class, InAppTrayMessage.class, "expirationTimestampUsec_", "storageMode_", StorageMode.internalGetVerifier(), "payloadType_", "creationId_", "schedule_"};
            FrontendNotificationThread frontendNotificationThread = DEFAULT_INSTANCE;
            // Passes the table to cM3 together with DEFAULT_INSTANCE and an empty string.
            return new cM3(frontendNotificationThread, "", objects);
        } else if (ordinal == 3) {
            // Ordinal 3 returns a fresh instance built from the field initializers, not a copy of
            // DEFAULT_INSTANCE.
            return new FrontendNotificationThread();
        } else {
            // Ordinal 4 skips this block and returns a new Builder at the bottom.
            if (ordinal != 4) {
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    // Reads the volatile field once, so the common path after creation takes no
                    // lock.
                    PM3 parser = PARSER;
                    if (parser == null) {
                        // Locks on the class object and re-reads PARSER, so racing threads create
                        // only one HL3.
                        synchronized (FrontendNotificationThread.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new HL3(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Any ordinal other than 0 through 6 ends here.
                throw new UnsupportedOperationException();
            }
            return new FrontendNotificationThread$Builder();
        }
    }

    /**
     * Casts the slot only when case 12 is active, so a value of another kind is never cast to the
     * wrong type.
     */
    public AndroidSdkMessage getAndroidSdkMessage() {
        if (this.renderedMessageCase_ == 12) {
            return (AndroidSdkMessage) this.renderedMessage_;
        }
        return AndroidSdkMessage.getDefaultInstance();
    }

    public String getClientId() {
        return this.clientId_;
    }

    public NO3 getClientIdBytes() {
        // Derived from the String with NO3.d on each call.
        return NO3.d(this.clientId_);
    }

    public long getCreationId() {
        return this.creationId_;
    }

    @Deprecated
    public DeletionStatus getDeletionStatus() {
        // Maps an unrecognized number to DELETION_STATUS_UNKNOWN instead of returning null.
        DeletionStatus forNumber = DeletionStatus.forNumber(this.deletionStatus_);
        return forNumber == null ? DeletionStatus.DELETION_STATUS_UNKNOWN : forNumber;
    }

    public long getExpirationTimestampUsec() {
        return this.expirationTimestampUsec_;
    }

    public String getIdentifier() {
        return this.identifier_;
    }

    public NO3 getIdentifierBytes() {
        return NO3.d(this.identifier_);
    }

    public InAppTrayMessage getInAppTrayMessage() {
        if (this.renderedMessageCase_ == 18) {
            return (InAppTrayMessage) this.renderedMessage_;
        }
        return InAppTrayMessage.getDefaultInstance();
    }

    public IosSdkMessage getIosSdkMessage() {
        if (this.renderedMessageCase_ == 13) {
            return (IosSdkMessage) this.renderedMessage_;
        }
        return IosSdkMessage.getDefaultInstance();
    }

    public long getLastNotificationVersion() {
        return this.lastNotificationVersion_;
    }

    public long getLastUpdatedVersion() {
        return this.lastUpdatedVersion_;
    }

    /**
     * Returns the element at i cast to the metadata type. By the List contract, i must be from 0
     * to count minus 1.
     */
    public FrontendNotificationThread$NotificationMetadata getNotificationMetadata(int i) {
        return (FrontendNotificationThread$NotificationMetadata) this.notificationMetadata_.get(i);
    }

    public int getNotificationMetadataCount() {
        return this.notificationMetadata_.size();
    }

    /**
     * Returns the list object itself. The builder wraps it with Collections.unmodifiableList.
     */
    public List getNotificationMetadataList() {
        return this.notificationMetadata_;
    }

    /**
     * Returns the same stored element as getNotificationMetadata, typed as the OrBuilder
     * interface.
     */
    public FrontendNotificationThread$NotificationMetadataOrBuilder getNotificationMetadataOrBuilder(int i) {
        return (FrontendNotificationThread$NotificationMetadataOrBuilder) this.notificationMetadata_.get(i);
    }

    public List getNotificationMetadataOrBuilderList() {
        return this.notificationMetadata_;
    }

    /**
     * A null field yields eO3.getDefaultInstance().
     */
    public eO3 getPayload() {
        eO3 payload = this.payload_;
        return payload == null ? eO3.getDefaultInstance() : payload;
    }

    public String getPayloadType() {
        return this.payloadType_;
    }

    public NO3 getPayloadTypeBytes() {
        return NO3.d(this.payloadType_);
    }

    @Deprecated
    public ReadState getReadState() {
        ReadState forNumber = ReadState.forNumber(this.readState_);
        return forNumber == null ? ReadState.READ_STATE_UNKNOWN : forNumber;
    }

    /**
     * Maps the stored case number to its FrontendNotificationThread$RenderedMessageCase constant.
     */
    public FrontendNotificationThread$RenderedMessageCase getRenderedMessageCase() {
        return FrontendNotificationThread$RenderedMessageCase.forNumber(this.renderedMessageCase_);
    }

    public ce0 getSchedule() {
        ce0 schedule = this.schedule_;
        // A null field yields ce0.F.
        return schedule == null ? ce0.F : schedule;
    }

    public StorageMode getStorageMode() {
        // Maps an unrecognized number to STORAGE_MODE_UNKNOWN.
        StorageMode forNumber = StorageMode.forNumber(this.storageMode_);
        return forNumber == null ? StorageMode.STORAGE_MODE_UNKNOWN : forNumber;
    }

    public String getThreadId() {
        return this.threadId_;
    }

    public NO3 getThreadIdBytes() {
        return NO3.d(this.threadId_);
    }

    public ThreadState getThreadState() {
        ThreadState threadState = this.threadState_;
        return threadState == null ? ThreadState.getDefaultInstance() : threadState;
    }

    public String getTypeId() {
        return this.typeId_;
    }

    public NO3 getTypeIdBytes() {
        return NO3.d(this.typeId_);
    }

    public String getUpdateThreadStateToken() {
        return this.updateThreadStateToken_;
    }

    public NO3 getUpdateThreadStateTokenBytes() {
        return NO3.d(this.updateThreadStateToken_);
    }

    public WebPushSdkMessage getWebPushSdkMessage() {
        if (this.renderedMessageCase_ == 17) {
            return (WebPushSdkMessage) this.renderedMessage_;
        }
        return WebPushSdkMessage.getDefaultInstance();
    }

    /**
     * Checks the case, not a mask bit. It turns false once another rendered kind is set.
     */
    public boolean hasAndroidSdkMessage() {
        return this.renderedMessageCase_ == 12;
    }

    public boolean hasClientId() {
        // For example, with bitField0_ = 3, hasClientId() (3 & 1) and hasIdentifier() (3 & 2) are
        // true, while hasTypeId() (3 & 4) is false.
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasCreationId() {
        return (this.bitField0_ & 16) != 0;
    }

    @Deprecated
    public boolean hasDeletionStatus() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasExpirationTimestampUsec() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasIdentifier() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasInAppTrayMessage() {
        return this.renderedMessageCase_ == 18;
    }

    public boolean hasIosSdkMessage() {
        return this.renderedMessageCase_ == 13;
    }

    public boolean hasLastNotificationVersion() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasLastUpdatedVersion() {
        return (this.bitField0_ & 256) != 0;
    }

    /**
     * Bit 15 is set by setPayload and mergePayload and dropped only by clearPayload.
     */
    public boolean hasPayload() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasPayloadType() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Deprecated
    public boolean hasReadState() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSchedule() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasStorageMode() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasThreadId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasThreadState() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasTypeId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUpdateThreadStateToken() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasWebPushSdkMessage() {
        return this.renderedMessageCase_ == 17;
    }

    /**
     * Returns a builder seeded from the given message, created through
     * DEFAULT_INSTANCE.createBuilder.
     */
    public static FrontendNotificationThread$Builder newBuilder(FrontendNotificationThread frontendNotificationThread) {
        return (FrontendNotificationThread$Builder) DEFAULT_INSTANCE.createBuilder(frontendNotificationThread);
    }

    public static FrontendNotificationThread parseDelimitedFrom(InputStream inputStream, AL3 registry) {
        return (FrontendNotificationThread) jL3.k(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static FrontendNotificationThread parseFrom(NO3 bytes, AL3 registry) {
        return (FrontendNotificationThread) jL3.o(DEFAULT_INSTANCE, bytes, registry);
    }

    public static FrontendNotificationThread parseFrom(wK3 input, AL3 registry) {
        return (FrontendNotificationThread) jL3.m(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Parses the whole array (offset 0, length data.length) through jL3.w, then passes the result
     * to jL3.c before the cast, unlike the other overloads.
     */
    public static FrontendNotificationThread parseFrom(byte[] data, AL3 registry) {
        jL3 parsed = jL3.w(DEFAULT_INSTANCE, data, 0, data.length, registry);
        jL3.c(parsed);
        return (FrontendNotificationThread) parsed;
    }

    public static FrontendNotificationThread parseFrom(NO3 bytes) {
        return (FrontendNotificationThread) jL3.n(DEFAULT_INSTANCE, bytes);
    }

    public static FrontendNotificationThread parseFrom(wK3 input) {
        return (FrontendNotificationThread) jL3.l(DEFAULT_INSTANCE, input);
    }

    public static FrontendNotificationThread parseFrom(InputStream inputStream) {
        return (FrontendNotificationThread) jL3.p(DEFAULT_INSTANCE, inputStream);
    }

    public static FrontendNotificationThread parseFrom(InputStream inputStream, AL3 registry) {
        return (FrontendNotificationThread) jL3.q(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static FrontendNotificationThread parseFrom(ByteBuffer byteBuffer) {
        return (FrontendNotificationThread) jL3.r(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FrontendNotificationThread parseFrom(byte[] data) {
        return (FrontendNotificationThread) jL3.t(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the shared DEFAULT_INSTANCE that the getters' fallbacks and the clear methods
     * compare against or read from.
     */
    public static FrontendNotificationThread getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Builds the default with the field initializers only.
        FrontendNotificationThread frontendNotificationThread = new FrontendNotificationThread();
        DEFAULT_INSTANCE = frontendNotificationThread;
        // Registers the default in jL3.defaultInstanceMap under this class, so it can be found by
        // type.
        jL3.defaultInstanceMap.put(FrontendNotificationThread.class, frontendNotificationThread);
    }
}
