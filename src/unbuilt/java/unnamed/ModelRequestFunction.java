/*
 * Maps an incoming item in one of two ways chosen by the mode byte. Mode 0 builds a
 * SurveyConfigMessage from the request's options, its payload's count extension and the payload
 * itself. It wraps that message with the parent's upstream store into a config provider and
 * producer, and returns an event forwarder whose listener is a mode-1 copy of this mapper. Any
 * other mode dispatches a request built from the item and the options. parent, request and context
 * must be set before apply.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ModelRequestFunction implements ItemMapper {
  public ModelParent parent;
  public CommandMessage13 request;
  public CommandResolverRef context;
  public final byte mode;

  public ModelRequestFunction(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object data) {
    // Null options fall back to CommandOptions.DEFAULT_INSTANCE here and in mode 0, so both modes
    // see the same options.
    if (mode != 0) {
      return ((CommandDispatcher) parent.dispatcherProvider.get())
          .dispatch(
              ModelParent.buildRequest(
                  request.options == null ? CommandOptions.DEFAULT_INSTANCE : request.options,
                  (ByteBufferValue) data),
              context,
              1);
    } else {
      MetadataMessage metadata = MetadataMessage.DEFAULT_INSTANCE;
      // getClass() on a null reference throws NullPointerException, so this call and the two
      // before the lookup act as null checks.
      metadata.getClass();
      MetadataBuilder metaBuilder = new MetadataBuilder(metadata);
      MessageInfo schemaDescriptor = SchemaEntry.descriptor;
      SchemaEntryBuilder schemaBuilder = new SchemaEntryBuilder(SchemaEntry.DEFAULT_INSTANCE);
      ht3 optionBytes =
          (request.options == null
                  ? CommandOptions.DEFAULT_INSTANCE
                  : request.options)
              .x();
      schemaBuilder.ensureAutovizMutable();
      SchemaEntry entry = (SchemaEntry) schemaBuilder.instance;
      // Setting bit 1 marks value as present before the entry is stored in the metadata under the
      // SchemaEntry descriptor.
      entry.bitField |= 1;
      entry.value = optionBytes;
      metaBuilder.setField(schemaDescriptor, (SchemaEntry) schemaBuilder.build());
      MetadataMessage meta = (MetadataMessage) metaBuilder.build();

      // A null payload falls back to TimestampMessage.DEFAULT_INSTANCE, both for reading the count
      // here and for the timestamp set later.
      GeneratedMessageLite$ExtendableMessage payload =
          request.payload == null ? TimestampMessage.DEFAULT_INSTANCE : request.payload;

      MessageInfo payloadType = CountValue.descriptor;
      payload.getClass();
      payloadType.getClass();
      payload.B(payloadType);
      // No stored value yields the descriptor default; a repeated enum field is rebuilt item by
      // item through fromRaw into a frozen list; other repeated values stay as stored; a single
      // value goes through fromRaw.
      Object countObj = payload.Y.lookup(payloadType.field);
      if (countObj == null) {
        countObj = payloadType.defaultValue;
      } else if (payloadType.field.repeated) {
        if (payloadType.field.fieldType.javaType == FieldType2.ENUM) {
          ProtoDefaults3 converted = new ProtoDefaults3();
          List<?> listSrc = (List<?>) countObj;
          converted.reserve(listSrc.size());
          for (Object item : listSrc) {
            converted.add(payloadType.fromRaw(item));
          }
          converted.freeze();
          countObj = converted;
        }
      } else {
        countObj = payloadType.fromRaw(countObj);
      }
      int count = ((CountValue) countObj).count;

      SurveyConfigMessage msg = SurveyConfigMessage.defaultInstance;
      CommandLiteBuilder msgBuilder = new CommandLiteBuilder(msg);
      // Each direct write to the builder's instance follows ensureAutovizMutable and ORs a bit
      // into version: 2 for metadata, 0x10 for the timestamp and 8 for the schema, 0x1A in all.
      msgBuilder.ensureAutovizMutable();
      ((SurveyConfigMessage) msgBuilder.instance).metadata = meta;
      ((SurveyConfigMessage) msgBuilder.instance).version |= 2;

      TimestampMessage rawPayload =
          request.payload == null ? TimestampMessage.DEFAULT_INSTANCE : request.payload;
      msgBuilder.ensureAutovizMutable();
      Objects.requireNonNull(rawPayload);
      ((SurveyConfigMessage) msgBuilder.instance).timestamp = rawPayload;
      ((SurveyConfigMessage) msgBuilder.instance).version |= 0x10;

      // Writes the count into a small buffer and parses that buffer as the model.
      try {
        byte[] buf = new byte[6];
        wa5 stream = ya5.h(buf);
        stream.B(count, 2);
        stream.D(0);

        ProtoMessageState schema;
        try {
          // A parse failure is rethrown as ElementsException naming the invalid model; an
          // IOException from writing the buffer gets the separate model-creation message below.
          schema = (ProtoMessageState) dib.p(ProtoMessageState.DEFAULT_INSTANCE, buf);
        } catch (InvalidProtocolBufferException e) {
          throw new ElementsException("Invalid model in DynamicEntitiesCommandHandler", e);
        }
        msgBuilder.ensureAutovizMutable();
        Objects.requireNonNull(schema);
        ((SurveyConfigMessage) msgBuilder.instance).schema = schema;
        ((SurveyConfigMessage) msgBuilder.instance).version |= 8;
      } catch (IOException e) {
        throw new ElementsException("Invalid model creation in DynamicEntitiesCommandHandler", e);
      }

      SurveyConfigMessage finalMsg = (SurveyConfigMessage) msgBuilder.build();

      MappedDispatcher upstream = parent.upstream;
      StoreConfig storeConfig = new StoreConfig();
      storeConfig.config = finalMsg;
      storeConfig.store = upstream;

      ConfigProvider configProvider = new ConfigProvider();
      configProvider.holder = storeConfig;

      // Only the shared ByteBufferValue.EMPTY item is checked here, before it is passed to
      // ProducerWrapper.
      NullCheck.checkNotNull(
          "defaultItem is null",
          ByteBufferValue.EMPTY);

      ProducerWrapper producerPair = new ProducerWrapper(configProvider, ByteBufferValue.EMPTY);

      // The mode-1 copy shares parent, request and context, so later items are dispatched with
      // this request's options.
      ModelRequestFunction mapper = new ModelRequestFunction((byte) 1);
      mapper.parent = parent;
      mapper.request = request;
      mapper.context = context;

      EventForwarder5 forwarder = new EventForwarder5();
      forwarder.dispatcher = producerPair;
      forwarder.listener = mapper;
      return forwarder;
    }
  }
}
