/*
 * Provides a fluent builder for FrontendNotificationThread that keeps no fields of its own and
 * works only on the inherited this.instance. Every method that changes state first calls
 * copyOnWrite(), then calls the same-named method on this.instance cast to
 * FrontendNotificationThread, and then returns this so calls can chain. Readers such as get, has,
 * count and case forward without calling copyOnWrite(). Overloads that take a nested builder call
 * build() on it and pass the result to the setter for the built value, so both forms end up in the
 * same field. Presence bits, the shared rendered-message slot, null rejection and merge rules all
 * live in FrontendNotificationThread.
 */
package com.google.notifications.frontend.data.common;

import java.util.Collections;
import java.util.List;

import unnamed.GL3;
import unnamed.NO3;
import unnamed.ZN3;
import unnamed.be0;
import unnamed.ce0;
import unnamed.eO3;

/**
 * Implements the same FrontendNotificationThreadOrBuilder reader interface as the message itself,
 * so code that only reads fields accepts either the builder or a built message.
 */
public final class FrontendNotificationThread$Builder extends GL3 implements FrontendNotificationThreadOrBuilder {
    /**
     * Package-private. In the shown code only FrontendNotificationThread.dynamicMethod (ordinal 4)
     * calls it, and DEFAULT_INSTANCE is passed to the superclass as the starting state.
     */
    FrontendNotificationThread$Builder() {
        super(FrontendNotificationThread.DEFAULT_INSTANCE);
    }

    /**
     * Appends the elements of iterable in iteration order. The message makes its list mutable
     * first and leaves the element handling to SM3.a.
     */
    public FrontendNotificationThread$Builder addAllNotificationMetadata(Iterable iterable) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).addAllNotificationMetadata(iterable);
        return this;
    }

    /**
     * Calls build() on the nested builder right away and inserts the result at index i. By the
     * List contract i may range from 0 to the current count inclusive, so with 3 entries i = 3
     * appends and i = 4 throws IndexOutOfBoundsException.
     */
    public FrontendNotificationThread$Builder addNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).addNotificationMetadata(i, (FrontendNotificationThread$NotificationMetadata) builder.build());
        return this;
    }

    /**
     * Clears the rendered-message slot only when it holds the Android kind (case 12). A stored
     * iOS, web push or in-app tray message is left untouched.
     */
    public FrontendNotificationThread$Builder clearAndroidSdkMessage() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearAndroidSdkMessage();
        return this;
    }

    /**
     * Drops presence bit 0 (value 1) and restores the default instance's client ID, so
     * hasClientId() returns false afterwards.
     */
    public FrontendNotificationThread$Builder clearClientId() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearClientId();
        return this;
    }

    /**
     * Drops presence bit 4 (value 16) and zeroes the value. Afterwards getCreationId() returns 0
     * and hasCreationId() returns false.
     */
    public FrontendNotificationThread$Builder clearCreationId() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearCreationId();
        return this;
    }

    /**
     * Drops presence bit 7 (value 128) and stores the number 0. getDeletionStatus() then maps 0
     * through forNumber and falls back to DELETION_STATUS_UNKNOWN when no constant matches.
     */
    @Deprecated
    public FrontendNotificationThread$Builder clearDeletionStatus() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearDeletionStatus();
        return this;
    }

    /**
     * Drops presence bit 17 (value 131072) and resets the timestamp to 0.
     */
    public FrontendNotificationThread$Builder clearExpirationTimestampUsec() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearExpirationTimestampUsec();
        return this;
    }

    /**
     * Drops presence bit 1 (value 2) and restores the default instance's identifier.
     */
    public FrontendNotificationThread$Builder clearIdentifier() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearIdentifier();
        return this;
    }

    /**
     * Acts only when case 18 is stored, the same pattern as clearAndroidSdkMessage.
     */
    public FrontendNotificationThread$Builder clearInAppTrayMessage() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearInAppTrayMessage();
        return this;
    }

    /**
     * Acts only when case 13 is stored. Any other rendered kind stays in place.
     */
    public FrontendNotificationThread$Builder clearIosSdkMessage() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearIosSdkMessage();
        return this;
    }

    /**
     * Drops bit 9 (value 512) and zeroes the value. The last-updated version uses bit 8 (value
     * 256), so clearing one leaves the other's presence intact.
     */
    public FrontendNotificationThread$Builder clearLastNotificationVersion() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearLastNotificationVersion();
        return this;
    }

    public FrontendNotificationThread$Builder clearLastUpdatedVersion() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearLastUpdatedVersion();
        return this;
    }

    /**
     * Replaces the list with the shared bM3.I value the field starts with. The next add, set or
     * remove makes the list mutable again before changing it.
     */
    public FrontendNotificationThread$Builder clearNotificationMetadata() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearNotificationMetadata();
        return this;
    }

    /**
     * Nulls the stored payload and drops bit 15 (value 32768). getPayload() then returns
     * eO3.getDefaultInstance() rather than null.
     */
    public FrontendNotificationThread$Builder clearPayload() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearPayload();
        return this;
    }

    /**
     * Drops presence bit 14 (value 16384) and restores the default payload type.
     */
    public FrontendNotificationThread$Builder clearPayloadType() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearPayloadType();
        return this;
    }

    @Deprecated
    public FrontendNotificationThread$Builder clearReadState() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearReadState();
        return this;
    }

    /**
     * Unlike the four kind-specific clear methods, this empties the rendered-message slot whatever
     * kind it holds, setting the case to 0.
     */
    public FrontendNotificationThread$Builder clearRenderedMessage() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearRenderedMessage();
        return this;
    }

    /**
     * Nulls the schedule and drops bit 19 (value 524288). getSchedule() then returns ce0.F.
     */
    public FrontendNotificationThread$Builder clearSchedule() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearSchedule();
        return this;
    }

    /**
     * Drops presence bit 18 (value 262144) and stores the number 0, which getStorageMode() maps
     * with a STORAGE_MODE_UNKNOWN fallback.
     */
    public FrontendNotificationThread$Builder clearStorageMode() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearStorageMode();
        return this;
    }

    public FrontendNotificationThread$Builder clearThreadId() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearThreadId();
        return this;
    }

    /**
     * Nulls the thread state and drops bit 5 (value 32). getThreadState() then returns the
     * ThreadState default instance.
     */
    public FrontendNotificationThread$Builder clearThreadState() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearThreadState();
        return this;
    }

    public FrontendNotificationThread$Builder clearTypeId() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearTypeId();
        return this;
    }

    /**
     * Drops presence bit 16 (value 65536) and restores the default token.
     */
    public FrontendNotificationThread$Builder clearUpdateThreadStateToken() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearUpdateThreadStateToken();
        return this;
    }

    /**
     * Acts only when case 17 is stored.
     */
    public FrontendNotificationThread$Builder clearWebPushSdkMessage() {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).clearWebPushSdkMessage();
        return this;
    }

    /**
     * Returns the stored Android message only while case 12 is active, and a default instance
     * otherwise. A non-null result therefore does not mean the field is set; use
     * hasAndroidSdkMessage() to check that.
     */
    public AndroidSdkMessage getAndroidSdkMessage() {
        return ((FrontendNotificationThread) this.instance).getAndroidSdkMessage();
    }

    /**
     * Returns the stored String, which may equal the default even when hasClientId() is true.
     */
    public String getClientId() {
        return ((FrontendNotificationThread) this.instance).getClientId();
    }

    /**
     * The bytes form is derived from the stored String by NO3.d on each call rather than kept
     * separately.
     */
    public NO3 getClientIdBytes() {
        return ((FrontendNotificationThread) this.instance).getClientIdBytes();
    }

    public long getCreationId() {
        return ((FrontendNotificationThread) this.instance).getCreationId();
    }

    /**
     * Reads the stored number through forNumber. An unrecognized number yields
     * DELETION_STATUS_UNKNOWN, never null.
     */
    @Deprecated
    public DeletionStatus getDeletionStatus() {
        return ((FrontendNotificationThread) this.instance).getDeletionStatus();
    }

    public long getExpirationTimestampUsec() {
        return ((FrontendNotificationThread) this.instance).getExpirationTimestampUsec();
    }

    public String getIdentifier() {
        return ((FrontendNotificationThread) this.instance).getIdentifier();
    }

    public NO3 getIdentifierBytes() {
        return ((FrontendNotificationThread) this.instance).getIdentifierBytes();
    }

    public InAppTrayMessage getInAppTrayMessage() {
        return ((FrontendNotificationThread) this.instance).getInAppTrayMessage();
    }

    public IosSdkMessage getIosSdkMessage() {
        return ((FrontendNotificationThread) this.instance).getIosSdkMessage();
    }

    public long getLastNotificationVersion() {
        return ((FrontendNotificationThread) this.instance).getLastNotificationVersion();
    }

    public long getLastUpdatedVersion() {
        return ((FrontendNotificationThread) this.instance).getLastUpdatedVersion();
    }

    /**
     * By the List contract i must be from 0 to count minus 1.
     */
    public FrontendNotificationThread$NotificationMetadata getNotificationMetadata(int i) {
        return ((FrontendNotificationThread) this.instance).getNotificationMetadata(i);
    }

    /**
     * Returns the list size. There is no presence bit for the list, so a count of 0 is the only
     * "unset" signal.
     */
    public int getNotificationMetadataCount() {
        return ((FrontendNotificationThread) this.instance).getNotificationMetadataCount();
    }

    /**
     * Wraps the message's list in Collections.unmodifiableList so callers cannot change it through
     * the returned view. Changes must go through the add, set and remove methods here, which call
     * copyOnWrite() first.
     */
    public List getNotificationMetadataList() {
        return Collections.unmodifiableList(((FrontendNotificationThread) this.instance).getNotificationMetadataList());
    }

    /**
     * Returns eO3.getDefaultInstance() when no payload is stored, so check hasPayload() to tell
     * unset from empty.
     */
    public eO3 getPayload() {
        return ((FrontendNotificationThread) this.instance).getPayload();
    }

    public String getPayloadType() {
        return ((FrontendNotificationThread) this.instance).getPayloadType();
    }

    public NO3 getPayloadTypeBytes() {
        return ((FrontendNotificationThread) this.instance).getPayloadTypeBytes();
    }

    /**
     * Maps the stored number with a READ_STATE_UNKNOWN fallback.
     */
    @Deprecated
    public ReadState getReadState() {
        return ((FrontendNotificationThread) this.instance).getReadState();
    }

    /**
     * Derived from renderedMessageCase_ via forNumber. Case 0 means the clear methods have emptied
     * the slot.
     */
    public FrontendNotificationThread$RenderedMessageCase getRenderedMessageCase() {
        return ((FrontendNotificationThread) this.instance).getRenderedMessageCase();
    }

    /**
     * Falls back to ce0.F when nothing is stored.
     */
    public ce0 getSchedule() {
        return ((FrontendNotificationThread) this.instance).getSchedule();
    }

    /**
     * An unrecognized stored number maps to STORAGE_MODE_UNKNOWN.
     */
    public StorageMode getStorageMode() {
        return ((FrontendNotificationThread) this.instance).getStorageMode();
    }

    public String getThreadId() {
        return ((FrontendNotificationThread) this.instance).getThreadId();
    }

    public NO3 getThreadIdBytes() {
        return ((FrontendNotificationThread) this.instance).getThreadIdBytes();
    }

    /**
     * Falls back to the ThreadState default instance when unset.
     */
    public ThreadState getThreadState() {
        return ((FrontendNotificationThread) this.instance).getThreadState();
    }

    public String getTypeId() {
        return ((FrontendNotificationThread) this.instance).getTypeId();
    }

    public NO3 getTypeIdBytes() {
        return ((FrontendNotificationThread) this.instance).getTypeIdBytes();
    }

    public String getUpdateThreadStateToken() {
        return ((FrontendNotificationThread) this.instance).getUpdateThreadStateToken();
    }

    public NO3 getUpdateThreadStateTokenBytes() {
        return ((FrontendNotificationThread) this.instance).getUpdateThreadStateTokenBytes();
    }

    public WebPushSdkMessage getWebPushSdkMessage() {
        return ((FrontendNotificationThread) this.instance).getWebPushSdkMessage();
    }

    /**
     * For the four rendered kinds, presence is a comparison of the case with the kind's number (12
     * here), not a mask bit.
     */
    public boolean hasAndroidSdkMessage() {
        return ((FrontendNotificationThread) this.instance).hasAndroidSdkMessage();
    }

    /**
     * Presence comes from bit 0, so explicitly setting the default value still counts. setClientId
     * with the default string sets bit 0, and this returns true.
     */
    public boolean hasClientId() {
        return ((FrontendNotificationThread) this.instance).hasClientId();
    }

    public boolean hasCreationId() {
        return ((FrontendNotificationThread) this.instance).hasCreationId();
    }

    @Deprecated
    public boolean hasDeletionStatus() {
        return ((FrontendNotificationThread) this.instance).hasDeletionStatus();
    }

    public boolean hasExpirationTimestampUsec() {
        return ((FrontendNotificationThread) this.instance).hasExpirationTimestampUsec();
    }

    public boolean hasIdentifier() {
        return ((FrontendNotificationThread) this.instance).hasIdentifier();
    }

    public boolean hasInAppTrayMessage() {
        return ((FrontendNotificationThread) this.instance).hasInAppTrayMessage();
    }

    public boolean hasIosSdkMessage() {
        return ((FrontendNotificationThread) this.instance).hasIosSdkMessage();
    }

    public boolean hasLastNotificationVersion() {
        return ((FrontendNotificationThread) this.instance).hasLastNotificationVersion();
    }

    public boolean hasLastUpdatedVersion() {
        return ((FrontendNotificationThread) this.instance).hasLastUpdatedVersion();
    }

    /**
     * Bit 15 is set by both setPayload and mergePayload.
     */
    public boolean hasPayload() {
        return ((FrontendNotificationThread) this.instance).hasPayload();
    }

    public boolean hasPayloadType() {
        return ((FrontendNotificationThread) this.instance).hasPayloadType();
    }

    @Deprecated
    public boolean hasReadState() {
        return ((FrontendNotificationThread) this.instance).hasReadState();
    }

    public boolean hasSchedule() {
        return ((FrontendNotificationThread) this.instance).hasSchedule();
    }

    public boolean hasStorageMode() {
        return ((FrontendNotificationThread) this.instance).hasStorageMode();
    }

    public boolean hasThreadId() {
        return ((FrontendNotificationThread) this.instance).hasThreadId();
    }

    public boolean hasThreadState() {
        return ((FrontendNotificationThread) this.instance).hasThreadState();
    }

    public boolean hasTypeId() {
        return ((FrontendNotificationThread) this.instance).hasTypeId();
    }

    public boolean hasUpdateThreadStateToken() {
        return ((FrontendNotificationThread) this.instance).hasUpdateThreadStateToken();
    }

    public boolean hasWebPushSdkMessage() {
        return ((FrontendNotificationThread) this.instance).hasWebPushSdkMessage();
    }

    /**
     * Merges into the stored Android message when that kind is present and not the default
     * instance. Otherwise it stores the argument, replacing any other rendered kind. Either way
     * the case becomes 12.
     */
    public FrontendNotificationThread$Builder mergeAndroidSdkMessage(AndroidSdkMessage androidSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeAndroidSdkMessage(androidSdkMessage);
        return this;
    }

    /**
     * Same rule with case 18: it merges only into a stored non-default in-app tray message.
     */
    public FrontendNotificationThread$Builder mergeInAppTrayMessage(InAppTrayMessage inAppTrayMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeInAppTrayMessage(inAppTrayMessage);
        return this;
    }

    /**
     * Same rule with case 13.
     */
    public FrontendNotificationThread$Builder mergeIosSdkMessage(IosSdkMessage iosSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeIosSdkMessage(iosSdkMessage);
        return this;
    }

    /**
     * If a non-default payload is stored, it is combined with the argument through a builder
     * seeded from the stored one. Otherwise the argument is stored as is. Bit 15 is set in both
     * cases.
     */
    public FrontendNotificationThread$Builder mergePayload(eO3 payload) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergePayload(payload);
        return this;
    }

    /**
     * Same merge rule as mergePayload, but the default it compares against is ce0.F, and the
     * schedule presence bit is 19.
     */
    public FrontendNotificationThread$Builder mergeSchedule(ce0 schedule) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeSchedule(schedule);
        return this;
    }

    /**
     * Merges only into a stored non-default ThreadState and sets bit 5.
     */
    public FrontendNotificationThread$Builder mergeThreadState(ThreadState threadState) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeThreadState(threadState);
        return this;
    }

    /**
     * Same rule with case 17.
     */
    public FrontendNotificationThread$Builder mergeWebPushSdkMessage(WebPushSdkMessage webPushSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).mergeWebPushSdkMessage(webPushSdkMessage);
        return this;
    }

    /**
     * Removes the entry at i and shifts later entries down. i must be from 0 to count minus 1.
     */
    public FrontendNotificationThread$Builder removeNotificationMetadata(int i) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).removeNotificationMetadata(i);
        return this;
    }

    /**
     * Calls build() on the given builder now, so a null builder throws NullPointerException before
     * anything is stored. The result replaces whatever kind was in the rendered slot.
     */
    public FrontendNotificationThread$Builder setAndroidSdkMessage(AndroidSdkMessage$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setAndroidSdkMessage((AndroidSdkMessage) builder.build());
        return this;
    }

    /**
     * A null value is rejected by value.getClass() in the message with NullPointerException.
     * Otherwise bit 0 is set even if the value equals the default.
     */
    public FrontendNotificationThread$Builder setClientId(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setClientId(value);
        return this;
    }

    /**
     * The message converts bytes to a String with bytes.l() and keeps only the String.
     */
    public FrontendNotificationThread$Builder setClientIdBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setClientIdBytes(bytes);
        return this;
    }

    /**
     * Any long, including 0, marks the field present.
     */
    public FrontendNotificationThread$Builder setCreationId(long value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setCreationId(value);
        return this;
    }

    /**
     * Stores the constant's number, not the constant.
     */
    @Deprecated
    public FrontendNotificationThread$Builder setDeletionStatus(DeletionStatus deletionStatus) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setDeletionStatus(deletionStatus);
        return this;
    }

    /**
     * Any long is accepted and bit 17 is set.
     */
    public FrontendNotificationThread$Builder setExpirationTimestampUsec(long value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setExpirationTimestampUsec(value);
        return this;
    }

    public FrontendNotificationThread$Builder setIdentifier(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setIdentifier(value);
        return this;
    }

    public FrontendNotificationThread$Builder setIdentifierBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setIdentifierBytes(bytes);
        return this;
    }

    /**
     * Builds the in-app tray message now and makes case 18 the active rendered kind.
     */
    public FrontendNotificationThread$Builder setInAppTrayMessage(InAppTrayMessage$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setInAppTrayMessage((InAppTrayMessage) builder.build());
        return this;
    }

    public FrontendNotificationThread$Builder setIosSdkMessage(IosSdkMessage$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setIosSdkMessage((IosSdkMessage) builder.build());
        return this;
    }

    /**
     * Sets bit 9 with the given long, independent of the last-updated version.
     */
    public FrontendNotificationThread$Builder setLastNotificationVersion(long value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setLastNotificationVersion(value);
        return this;
    }

    public FrontendNotificationThread$Builder setLastUpdatedVersion(long value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setLastUpdatedVersion(value);
        return this;
    }

    /**
     * Replaces the entry at i with the built value. Unlike add, i equal to the count is out of
     * range.
     */
    public FrontendNotificationThread$Builder setNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setNotificationMetadata(i, (FrontendNotificationThread$NotificationMetadata) builder.build());
        return this;
    }

    /**
     * Builds through ZN3.build() and casts to eO3 before storing, replacing any stored payload
     * rather than merging.
     */
    public FrontendNotificationThread$Builder setPayload(ZN3 builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setPayload((eO3) builder.build());
        return this;
    }

    public FrontendNotificationThread$Builder setPayloadType(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setPayloadType(value);
        return this;
    }

    public FrontendNotificationThread$Builder setPayloadTypeBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setPayloadTypeBytes(bytes);
        return this;
    }

    @Deprecated
    public FrontendNotificationThread$Builder setReadState(ReadState readState) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setReadState(readState);
        return this;
    }

    /**
     * Builds through be0.build() and casts to ce0, replacing any stored schedule.
     */
    public FrontendNotificationThread$Builder setSchedule(be0 builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setSchedule((ce0) builder.build());
        return this;
    }

    /**
     * Stores storageMode.getNumber(), so a null argument throws before bit 18 is set.
     */
    public FrontendNotificationThread$Builder setStorageMode(StorageMode storageMode) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setStorageMode(storageMode);
        return this;
    }

    public FrontendNotificationThread$Builder setThreadId(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setThreadId(value);
        return this;
    }

    public FrontendNotificationThread$Builder setThreadIdBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setThreadIdBytes(bytes);
        return this;
    }

    /**
     * Builds the thread state now and replaces any stored one.
     */
    public FrontendNotificationThread$Builder setThreadState(ThreadState$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setThreadState((ThreadState) builder.build());
        return this;
    }

    public FrontendNotificationThread$Builder setTypeId(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setTypeId(value);
        return this;
    }

    public FrontendNotificationThread$Builder setTypeIdBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setTypeIdBytes(bytes);
        return this;
    }

    /**
     * Rejects null with NullPointerException and sets bit 16.
     */
    public FrontendNotificationThread$Builder setUpdateThreadStateToken(String value) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setUpdateThreadStateToken(value);
        return this;
    }

    public FrontendNotificationThread$Builder setUpdateThreadStateTokenBytes(NO3 bytes) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setUpdateThreadStateTokenBytes(bytes);
        return this;
    }

    public FrontendNotificationThread$Builder setWebPushSdkMessage(WebPushSdkMessage$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setWebPushSdkMessage((WebPushSdkMessage) builder.build());
        return this;
    }

    /**
     * Stores the given message in the shared slot as it is, discarding any other kind. Unlike
     * mergeAndroidSdkMessage, there is no combining.
     */
    public FrontendNotificationThread$Builder setAndroidSdkMessage(AndroidSdkMessage androidSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setAndroidSdkMessage(androidSdkMessage);
        return this;
    }

    public FrontendNotificationThread$Builder setInAppTrayMessage(InAppTrayMessage inAppTrayMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setInAppTrayMessage(inAppTrayMessage);
        return this;
    }

    public FrontendNotificationThread$Builder setIosSdkMessage(IosSdkMessage iosSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setIosSdkMessage(iosSdkMessage);
        return this;
    }

    /**
     * Replaces the whole payload, whereas mergePayload combines with a stored non-default one.
     */
    public FrontendNotificationThread$Builder setPayload(eO3 payload) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setPayload(payload);
        return this;
    }

    public FrontendNotificationThread$Builder setSchedule(ce0 schedule) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setSchedule(schedule);
        return this;
    }

    public FrontendNotificationThread$Builder setThreadState(ThreadState threadState) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setThreadState(threadState);
        return this;
    }

    public FrontendNotificationThread$Builder setWebPushSdkMessage(WebPushSdkMessage webPushSdkMessage) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setWebPushSdkMessage(webPushSdkMessage);
        return this;
    }

    /**
     * Replaces the entry at i. A null metadata is rejected before the list is touched.
     */
    public FrontendNotificationThread$Builder setNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata metadata) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).setNotificationMetadata(i, metadata);
        return this;
    }

    /**
     * Builds the metadata now and appends it after the last entry.
     */
    public FrontendNotificationThread$Builder addNotificationMetadata(FrontendNotificationThread$NotificationMetadata$Builder builder) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).addNotificationMetadata((FrontendNotificationThread$NotificationMetadata) builder.build());
        return this;
    }

    /**
     * Appends at the end. A null value throws NullPointerException and leaves the list unchanged.
     */
    public FrontendNotificationThread$Builder addNotificationMetadata(FrontendNotificationThread$NotificationMetadata metadata) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).addNotificationMetadata(metadata);
        return this;
    }

    /**
     * Inserts before the current entry at i. i may equal the count to append.
     */
    public FrontendNotificationThread$Builder addNotificationMetadata(int i, FrontendNotificationThread$NotificationMetadata metadata) {
        copyOnWrite();
        ((FrontendNotificationThread) this.instance).addNotificationMetadata(i, metadata);
        return this;
    }
}
