/*
 * Defines the Android channel's wire messages as protocol buffer lite types: a version enum, an
 * endpoint record that holds routing strings and nested ClientProtocol versions, a single
 * addressed payload, and a batch of such payloads. Each message is assembled through its nested
 * Builder. The Builder owns one mutable result instance until build or buildPartial hands it over
 * and nulls the builder's reference, so a returned message is never changed again. Parsing runs a
 * fresh Builder through a tag loop that dispatches on field tags, then buildParsed returns the
 * message. Serialization first memoizes the byte size, then writes each present field in
 * field-number order. Each class's static block creates the shared default instance, which
 * mergeFrom treats as a source with nothing to copy.
 */
package com.google.protos.ipc.invalidation;

public final class AndroidChannel {
  /**
   * The private constructor means the outer class only groups the nested types and is never
   * instantiated.
   */
  private AndroidChannel() { }
  /**
   * Has an empty body. A call to it from a nested class's static block still makes the JVM load
   * and initialize AndroidChannel before that nested class finishes setting up its default
   * instance.
   */
  public static void internalForceInit() {}

  /**
   *  Version enum for the Android channel.
   */
  public enum MajorVersion
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * The first argument is stored in index and the second in value, and getNumber returns value.
     * Both constants use the same number for each.
     */
    INITIAL(0, 0),
    BATCH(1, 1),
    ;

    /**
     * DEFAULT and MIN_SUPPORTED are both INITIAL and MAX_SUPPORTED is BATCH, so the supported wire
     * numbers span 0 through 1.
     */
    public static final MajorVersion DEFAULT = INITIAL;
    public static final MajorVersion MIN_SUPPORTED = INITIAL;
    public static final MajorVersion MAX_SUPPORTED = BATCH;

    /**
     * Set by the constructor from its first argument. getNumber exposes value, not this field.
     */
    private final int index;
    private final int value;
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant. Any other number, such as 2 or -1, returns null
     * instead of throwing, so callers must check for null before use.
     */
    public static MajorVersion valueOf(int value) {
      switch (value) {
        case 0: return INITIAL;
        case 1: return BATCH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MajorVersion>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates lookups to valueOf, so lookups through this map also give null for unknown
     * numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<MajorVersion>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MajorVersion>() {
            public MajorVersion findValueByNumber(int number) {
              return MajorVersion.valueOf(number);
            }
          };


    MajorVersion(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Has an empty body, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Configuration that allows a c2dm message to be routed to an end-point.
   */
  public static final class EndpointId extends
      com.google.protobuf.GeneratedMessageLite {
    // Use EndpointId.newBuilder() to construct.
    private EndpointId() {
      // The public path to an instance runs through Builder.create, and this call makes the two
      // nested-message fields hold their types' default instances instead of null.
      initFields();
    }
    /**
     * Skips initFields, which leaves protocolVersion_ and channelVersion_ null. The static block
     * calls initFields itself after forcing the outer class to initialize.
     */
    private EndpointId(boolean noInit) {}
    
    /**
     * Assigned once, in the static block at the end of this class. mergeFrom compares against it
     * by identity.
     */
    private static final EndpointId defaultInstance;
    public static EndpointId getDefaultInstance() {
      return defaultInstance;
    }
    
    public EndpointId getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // optional ProtocolVersion protocol_version = 1;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
    /**
     * Each has-flag records whether the field was set explicitly, separately from its value. A
     * field set to its default value still counts as present and is still written to the wire.
     */
    private boolean hasProtocolVersion;
    /**
     * Starts null from the field declaration and gets a default instance only when initFields
     * runs.
     */
    private ClientProtocol.ProtocolVersion protocolVersion_;
    public boolean hasProtocolVersion() { return hasProtocolVersion; }
    public ClientProtocol.ProtocolVersion getProtocolVersion() {
      return protocolVersion_;
    }
    
    // optional string c2dm_registration_id = 2;
    public static final int C2DM_REGISTRATION_ID_FIELD_NUMBER = 2;
    private boolean hasC2DmRegistrationId;
    /**
     * String fields start as the empty string, so getters never return null even when the field is
     * absent.
     */
    private String c2DmRegistrationId_ = "";
    public boolean hasC2DmRegistrationId() { return hasC2DmRegistrationId; }
    public String getC2DmRegistrationId() { return c2DmRegistrationId_; }
    
    // optional string client_key = 3;
    public static final int CLIENT_KEY_FIELD_NUMBER = 3;
    private boolean hasClientKey;
    private String clientKey_ = "";
    public boolean hasClientKey() { return hasClientKey; }
    public String getClientKey() { return clientKey_; }
    
    // optional string sender_id = 4;
    public static final int SENDER_ID_FIELD_NUMBER = 4;
    private boolean hasSenderId;
    private String senderId_ = "";
    public boolean hasSenderId() { return hasSenderId; }
    public String getSenderId() { return senderId_; }
    
    // optional Version channel_version = 5;
    public static final int CHANNEL_VERSION_FIELD_NUMBER = 5;
    private boolean hasChannelVersion;
    private ClientProtocol.Version channelVersion_;
    public boolean hasChannelVersion() { return hasChannelVersion; }
    public ClientProtocol.Version getChannelVersion() {
      return channelVersion_;
    }
    
    // optional string package_name = 6;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
    private boolean hasPackageName;
    private String packageName_ = "";
    public boolean hasPackageName() { return hasPackageName; }
    public String getPackageName() { return packageName_; }
    
    /**
     * Only the two message-typed fields need filling here, because the string fields already have
     * initializers.
     */
    private void initFields() {
      protocolVersion_ = ClientProtocol.ProtocolVersion.getDefaultInstance();
      channelVersion_ = ClientProtocol.Version.getDefaultInstance();
    }
    /**
     * Always true, because no field in this message is required. As a result, build and
     * buildParsed never throw their uninitialized-message exceptions for this type.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect. It caches this message's size and, through computeMessageSize,
      // the nested messages' sizes, which writeMessage uses as length prefixes.
      getSerializedSize();
      // Each field is written only when its has-flag is set, in ascending field number, so an
      // absent field adds no bytes.
      if (hasProtocolVersion()) {
        output.writeMessage(1, getProtocolVersion());
      }
      if (hasC2DmRegistrationId()) {
        output.writeString(2, getC2DmRegistrationId());
      }
      if (hasClientKey()) {
        output.writeString(3, getClientKey());
      }
      if (hasSenderId()) {
        output.writeString(4, getSenderId());
      }
      if (hasChannelVersion()) {
        output.writeMessage(5, getChannelVersion());
      }
      if (hasPackageName()) {
        output.writeString(6, getPackageName());
      }
    }
    
    /**
     * -1 means the size has not been computed yet. A real size is never negative, and an empty
     * message caches 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: with only clientKey "abc" set, computeStringSize(3, "abc") counts 1 tag byte, 1
      // length byte and 3 characters, for a total of 5.
      size = 0;
      if (hasProtocolVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getProtocolVersion());
      }
      if (hasC2DmRegistrationId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getC2DmRegistrationId());
      }
      if (hasClientKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getClientKey());
      }
      if (hasSenderId()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSenderId());
      }
      if (hasChannelVersion()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getChannelVersion());
      }
      if (hasPackageName()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getPackageName());
      }
      // The cached size is never reset. It stays correct only because the message does not change
      // after the builder hands it over.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Every parseFrom overload follows the same path: a fresh builder, mergeFrom to read the
     * fields, then buildParsed to hand over the result. A read error surfaces as the declared
     * exception.
     */
    public static EndpointId parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static EndpointId parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static EndpointId parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static EndpointId parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static EndpointId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static EndpointId parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. It returns null when
     * the stream is already at its end, which tells a clean end of input apart from an empty
     * message.
     */
    public static EndpointId parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static EndpointId parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static EndpointId parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static EndpointId parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * A fresh builder starts from a new mutable instance. newBuilder(prototype) and toBuilder copy
     * only the fields that are set on the source.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(EndpointId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EndpointId, Builder> {
      /**
       * The message under construction. It becomes null after build or buildPartial, so field
       * setters then fail with NullPointerException, and clear and buildPartial fail with
       * IllegalStateException.
       */
      private EndpointId result;
      
      // Construct using EndpointId.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new EndpointId();
        return builder;
      }
      
      protected EndpointId internalGetResult() {
        return result;
      }
      
      /**
       * Swaps in a brand-new instance instead of resetting fields one by one. This leaves no trace
       * of earlier has-flags.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new EndpointId();
        return this;
      }
      
      public Builder clone() {
        // The copy gets a separate result instance, but the field values it holds are the same
        // immutable strings and message objects.
        return create().mergeFrom(result);
      }
      
      public EndpointId getDefaultInstanceForType() {
        return EndpointId.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public EndpointId build() {
        // The result != null test skips the initialization check once the builder is spent, so
        // buildPartial reports the "already been called" error instead of a NullPointerException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      /**
       * Used only by the parse methods. Any uninitialized message is turned into
       * InvalidProtocolBufferException, so parse callers see the checked exception they already
       * handle.
       */
      private EndpointId buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public EndpointId buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Hands over the instance and clears the reference, so nothing done through this builder
        // afterward can change the returned message.
        EndpointId returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(EndpointId other) {
        // Merging the shared default instance is an identity no-op. A separate instance with no
        // fields set gives the same result by walking every field.
        if (other == EndpointId.getDefaultInstance()) return this;
        // Nested message fields are merged field by field, while string fields are replaced. For
        // example, an existing clientKey "a" merged with "b" ends as "b".
        if (other.hasProtocolVersion()) {
          mergeProtocolVersion(other.getProtocolVersion());
        }
        if (other.hasC2DmRegistrationId()) {
          setC2DmRegistrationId(other.getC2DmRegistrationId());
        }
        if (other.hasClientKey()) {
          setClientKey(other.getClientKey());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasChannelVersion()) {
          mergeChannelVersion(other.getChannelVersion());
        }
        if (other.hasPackageName()) {
          setPackageName(other.getPackageName());
        }
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number shifted left 3 bits, OR'd with the wire type. readTag
          // returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              // Skips a field this message does not know. A false result marks an end-group tag,
              // which also ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 is (1 << 3) | 2, a length-delimited field 1. Any value already present is copied
            // into subBuilder first, so repeated occurrences of field 1 merge instead of replacing
            // each other.
            case 10: {
              ClientProtocol.ProtocolVersion.Builder subBuilder =
                ClientProtocol.ProtocolVersion.newBuilder();
              if (hasProtocolVersion()) {
                subBuilder.mergeFrom(getProtocolVersion());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProtocolVersion(subBuilder.buildPartial());
              break;
            }
            // 18 is field 2 with wire type 2. If the field appears more than once, the last
            // occurrence wins.
            case 18: {
              setC2DmRegistrationId(input.readString());
              break;
            }
            // 26 is field 3, length-delimited. A later occurrence replaces an earlier one.
            case 26: {
              setClientKey(input.readString());
              break;
            }
            // 34 is field 4, length-delimited. A later occurrence replaces an earlier one.
            case 34: {
              setSenderId(input.readString());
              break;
            }
            // 42 is field 5, length-delimited. The existing value is merged first, the same way as
            // for field 1.
            case 42: {
              ClientProtocol.Version.Builder subBuilder =
                ClientProtocol.Version.newBuilder();
              if (hasChannelVersion()) {
                subBuilder.mergeFrom(getChannelVersion());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChannelVersion(subBuilder.buildPartial());
              break;
            }
            // 50 is field 6, length-delimited. A later occurrence replaces an earlier one.
            case 50: {
              setPackageName(input.readString());
              break;
            }
          }
        }
      }
      
      
      // optional ProtocolVersion protocol_version = 1;
      public boolean hasProtocolVersion() {
        // The builder's accessors read through to result, so they see every change made so far and
        // fail once the builder has been built.
        return result.hasProtocolVersion();
      }
      public ClientProtocol.ProtocolVersion getProtocolVersion() {
        return result.getProtocolVersion();
      }
      public Builder setProtocolVersion(ClientProtocol.ProtocolVersion value) {
        // Rejecting null keeps the invariant that a set has-flag never comes with a null value.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasProtocolVersion = true;
        result.protocolVersion_ = value;
        return this;
      }
      public Builder setProtocolVersion(
          ClientProtocol.ProtocolVersion.Builder builderForValue) {
        // Calls build on builderForValue, which hands over that builder's result, so the passed
        // builder cannot be used for another build afterward.
        result.hasProtocolVersion = true;
        result.protocolVersion_ = builderForValue.build();
        return this;
      }
      public Builder mergeProtocolVersion(ClientProtocol.ProtocolVersion value) {
        // Field-wise merging happens only when a value is already set and is not the shared
        // default instance. Otherwise the incoming value is stored as is; for example, merging
        // into an unset field just stores value.
        if (result.hasProtocolVersion() &&
            result.protocolVersion_ != ClientProtocol.ProtocolVersion.getDefaultInstance()) {
          result.protocolVersion_ =
            ClientProtocol.ProtocolVersion.newBuilder(result.protocolVersion_).mergeFrom(value).buildPartial();
        } else {
          result.protocolVersion_ = value;
        }
        // The flag becomes true even when the merged value is the default instance, so the field
        // is then written on output.
        result.hasProtocolVersion = true;
        return this;
      }
      public Builder clearProtocolVersion() {
        result.hasProtocolVersion = false;
        // Restoring the default instance keeps getProtocolVersion non-null after a clear.
        result.protocolVersion_ = ClientProtocol.ProtocolVersion.getDefaultInstance();
        return this;
      }
      
      // optional string c2dm_registration_id = 2;
      public boolean hasC2DmRegistrationId() {
        return result.hasC2DmRegistrationId();
      }
      public String getC2DmRegistrationId() {
        return result.getC2DmRegistrationId();
      }
      public Builder setC2DmRegistrationId(String value) {
        // The empty string is accepted, and it still sets the has-flag, so an empty registration
        // id is serialized.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasC2DmRegistrationId = true;
        result.c2DmRegistrationId_ = value;
        return this;
      }
      public Builder clearC2DmRegistrationId() {
        result.hasC2DmRegistrationId = false;
        // Falls back to the default instance's value, which is the empty string, so the getter
        // stays non-null.
        result.c2DmRegistrationId_ = getDefaultInstance().getC2DmRegistrationId();
        return this;
      }
      
      // optional string client_key = 3;
      public boolean hasClientKey() {
        return result.hasClientKey();
      }
      public String getClientKey() {
        return result.getClientKey();
      }
      public Builder setClientKey(String value) {
        // Same null rule as the other setters. An empty key is still marked as present.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasClientKey = true;
        result.clientKey_ = value;
        return this;
      }
      public Builder clearClientKey() {
        result.hasClientKey = false;
        // Clearing drops the flag and restores the empty-string default.
        result.clientKey_ = getDefaultInstance().getClientKey();
        return this;
      }
      
      // optional string sender_id = 4;
      public boolean hasSenderId() {
        return result.hasSenderId();
      }
      public String getSenderId() {
        return result.getSenderId();
      }
      public Builder setSenderId(String value) {
        // Null is rejected, and any other string, including an empty one, marks the field as
        // present.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasSenderId = true;
        result.senderId_ = value;
        return this;
      }
      public Builder clearSenderId() {
        result.hasSenderId = false;
        // Clearing drops the flag and restores the empty-string default.
        result.senderId_ = getDefaultInstance().getSenderId();
        return this;
      }
      
      // optional Version channel_version = 5;
      public boolean hasChannelVersion() {
        return result.hasChannelVersion();
      }
      public ClientProtocol.Version getChannelVersion() {
        return result.getChannelVersion();
      }
      public Builder setChannelVersion(ClientProtocol.Version value) {
        // Rejecting null keeps a set has-flag paired with a usable Version.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasChannelVersion = true;
        result.channelVersion_ = value;
        return this;
      }
      public Builder setChannelVersion(
          ClientProtocol.Version.Builder builderForValue) {
        // Like the protocol version overload, this consumes builderForValue by calling build on
        // it.
        result.hasChannelVersion = true;
        result.channelVersion_ = builderForValue.build();
        return this;
      }
      public Builder mergeChannelVersion(ClientProtocol.Version value) {
        // Merges field by field only when a non-default value is already present. Otherwise the
        // incoming value is stored directly.
        if (result.hasChannelVersion() &&
            result.channelVersion_ != ClientProtocol.Version.getDefaultInstance()) {
          result.channelVersion_ =
            ClientProtocol.Version.newBuilder(result.channelVersion_).mergeFrom(value).buildPartial();
        } else {
          result.channelVersion_ = value;
        }
        result.hasChannelVersion = true;
        return this;
      }
      public Builder clearChannelVersion() {
        result.hasChannelVersion = false;
        // Resets to ClientProtocol.Version's default instance so the getter never returns null.
        result.channelVersion_ = ClientProtocol.Version.getDefaultInstance();
        return this;
      }
      
      // optional string package_name = 6;
      public boolean hasPackageName() {
        return result.hasPackageName();
      }
      public String getPackageName() {
        return result.getPackageName();
      }
      public Builder setPackageName(String value) {
        // The empty string is accepted and still counts as present for serialization.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasPackageName = true;
        result.packageName_ = value;
        return this;
      }
      public Builder clearPackageName() {
        result.hasPackageName = false;
        // Clearing restores the empty-string default and drops the flag.
        result.packageName_ = getDefaultInstance().getPackageName();
        return this;
      }
    }
    
    static {
      // The order matters. The noInit constructor avoids initFields, the outer class is
      // initialized next, and only then are the nested default instances fetched into the message
      // fields.
      defaultInstance = new EndpointId(true);
      AndroidChannel.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Message received/sent over the channel associated with some
   * client_key.
   */
  public static final class AddressedAndroidMessage extends
      com.google.protobuf.GeneratedMessageLite {
    // Use AddressedAndroidMessage.newBuilder() to construct.
    private AddressedAndroidMessage() {
      // initFields is empty for this type, because both fields have initializers at their
      // declarations.
      initFields();
    }
    /**
     * Used only for the shared default instance in the static block.
     */
    private AddressedAndroidMessage(boolean noInit) {}
    
    private static final AddressedAndroidMessage defaultInstance;
    public static AddressedAndroidMessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public AddressedAndroidMessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // optional string client_key = 1;
    public static final int CLIENT_KEY_FIELD_NUMBER = 1;
    /**
     * The has-flag is independent of the value, so an empty key set explicitly is still written as
     * field 1.
     */
    private boolean hasClientKey;
    private String clientKey_ = "";
    public boolean hasClientKey() { return hasClientKey; }
    public String getClientKey() { return clientKey_; }
    
    // optional bytes message = 2;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private boolean hasMessage;
    /**
     * Starts as the empty ByteString, so getMessage never returns null, even when the field is
     * absent.
     */
    private com.google.protobuf.ByteString message_ = com.google.protobuf.ByteString.EMPTY;
    public boolean hasMessage() { return hasMessage; }
    public com.google.protobuf.ByteString getMessage() { return message_; }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      // Always true because neither field is required, so parsing never fails on missing fields.
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing, matching the order used in the other message types
      // here.
      getSerializedSize();
      // Field 1 is the key, written as a string, and field 2 is the payload, written as raw bytes.
      // Each is written only when its flag is set.
      if (hasClientKey()) {
        output.writeString(1, getClientKey());
      }
      if (hasMessage()) {
        output.writeBytes(2, getMessage());
      }
    }
    
    /**
     * The -1 sentinel marks a size that has not been computed yet. Once computed, the size is
     * never recalculated.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: key "k" and a 3-byte payload give 1+1+1 = 3 for field 1 plus 1+1+3 = 5 for field
      // 2, for a total of 8.
      size = 0;
      if (hasClientKey()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getClientKey());
      }
      if (hasMessage()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getMessage());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses the whole input as one message through a fresh builder, then hands it over with
     * buildParsed.
     */
    public static AddressedAndroidMessage parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message. It returns null only when the stream holds no more data.
     */
    public static AddressedAndroidMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AddressedAndroidMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AddressedAndroidMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static AddressedAndroidMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(AddressedAndroidMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddressedAndroidMessage, Builder> {
      /**
       * Owned by this builder until build or buildPartial, which null it, so later setter calls
       * fail.
       */
      private AddressedAndroidMessage result;
      
      // Construct using AddressedAndroidMessage.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new AddressedAndroidMessage();
        return builder;
      }
      
      protected AddressedAndroidMessage internalGetResult() {
        return result;
      }
      
      /**
       * Rejects reuse after build, and otherwise discards every field by allocating a new
       * instance.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new AddressedAndroidMessage();
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(result);
      }
      
      public AddressedAndroidMessage getDefaultInstanceForType() {
        return AddressedAndroidMessage.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * The initialization check can never fail for this type, so build behaves like buildPartial
       * plus the guard against a spent builder.
       */
      public AddressedAndroidMessage build() {
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private AddressedAndroidMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public AddressedAndroidMessage buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Hands over the instance and clears the builder's reference so it cannot change the
        // returned message.
        AddressedAndroidMessage returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(AddressedAndroidMessage other) {
        // Both fields are scalar, so a set field in other overwrites this builder's value.
        if (other == AddressedAndroidMessage.getDefaultInstance()) return this;
        if (other.hasClientKey()) {
          setClientKey(other.getClientKey());
        }
        if (other.hasMessage()) {
          setMessage(other.getMessage());
        }
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              // readTag returned 0, meaning the input is used up.
              return this;
            default: {
              // Unknown tags are skipped. A false result signals an end-group tag and stops
              // reading this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 is field 1 with wire type 2, decoded as a string.
            case 10: {
              setClientKey(input.readString());
              break;
            }
            // 18 is field 2 with wire type 2, kept as raw bytes without being decoded.
            case 18: {
              setMessage(input.readBytes());
              break;
            }
          }
        }
      }
      
      
      // optional string client_key = 1;
      public boolean hasClientKey() {
        return result.hasClientKey();
      }
      public String getClientKey() {
        return result.getClientKey();
      }
      public Builder setClientKey(String value) {
        // Null is rejected so the has-flag never comes with a null key.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasClientKey = true;
        result.clientKey_ = value;
        return this;
      }
      public Builder clearClientKey() {
        result.hasClientKey = false;
        // Restores the empty-string default and drops the has-flag.
        result.clientKey_ = getDefaultInstance().getClientKey();
        return this;
      }
      
      // optional bytes message = 2;
      public boolean hasMessage() {
        return result.hasMessage();
      }
      public com.google.protobuf.ByteString getMessage() {
        return result.getMessage();
      }
      public Builder setMessage(com.google.protobuf.ByteString value) {
        // ByteString is immutable, so storing the caller's reference cannot let later caller
        // changes leak into the message.
        if (value == null) {
          throw new NullPointerException();
        }
        result.hasMessage = true;
        result.message_ = value;
        return this;
      }
      public Builder clearMessage() {
        result.hasMessage = false;
        // Restores ByteString.EMPTY so getMessage stays non-null.
        result.message_ = getDefaultInstance().getMessage();
        return this;
      }
    }
    
    static {
      // Creates the default instance without running the constructor's initFields, forces
      // outer-class initialization, and then calls initFields, which is empty here.
      defaultInstance = new AddressedAndroidMessage(true);
      AndroidChannel.internalForceInit();
      defaultInstance.initFields();
    }
  }
  
  /**
   * Batch of addressed messages.
   */
  public static final class AddressedAndroidMessageBatch extends
      com.google.protobuf.GeneratedMessageLite {
    // Use AddressedAndroidMessageBatch.newBuilder() to construct.
    private AddressedAndroidMessageBatch() {
      // initFields does nothing for this type, because the list field has its own initializer.
      initFields();
    }
    private AddressedAndroidMessageBatch(boolean noInit) {}
    
    private static final AddressedAndroidMessageBatch defaultInstance;
    public static AddressedAndroidMessageBatch getDefaultInstance() {
      return defaultInstance;
    }
    
    public AddressedAndroidMessageBatch getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // repeated AddressedAndroidMessage addressed_message = 1;
    public static final int ADDRESSED_MESSAGE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. Builders swap in an ArrayList on the first add,
     * and buildPartial wraps any non-shared list as unmodifiable.
     */
    private java.util.List<AddressedAndroidMessage> addressedMessage_ =
      java.util.Collections.emptyList();
    public java.util.List<AddressedAndroidMessage> getAddressedMessageList() {
      // Returns the field itself. For a message returned by a builder, that is either the shared
      // empty list or an unmodifiable wrapper, so callers cannot add to it.
      return addressedMessage_;
    }
    public int getAddressedMessageCount() { return addressedMessage_.size(); }
    public AddressedAndroidMessage getAddressedMessage(int index) {
      // Throws IndexOutOfBoundsException unless index is between 0 and getAddressedMessageCount()
      // - 1.
      return addressedMessage_.get(index);
    }
    
    private void initFields() {
    }
    public final boolean isInitialized() {
      // Always true, since the list elements have no required fields and this type has none of its
      // own.
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Each element becomes its own field-1 record, in list order, and an empty list writes
      // nothing.
      for (AddressedAndroidMessage element : getAddressedMessageList()) {
        output.writeMessage(1, element);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: two elements whose own sizes are 5 each contribute 1 tag byte + 1 length byte + 5
      // = 7 apiece, for a total of 14.
      for (AddressedAndroidMessage element : getAddressedMessageList()) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, element);
      }
      // Cached permanently, which holds only because the list cannot change after hand-over.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Parses through a fresh builder, then buildParsed returns the batch with its list made
     * unmodifiable.
     */
    public static AddressedAndroidMessageBatch parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Reads one length-prefixed batch, or returns null when the stream is already exhausted.
     */
    public static AddressedAndroidMessageBatch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AddressedAndroidMessageBatch parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AddressedAndroidMessageBatch parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static AddressedAndroidMessageBatch parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(AddressedAndroidMessageBatch prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddressedAndroidMessageBatch, Builder> {
      /**
       * Holds the batch under construction. While it is being built, its list is either the shared
       * empty list or a private ArrayList.
       */
      private AddressedAndroidMessageBatch result;
      
      // Construct using AddressedAndroidMessageBatch.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new AddressedAndroidMessageBatch();
        return builder;
      }
      
      protected AddressedAndroidMessageBatch internalGetResult() {
        return result;
      }
      
      /**
       * Allocating a new instance resets the list to the shared empty list.
       */
      public Builder clear() {
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        result = new AddressedAndroidMessageBatch();
        return this;
      }
      
      public Builder clone() {
        // mergeFrom copies the elements into a new ArrayList, so adding to the clone leaves the
        // original builder's list unchanged.
        return create().mergeFrom(result);
      }
      
      public AddressedAndroidMessageBatch getDefaultInstanceForType() {
        return AddressedAndroidMessageBatch.getDefaultInstance();
      }
      
      public boolean isInitialized() {
        return result.isInitialized();
      }
      public AddressedAndroidMessageBatch build() {
        // The initialization check cannot fail here, so only a spent builder can stop build.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return buildPartial();
      }
      
      private AddressedAndroidMessageBatch buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Never throws for this type, but keeps parse errors in the checked exception type.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return buildPartial();
      }
      
      public AddressedAndroidMessageBatch buildPartial() {
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Compares by identity with the shared empty list, which Collections.emptyList returns.
        // Any other list, including an ArrayList emptied or never filled, is wrapped so the
        // returned batch cannot be changed through its list.
        if (result.addressedMessage_ != java.util.Collections.EMPTY_LIST) {
          result.addressedMessage_ =
            java.util.Collections.unmodifiableList(result.addressedMessage_);
        }
        // Hands over the batch and clears the reference, so later add calls through this builder
        // fail instead of changing the returned batch.
        AddressedAndroidMessageBatch returnMe = result;
        result = null;
        return returnMe;
      }
      
      public Builder mergeFrom(AddressedAndroidMessageBatch other) {
        if (other == AddressedAndroidMessageBatch.getDefaultInstance()) return this;
        // Other's elements are appended after any existing ones, and the element messages
        // themselves are shared, not copied.
        if (!other.addressedMessage_.isEmpty()) {
          // An empty current list may be the shared immutable one, so a fresh ArrayList is
          // allocated before the addAll call.
          if (result.addressedMessage_.isEmpty()) {
            result.addressedMessage_ = new java.util.ArrayList<AddressedAndroidMessage>();
          }
          result.addressedMessage_.addAll(other.addressedMessage_);
        }
        return this;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means the input has ended, so the collected list is complete.
            case 0:
              
              return this;
            default: {
              // Unknown fields are skipped, and an end-group tag ends the batch.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 is field 1, length-delimited. Each occurrence parses one element and appends it,
            // so the list keeps the order in which elements appear on the wire.
            case 10: {
              AddressedAndroidMessage.Builder subBuilder =
                AddressedAndroidMessage.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAddressedMessage(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // repeated AddressedAndroidMessage addressed_message = 1;
      public java.util.List<AddressedAndroidMessage> getAddressedMessageList() {
        // Returns a read-only view, so callers change the list only through the add, set and clear
        // methods.
        return java.util.Collections.unmodifiableList(result.addressedMessage_);
      }
      public int getAddressedMessageCount() {
        return result.getAddressedMessageCount();
      }
      public AddressedAndroidMessage getAddressedMessage(int index) {
        return result.getAddressedMessage(index);
      }
      /**
       * Replaces the element at an existing position and never grows the list. Null is rejected
       * before anything changes.
       */
      public Builder setAddressedMessage(int index, AddressedAndroidMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        result.addressedMessage_.set(index, value);
        return this;
      }
      public Builder setAddressedMessage(int index, AddressedAndroidMessage.Builder builderForValue) {
        // Calls build on builderForValue, which hands over that builder's message and leaves the
        // builder spent.
        result.addressedMessage_.set(index, builderForValue.build());
        return this;
      }
      public Builder addAddressedMessage(AddressedAndroidMessage value) {
        // Null elements are rejected so every list entry can be serialized.
        if (value == null) {
          throw new NullPointerException();
        }
        // The empty list may be the shared immutable one, which cannot be added to, so a fresh
        // ArrayList is swapped in first.
        if (result.addressedMessage_.isEmpty()) {
          result.addressedMessage_ = new java.util.ArrayList<AddressedAndroidMessage>();
        }
        result.addressedMessage_.add(value);
        return this;
      }
      public Builder addAddressedMessage(AddressedAndroidMessage.Builder builderForValue) {
        // Same swap as the single-value add before appending the built element.
        if (result.addressedMessage_.isEmpty()) {
          result.addressedMessage_ = new java.util.ArrayList<AddressedAndroidMessage>();
        }
        result.addressedMessage_.add(builderForValue.build());
        return this;
      }
      public Builder addAllAddressedMessage(
          Iterable<? extends AddressedAndroidMessage> values) {
        // The list is made mutable first, and then super.addAll appends every value from the
        // Iterable in iteration order.
        if (result.addressedMessage_.isEmpty()) {
          result.addressedMessage_ = new java.util.ArrayList<AddressedAndroidMessage>();
        }
        super.addAll(values, result.addressedMessage_);
        return this;
      }
      public Builder clearAddressedMessage() {
        // Points back at the shared empty list. The next add allocates a new ArrayList instead of
        // reusing the old one.
        result.addressedMessage_ = java.util.Collections.emptyList();
        return this;
      }
    }
    
    static {
      // The default batch is created without the constructor path, so its list keeps the shared
      // empty initializer. The outer class is initialized before initFields runs.
      defaultInstance = new AddressedAndroidMessageBatch(true);
      AndroidChannel.internalForceInit();
      defaultInstance.initFields();
    }
  }
}
