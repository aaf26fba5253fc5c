/*
 * Defines three immutable message types that convert to and from the protocol buffer wire format,
 * each paired with a Builder. AckHandleP wraps one ClientProtocol.InvalidationP.
 * PersistentTiclState carries a client_token byte string and an int64 last_message_send_time_ms.
 * PersistentStateBlob nests a PersistentTiclState beside an authentication_code byte string.
 * Parsing always runs the builder's tag loop and then buildParsed, while writing first computes
 * and caches the encoded size and then emits each field whose has-flag is set. Each type's shared
 * default instance gets its nested defaults from a static block that runs only after the outer
 * Client class has been initialized.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * Serves only as a namespace for the nested message types; the private constructor means it is
 * never instantiated.
 */
public final class Client {
  private Client() {}
  /**
   * The body is empty: no extension fields are declared here, so the registry passed in comes back
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {}

  /**
   * Does nothing itself, but calling any static method of Client makes the JVM initialize Client
   * if that hasn't happened yet, and each nested static block relies on that before it fills its
   * default instance.
   */
  public static void internalForceInit() {}

  /**
   * Holds at most one InvalidationP under field number 1. Instances are never changed after a
   * builder hands them over, so the cached serialized size stays valid.
   */
  public static final class AckHandleP extends GeneratedMessageLite {
    // Use AckHandleP.newBuilder() to construct.
    private AckHandleP() {
      // Sets invalidation_ to InvalidationP's default instead of leaving it null, so
      // getInvalidation on a freshly built message never returns null.
      initFields();
    }
    /**
     * Skips initFields and leaves invalidation_ null; only the shared default instance uses this
     * constructor, and its fields are filled later by the static block at the end of the class.
     */
    private AckHandleP(boolean noInit) {}

    private static final AckHandleP defaultInstance = new AckHandleP(true);
    public static AckHandleP getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public AckHandleP getDefaultInstanceForType() {
      return defaultInstance;
    }

    // optional InvalidationP invalidation = 1;
    public static final int INVALIDATION_FIELD_NUMBER = 1;
    /**
     * Records presence separately from the value, because invalidation_ always holds some message,
     * even when the field was never set.
     */
    private boolean hasInvalidation;
    private com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP invalidation_;
    public boolean hasInvalidation() { return hasInvalidation; }
    public com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP getInvalidation() {
      return invalidation_;
    }

    /**
     * Resets only the message-typed field; scalar and bytes fields in these types take their
     * defaults from field initializers instead.
     */
    private void initFields() {
      invalidation_ = com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.getDefaultInstance();
    }
    /**
     * Has no required fields to check, so this always returns true; the builder's build and
     * buildParsed checks therefore never reject an AckHandleP.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Called only for its side effect of filling memoizedSerializedSize before output starts, so
      // a message written as a nested field reports the same length prefix that its bytes then
      // fill.
      getSerializedSize();
      if (hasInvalidation()) {
        // Field 1 is written as a length-delimited submessage, using the nested message's own
        // cached size as the length.
        output.writeMessage(1, getInvalidation());
      }
    }

    /**
     * Uses -1 as the not-yet-computed marker because 0 is a real result: a message with no field
     * set encodes to zero bytes.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached value on every call after the first; this is correct only because a
      // message is never changed after it has been built.
      if (size != -1) return size;

      size = 0;
      if (hasInvalidation()) {
        // Adds one tag byte, a varint length and the nested bytes; for example, an InvalidationP
        // of 5 bytes adds 1 + 1 + 5 = 7.
        size += CodedOutputStream.computeMessageSize(1, getInvalidation());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static AckHandleP parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload goes through a fresh builder, feeds the whole input through the
      // tag loop and finishes with buildParsed, so a failed isInitialized check surfaces as
      // InvalidProtocolBufferException rather than an unchecked exception.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AckHandleP parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AckHandleP parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AckHandleP parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AckHandleP parseFrom(InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AckHandleP parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
          .buildParsed();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * follow each other on one stream.
     */
    public static AckHandleP parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Returns null when mergeDelimitedFrom reports that the stream ended before any length
        // prefix, so callers can loop until they get null; a stream that ends in the middle of a
        // message throws instead.
        return null;
      }
    }

    public static AckHandleP parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static AckHandleP parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AckHandleP parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // This overload calls the Builder's own mergeFrom directly, which already returns Builder,
      // so no cast is needed before buildParsed.
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Copies a prototype by merging it into an empty builder; a default-instance prototype hits
     * the early return in mergeFrom and leaves the builder empty.
     */
    public static Builder newBuilder(AckHandleP prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Accumulates fields into one private AckHandleP and gives that same object away on build, so
     * each Builder yields at most one message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AckHandleP, Builder> {

      /**
       * Becomes null once buildPartial has returned it; the null is how clear and buildPartial
       * detect a second use.
       */
      private AckHandleP result;

      // Construct using Client.AckHandleP.newBuilder()
      private Builder() {}

      /**
       * Allocates result through the initializing constructor, so invalidation_ starts at
       * InvalidationP's default rather than null.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new AckHandleP();
        return builder;
      }

      @Override
      protected AckHandleP internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        // Throws once the result has been handed over, so a built message can't be reset through
        // an old builder.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new AckHandleP();
        return this;
      }

      @Override
      public Builder clone() {
        // Copies by merging the current result into a new builder, which keeps only fields whose
        // has-flags are set.
        return create().mergeFrom(result);
      }

      @Override
      public AckHandleP getDefaultInstanceForType() {
        return AckHandleP.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }

      @Override
      public AckHandleP build() {
        // The null test lets a second build call skip isInitialized and reach buildPartial, which
        // throws the clearer "already been called" IllegalStateException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      /**
       * Converts a missing-field failure into the checked InvalidProtocolBufferException that the
       * parse methods declare.
       */
      private AckHandleP buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public AckHandleP buildPartial() {
        // Guards against returning the same object twice, because a second message sharing result
        // would let builder writes change a message that is already in use.
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        AckHandleP returnMe = result;
        // Clearing the reference gives the returned message to the caller alone; later clear or
        // build calls on this builder throw IllegalStateException.
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(AckHandleP other) {
        // Merging the shared default contributes no fields, so an identity comparison lets it
        // return at once.
        if (other == AckHandleP.getDefaultInstance()) return this;
        // Calls merge rather than set, so fields already present in this builder's InvalidationP
        // survive unless the other message overrides them.
        if (other.hasInvalidation()) {
          mergeInvalidation(other.getInvalidation());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // readTag packs the field number and wire type as (field << 3) | type and returns 0 at
          // the end of the input.
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means input is exhausted, which ends the loop normally.
            case 0:
              return this;
            default: {
              // Skips fields this type doesn't know; a false return marks an end-group tag, which
              // ends this message inside an enclosing group.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited submessage.
            case 10: {
              com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.Builder subBuilder = com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.newBuilder();
              // Seeds the sub-builder with the current value, so a field that repeats in the input
              // merges into the earlier occurrence instead of replacing it.
              if (hasInvalidation()) {
                subBuilder.mergeFrom(getInvalidation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // Uses buildPartial rather than build, so a nested message that isn't fully
              // initialized is still accepted here; the outer buildParsed makes the final check.
              setInvalidation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }


      // optional InvalidationP invalidation = 1;
      public boolean hasInvalidation() {
        return result.hasInvalidation();
      }
      public com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP getInvalidation() {
        return result.getInvalidation();
      }
      /**
       * Rejects null because the getter promises a non-null message; use clearInvalidation to
       * remove the field.
       */
      public Builder setInvalidation(com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasInvalidation = true;
        result.invalidation_ = value;
        return this;
      }
      /**
       * Builds the passed builder at once, which also uses it up; a second build call on that
       * builder throws.
       */
      public Builder setInvalidation(com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.Builder builderForValue) {
        result.hasInvalidation = true;
        result.invalidation_ = builderForValue.build();
        return this;
      }
      /**
       * Merges field by field only when a non-default value is already present; otherwise it
       * stores value directly. For example, if the current value sets field A and value sets field
       * B, the result carries both.
       */
      public Builder mergeInvalidation(com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP value) {
        // The identity check against the shared default skips a needless copy, since merging into
        // an empty message gives the same result as storing value.
        if (result.hasInvalidation() &&
            result.invalidation_ != com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.getDefaultInstance()) {
          result.invalidation_ =
            com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.newBuilder(result.invalidation_).mergeFrom(value).buildPartial();
        } else {
          result.invalidation_ = value;
        }
        result.hasInvalidation = true;
        return this;
      }
      /**
       * Restores the default instance as well as clearing the flag, so getInvalidation still
       * returns a non-null message.
       */
      public Builder clearInvalidation() {
        result.hasInvalidation = false;
        result.invalidation_ = com.google.protos.ipc.invalidation.ClientProtocol.InvalidationP.getDefaultInstance();
        return this;
      }
    }

    static {
      // Forces Client to initialize first, then fills the default instance's invalidation_, which
      // stays null until this line runs.
      Client.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Holds an optional client_token byte string (field 1) and an optional int64
   * last_message_send_time_ms (field 2), and is nested inside PersistentStateBlob.
   */
  public static final class PersistentTiclState extends GeneratedMessageLite {
    // Use PersistentTiclState.newBuilder() to construct.
    private PersistentTiclState() {
      initFields();
    }
    /**
     * Used only for the shared default instance; because initFields is empty here, both paths
     * leave the same field values.
     */
    private PersistentTiclState(boolean noInit) {}

    private static final PersistentTiclState defaultInstance = new PersistentTiclState(true);
    public static PersistentTiclState getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PersistentTiclState getDefaultInstanceForType() {
      return defaultInstance;
    }

    // optional bytes client_token = 1;
    public static final int CLIENT_TOKEN_FIELD_NUMBER = 1;
    private boolean hasClientToken;
    /**
     * Starts as ByteString.EMPTY, so reading an unset token yields zero bytes, never null;
     * hasClientToken tells empty-but-set from absent.
     */
    private ByteString clientToken_ = ByteString.EMPTY;
    public boolean hasClientToken() { return hasClientToken; }
    public ByteString getClientToken() { return clientToken_; }

    // optional int64 last_message_send_time_ms = 2;
    public static final int LAST_MESSAGE_SEND_TIME_MS_FIELD_NUMBER = 2;
    private boolean hasLastMessageSendTimeMs;
    /**
     * Zero when unset; hasLastMessageSendTimeMs separates an explicit 0 from absence.
     */
    private long lastMessageSendTimeMs_ = 0L;
    public boolean hasLastMessageSendTimeMs() { return hasLastMessageSendTimeMs; }
    public long getLastMessageSendTimeMs() { return lastMessageSendTimeMs_; }

    /**
     * Empty because neither field is a message; the field initializers already supply the
     * defaults.
     */
    private void initFields() {
    }
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Fills the size cache before writing, so a PersistentStateBlob that embeds this message can
      // write its length prefix from the cached value.
      getSerializedSize();
      if (hasClientToken()) {
        // Writes a length-delimited field, meaning the tag, the byte count and then the raw bytes;
        // an empty token that was set is still written, as a zero length.
        output.writeBytes(1, getClientToken());
      }
      if (hasLastMessageSendTimeMs()) {
        // Encodes the value as a plain varint, not zigzag, so any negative time occupies the full
        // 10 varint bytes.
        output.writeInt64(2, getLastMessageSendTimeMs());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasClientToken()) {
        // A token of 3 bytes costs 1 tag byte + 1 length byte + 3 = 5.
        size += CodedOutputStream.computeBytesSize(1, getClientToken());
      }
      if (hasLastMessageSendTimeMs()) {
        // For example, a time of 5 costs 1 + 1 = 2 bytes, while -1 costs 1 + 10 = 11 bytes because
        // negative int64 values are sign-extended to 64 bits.
        size += CodedOutputStream.computeInt64Size(2, getLastMessageSendTimeMs());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PersistentTiclState parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses the full input into a fresh builder; when field 2 appears twice, the later value
      // wins because the setter overwrites it.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static PersistentTiclState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static PersistentTiclState parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static PersistentTiclState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static PersistentTiclState parseFrom(InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static PersistentTiclState parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
          .buildParsed();
    }

    public static PersistentTiclState parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // Returns null only when the stream is already at its end before the length prefix.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static PersistentTiclState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static PersistentTiclState parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static PersistentTiclState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Gives a builder holding the prototype's set fields, for changing one value of an existing
     * state.
     */
    public static Builder newBuilder(PersistentTiclState prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PersistentTiclState, Builder> {

      /**
       * Owned by this builder until buildPartial returns it and sets the field to null.
       */
      private PersistentTiclState result;

      // Construct using Client.PersistentTiclState.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new PersistentTiclState();
        return builder;
      }

      @Override
      protected PersistentTiclState internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new PersistentTiclState();
        return this;
      }

      @Override
      public Builder clone() {
        // Only set fields are copied, so a time that was set explicitly to 0 keeps its has-flag in
        // the clone.
        return create().mergeFrom(result);
      }

      @Override
      public PersistentTiclState getDefaultInstanceForType() {
        return PersistentTiclState.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }

      @Override
      public PersistentTiclState build() {
        // The isInitialized check never fails for this type, so build reduces to buildPartial with
        // its one-use guard.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private PersistentTiclState buildParsed()
          throws InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public PersistentTiclState buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        PersistentTiclState returnMe = result;
        // After this, the builder's setters no longer reach the returned state.
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(PersistentTiclState other) {
        // Scalar and bytes fields are overwritten, not combined: a token present in other replaces
        // the current token entirely.
        if (other == PersistentTiclState.getDefaultInstance()) return this;
        if (other.hasClientToken()) {
          setClientToken(other.getClientToken());
        }
        if (other.hasLastMessageSendTimeMs()) {
          setLastMessageSendTimeMs(other.getLastMessageSendTimeMs());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2; readBytes reads a varint length and then that
            // many bytes.
            case 10: {
              setClientToken(input.readBytes());
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint.
            case 16: {
              setLastMessageSendTimeMs(input.readInt64());
              break;
            }
          }
        }
      }


      // optional bytes client_token = 1;
      public boolean hasClientToken() {
        return result.hasClientToken();
      }
      public ByteString getClientToken() {
        return result.getClientToken();
      }
      /**
       * Throws on null so the getter's non-null promise holds; an empty ByteString is accepted and
       * marks the field as present.
       */
      public Builder setClientToken(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasClientToken = true;
        result.clientToken_ = value;
        return this;
      }
      public Builder clearClientToken() {
        result.hasClientToken = false;
        // Takes the empty default from the shared instance, so hasClientToken becomes false and
        // getClientToken yields zero bytes.
        result.clientToken_ = PersistentTiclState.getDefaultInstance().getClientToken();
        return this;
      }

      // optional int64 last_message_send_time_ms = 2;
      public boolean hasLastMessageSendTimeMs() {
        return result.hasLastMessageSendTimeMs();
      }
      public long getLastMessageSendTimeMs() {
        return result.getLastMessageSendTimeMs();
      }
      /**
       * Any long is accepted, including 0 and negative values; the has-flag is set in every case.
       */
      public Builder setLastMessageSendTimeMs(long value) {
        result.hasLastMessageSendTimeMs = true;
        result.lastMessageSendTimeMs_ = value;
        return this;
      }
      /**
       * Resets to 0 along with the flag, so the getter matches an unset field.
       */
      public Builder clearLastMessageSendTimeMs() {
        result.hasLastMessageSendTimeMs = false;
        result.lastMessageSendTimeMs_ = 0L;
        return this;
      }
    }

    static {
      // With no nested defaults to fill, this block only makes sure Client is initialized before
      // the type is used.
      Client.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Pairs an optional nested PersistentTiclState (field 1) with an optional authentication_code
   * byte string (field 2).
   */
  public static final class PersistentStateBlob extends GeneratedMessageLite {
    // Use PersistentStateBlob.newBuilder() to construct.
    private PersistentStateBlob() {
      initFields();
    }
    /**
     * Leaves ticlState_ null on the shared default instance until the static block at the end of
     * the class fills it.
     */
    private PersistentStateBlob(boolean noInit) {}

    private static final PersistentStateBlob defaultInstance = new PersistentStateBlob(true);
    public static PersistentStateBlob getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PersistentStateBlob getDefaultInstanceForType() {
      return defaultInstance;
    }

    // optional PersistentTiclState ticl_state = 1;
    public static final int TICL_STATE_FIELD_NUMBER = 1;
    private boolean hasTiclState;
    /**
     * Holds PersistentTiclState's default when unset, so getTiclState never returns null once
     * initFields has run.
     */
    private PersistentTiclState ticlState_;
    public boolean hasTiclState() { return hasTiclState; }
    public PersistentTiclState getTiclState() {
      return ticlState_;
    }

    // optional bytes authentication_code = 2;
    public static final int AUTHENTICATION_CODE_FIELD_NUMBER = 2;
    private boolean hasAuthenticationCode;
    /**
     * Unset means zero bytes here; hasAuthenticationCode distinguishes a code that was set but
     * empty.
     */
    private ByteString authenticationCode_ = ByteString.EMPTY;
    public boolean hasAuthenticationCode() { return hasAuthenticationCode; }
    public ByteString getAuthenticationCode() { return authenticationCode_; }

    private void initFields() {
      // Depends on PersistentTiclState already having its default instance, which its own class
      // initialization provides.
      ticlState_ = PersistentTiclState.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Computing the outer size first also fills the nested PersistentTiclState's cache, which
      // writeMessage uses for its length prefix.
      getSerializedSize();
      if (hasTiclState()) {
        // Written before field 2, so output order follows field number.
        output.writeMessage(1, getTiclState());
      }
      if (hasAuthenticationCode()) {
        output.writeBytes(2, getAuthenticationCode());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (hasTiclState()) {
        // The nested state's size plus its tag and length: a state of 7 bytes adds 1 + 1 + 7 = 9.
        size += CodedOutputStream.computeMessageSize(1, getTiclState());
      }
      if (hasAuthenticationCode()) {
        // Adds the tag byte, a varint length and the code's bytes.
        size += CodedOutputStream.computeBytesSize(2, getAuthenticationCode());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PersistentStateBlob parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Field 1 appearing more than once in the input is merged into the earlier value by the tag
      // loop, not replaced.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
          .buildParsed();
    }

    public static PersistentStateBlob parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      // Returns null rather than throwing when no message bytes remain on the stream.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static PersistentStateBlob parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static PersistentStateBlob parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static PersistentStateBlob parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Starts from an existing blob so that one field can be changed and a new blob built.
     */
    public static Builder newBuilder(PersistentStateBlob prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PersistentStateBlob, Builder> {

      /**
       * Mutated in place by the setters and merge methods until buildPartial hands it over.
       */
      private PersistentStateBlob result;

      // Construct using Client.PersistentStateBlob.newBuilder()
      private Builder() {}

      private static Builder create() {
        Builder builder = new Builder();
        // The initializing constructor sets ticlState_ to the shared PersistentTiclState default.
        builder.result = new PersistentStateBlob();
        return builder;
      }

      @Override
      protected PersistentStateBlob internalGetResult() {
        return result;
      }

      @Override
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // A fresh instance replaces the old one instead of resetting fields one by one.
        result = new PersistentStateBlob();
        return this;
      }

      @Override
      public Builder clone() {
        // The nested state is merged through mergeTiclState, so the clone starts from the same
        // field values.
        return create().mergeFrom(result);
      }

      @Override
      public PersistentStateBlob getDefaultInstanceForType() {
        return PersistentStateBlob.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return result.isInitialized();
      }

      @Override
      public PersistentStateBlob build() {
        // The null test sends a repeated build to buildPartial's IllegalStateException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }

      private PersistentStateBlob buildParsed()
          throws InvalidProtocolBufferException {
        // Never fails for this type, because isInitialized returns true.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }

      @Override
      public PersistentStateBlob buildPartial() {
        // Rejects a second hand-over of the same result.
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        PersistentStateBlob returnMe = result;
        // From here on, the returned blob can no longer be reached through this builder.
        result = null;
        return returnMe;
      }

      @Override
      public Builder mergeFrom(PersistentStateBlob other) {
        // An identity check skips the work when other is the shared default.
        if (other == PersistentStateBlob.getDefaultInstance()) return this;
        if (other.hasTiclState()) {
          // Combines with the current nested state: token and time fields that are set in other
          // override, and the rest are kept.
          mergeTiclState(other.getTiclState());
        }
        if (other.hasAuthenticationCode()) {
          // The byte string is replaced, not concatenated.
          setAuthenticationCode(other.getAuthenticationCode());
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, a length-delimited PersistentTiclState.
            case 10: {
              PersistentTiclState.Builder subBuilder = PersistentTiclState.newBuilder();
              // Seeds the sub-builder with the state already read, so a repeated field 1 merges;
              // for example, a token in the first copy and a time in the second end up together.
              if (hasTiclState()) {
                subBuilder.mergeFrom(getTiclState());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial hands the sub-builder's result over; it never throws here because the
              // sub-builder is used once.
              setTiclState(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), read as length-prefixed bytes.
            case 18: {
              setAuthenticationCode(input.readBytes());
              break;
            }
          }
        }
      }


      // optional PersistentTiclState ticl_state = 1;
      public boolean hasTiclState() {
        return result.hasTiclState();
      }
      public PersistentTiclState getTiclState() {
        return result.getTiclState();
      }
      /**
       * Null is refused so that getTiclState keeps returning a message.
       */
      public Builder setTiclState(PersistentTiclState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasTiclState = true;
        result.ticlState_ = value;
        return this;
      }
      /**
       * Calls build on the passed builder, so that builder can't be built again afterwards.
       */
      public Builder setTiclState(PersistentTiclState.Builder builderForValue) {
        result.hasTiclState = true;
        result.ticlState_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into the existing state only when one is set and it isn't the shared default;
       * otherwise it stores value as it is.
       */
      public Builder mergeTiclState(PersistentTiclState value) {
        if (result.hasTiclState() &&
            result.ticlState_ != PersistentTiclState.getDefaultInstance()) {
          result.ticlState_ =
            PersistentTiclState.newBuilder(result.ticlState_).mergeFrom(value).buildPartial();
        } else {
          result.ticlState_ = value;
        }
        result.hasTiclState = true;
        return this;
      }
      public Builder clearTiclState() {
        result.hasTiclState = false;
        // Puts the shared default back, so getTiclState still returns a non-null state.
        result.ticlState_ = PersistentTiclState.getDefaultInstance();
        return this;
      }

      // optional bytes authentication_code = 2;
      public boolean hasAuthenticationCode() {
        return result.hasAuthenticationCode();
      }
      public ByteString getAuthenticationCode() {
        return result.getAuthenticationCode();
      }
      /**
       * A null code throws; an empty ByteString sets the field and is written as a zero length.
       */
      public Builder setAuthenticationCode(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasAuthenticationCode = true;
        result.authenticationCode_ = value;
        return this;
      }
      public Builder clearAuthenticationCode() {
        result.hasAuthenticationCode = false;
        // Reads the empty default from the shared instance and clears the has-flag, so the field
        // is left out on write.
        result.authenticationCode_ = PersistentStateBlob.getDefaultInstance().getAuthenticationCode();
        return this;
      }
    }

    static {
      // Forces Client to initialize, then gives the default blob its nested default state in place
      // of null.
      Client.internalForceInit();
      defaultInstance.initFields();
    }
  }

}
