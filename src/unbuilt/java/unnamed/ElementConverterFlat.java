/*
 * Converts a single element into a built component for one element-type extension. It checks that
 * the element has the expected type extension and creates a session request that carries this
 * converter's filters. A component builder comes from either the override or the flat converter.
 * Unless the type is detached, it then applies the element's properties through the registry's
 * converters and falls back to per-field converters. Each field's bytes are parsed with the parser
 * of the matching converter and any failure is logged. Finally it sets an accessibility
 * description, builds the request and clears the builder reference before returning.
 */
package unnamed;

import android.util.SparseArray;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public final class ElementConverterFlat implements ElementTypeExtensionConverter {
    /**
     * Supplies the element and flat converter tables, the per-field converter map, the skip and
     * duplicate sets, the filter holder, the log sink and the crash-on-error switch.
     */
    public ConverterRegistry converters;
    /**
     * When set, this takes precedence over flatConverter and receives the parsed type extension
     * and the properties instead of the raw element.
     */
    public ComponentBuilder typeConverterOverride;
    public ComponentFactory3 flatConverter;
    public MessageAdapterBase elementType;
    /**
     * isEnabled returns this flag directly.
     */
    public boolean ignoreFlags;

    /**
     * These three filters are copied unchanged into every session request that this converter
     * creates.
     */
    public Optional elementFilter;

    public Optional propertyFilter;

    public Optional visibilityFilter;

    @Override
    public final MessageAdapterBase getElementType() {
        return this.elementType;
    }

    @Override
    public final boolean isEnabled() {
        return this.ignoreFlags;
    }

    @Override
    public final ByteEncodable convertType(ElementTypeMessage typeMessage) {
        // Extracts this converter's own extension from the type message.
        return typeMessage.getExtension(this.elementType);
    }

    @Override
    public final BuiltMessage createIfSupported(ComponentContext componentContext, ClickTarget clickTarget, Element element, List list, EventHandler eventHandler, boolean z) {
        // Returns null when the element has no type, lacks this converter's extension, or has no
        // converter available to build it. Each of these cases is reported first.
        ConverterRegistry converterRegistry = this.converters;
        MessageAdapterBase messageAdapterBase = this.elementType;
        if (element.hasType()) {
            if (element.getType().hasExtension(messageAdapterBase)) {
                ByteEncodable byteEncodable = element.getType().getExtension(messageAdapterBase);
                MarkerMessage markerMessage2;
                // Elements without properties use EmptyProperties, so the rest of the method never
                // handles null properties.
                if (element.hasProperties()) {
                    markerMessage2 = element.getProperties();
                } else {
                    markerMessage2 = EmptyProperties.INSTANCE;
                }

                String key = element.getKey();

                ComponentCallbacks3 componentCallbacks3;
                // Callbacks exist only when the properties carry the ElementMessage extension.
                // Otherwise null is passed to every converter below.
                if (markerMessage2.hasExtension(ElementMessage.extension)) {
                    EntryTable emptyEntries = EntryTable.EMPTY;
                    componentCallbacks3 = new ComponentCallbacks3();
                    componentCallbacks3.initialEntries = emptyEntries;
                    componentCallbacks3.entries = Collections.synchronizedMap(new HashMap<>());
                    Collections.synchronizedMap(new HashMap<>());
                } else {
                    componentCallbacks3 = null;
                }

                // Some element types are converted without their property extensions.
                boolean isDetached;
                // Two specific type infos mark the element as detached, which skips all property
                // conversion and keeps only the lookup description step.
                if (messageAdapterBase != ProtoMessage37.typeInfo && messageAdapterBase != ProtoMessageAlt.typeInfo) {
                    isDetached = false;
                } else {
                    isDetached = true;
                }

                // The incoming context is validated before it is used or rebuilt.
                clickTarget.ensureValid();
                Optional optional = this.elementFilter;
                Optional optional1 = this.propertyFilter;
                Optional optional2 = this.visibilityFilter;
                // Every call creates a fresh request with its own token object.
                DefaultSessionRequest sessionRequest = new DefaultSessionRequest();
                sessionRequest.token = new Object();
                sessionRequest.isCacheable = false;
                sessionRequest.isStatic = false;
                sessionRequest.isDetached = isDetached;
                sessionRequest.elementFilter = optional;
                sessionRequest.propertyFilter = optional1;
                sessionRequest.visibilityFilter = optional2;

                SessionRequest sessionRequest2;
                ClickTarget conversionContext;
                // With an event handler, converters receive the wrapped request and a rebuilt
                // context whose renderState is that wrapper. Builder assignment and provider
                // callbacks still use the unwrapped sessionRequest.
                if (eventHandler != null) {
                    WrappedSessionRequest wrappedRequest = eventHandler.wrap(sessionRequest);
                    ConversionContextBuilder contextBuilder = clickTarget.toBuilder();
                    contextBuilder.renderState = wrappedRequest;
                    ConversionContext3 builtContext = contextBuilder.build();
                    sessionRequest2 = wrappedRequest;
                    conversionContext = builtContext;
                } else {
                    conversionContext = clickTarget;
                    sessionRequest2 = sessionRequest;
                }

                ComponentBuilder componentBuilder2 = this.typeConverterOverride;
                ComponentBuilder4 componentBuilder;
                if (componentBuilder2 != null) {
                    componentBuilder = componentBuilder2.create(componentContext, conversionContext, byteEncodable, key, markerMessage2, componentCallbacks3, list);
                } else {
                    ComponentFactory3 functionalPbTypeConverter = this.flatConverter;
                    // Without an override or a flat converter, the element cannot be built, so
                    // null is returned after the error is reported.
                    if (functionalPbTypeConverter == null) {
                        ConversionErrors.report("No input function object provided to ElementTypeConverterFlat");
                        return null;
                    }
                    componentBuilder = functionalPbTypeConverter.create(componentContext, conversionContext, element);
                }

                if (key != null) {
                    componentBuilder.setKey(key);
                }

                // The builder is attached before the providers and property converters run so they
                // can reach it, and it is cleared again after the build.
                sessionRequest.builder = componentBuilder;
                // When z is true, each entry of the element converter SparseArray is told about
                // the new request, visited by index through keyAt.
                if (z) {
                    SparseArray sparseArray = converterRegistry.elementConverters;
                    for (int i = 0; i < sparseArray.size(); i++) {
                        Provider2 elementProvider = (Provider2) sparseArray.get(sparseArray.keyAt(i));
                        elementProvider.onRequestCreated(sessionRequest);
                    }
                }

                ByteEncodable messageInfo;
                if (!isDetached) {
                    DecoratedExtension decoratedExtension = (DecoratedExtension) markerMessage2.getExtension(DecoratedExtension.extension);
                    if (decoratedExtension != null && decoratedExtension.isActive()) {
                        // An active decorated extension is converted ahead of all other
                        // properties.
                        converterRegistry.extensionConverter.convert(componentContext, conversionContext, decoratedExtension, sessionRequest2);
                    }
                    // The field numbers are computed once and shared by both convertAll passes and
                    // the per-field loop.
                    int[] fieldNumbers = MessageFields.getFieldNumbers(markerMessage2);
                    // Element converters run before flat converters over the same fields.
                    converterRegistry.convertAll(componentContext, conversionContext, key, markerMessage2, sessionRequest2, converterRegistry.elementConverters, componentCallbacks3, fieldNumbers);
                    converterRegistry.convertAll(componentContext, conversionContext, key, markerMessage2, sessionRequest2, converterRegistry.flatConverters, componentCallbacks3, fieldNumbers);
                    messageInfo = markerMessage2;
                    CallStateHolder filterHolder = converterRegistry.filterHolder;
                    // Each field number that the registry passes over is resolved through
                    // converterMap.
                    for (int id : fieldNumbers) {

                        // One fixed field id and all reserved ids are skipped, so they are never
                        // logged as missing. For example, for fields {503223997, 7}, only 7 is
                        // looked up, unless 7 is reserved.
                        if (id == 503223997 || ReservedIds.isReserved(id)) {
                            continue;
                        }

                        ViewBehaviorSpec behavior = (ViewBehaviorSpec) converterRegistry.converterMap.get(id);

                        if (behavior != null) {
                            // A single try wraps every buffer of a field, so a failure on one
                            // buffer skips that field's remaining buffers and the loop moves on to
                            // the next field id.
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                ByteBufferList byteBuffers = MessageFields.getFieldAt(messageInfo, id);
                                int size2 = byteBuffers.size();
                                for (int i = 0; i < size2; i++) {
                                    ByteBuffer buffer = (ByteBuffer) byteBuffers.get(i);
                                    // The parser comes from the default instance of the
                                    // converter's own behavior message, so every buffer is parsed
                                    // as that converter's extension type.
                                    MessageParser parser = (MessageParser) ((GeneratedMessageLite) behavior.getBehavior().defaultInstance).dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
                                    ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
                                    ByteArrayReader reader = CodedInput.fromBuffer(buffer);
                                    GeneratedMessageLite messageLite = GeneratedMessageLite.parsePartialFrom(((ProtoValidator) parser).message, reader, extensionRegistryLite);
                                    ProtoValidator.validate(messageLite);
                                    // After validation, checkLastTagWas(0) is checked before the
                                    // parsed message is handed to the converter.
                                    reader.checkLastTagWas(0);
                                    behavior.convert(componentContext, conversionContext, key, messageLite, sessionRequest2, componentCallbacks3);
                                }
                            } catch (InvalidProtocolBufferException e) {
                                InvalidProtocolBufferException e1 = e;
                                // Parse failures are logged as an event with retryCount 25,
                                // carrying the field id both in the int list and as the payload of
                                // an ObjectMessage with bitField 3.
                                IntListBuilder extension = new IntListBuilder(ConfigMessage2.DEFAULT_INSTANCE);
                                extension.copyOnWrite();
                                ConfigMessage2 eventMetrics = (ConfigMessage2) extension.instance;
                                eventMetrics.retryCount = 25;
                                eventMetrics.bitField |= 2;
                                extension.addInt(id);
                                LogSink logSink = converterRegistry.logSink;
                                ConfigMessage2 eventMetrics2 = (ConfigMessage2) extension.build();
                                ObjectMessage defaultInstance = ObjectMessage.DEFAULT_INSTANCE;
                                MessageBuilder builder24 = new ObjectMessageBuilder(defaultInstance);
                                builder24.copyOnWrite();
                                ObjectMessage objectMessage = (ObjectMessage) builder24.instance;
                                objectMessage.bitField = 3;
                                objectMessage.payload = id;
                                logSink.recordEvent(eventMetrics2, conversionContext, e1, (ObjectMessage) builder24.build(), "Failed to set PB Property Extension in PropertiesConverterFlat.");
                            } catch (Exception e2) {
                                // Any other exception from conversion is logged as a property
                                // resolution error. Only when crashOnError is set is it rethrown,
                                // wrapped with the field id.
                                Exception e3 = e2;
                                LogSink logSink2 = converterRegistry.logSink;
                                logSink2.recordLog(LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR, conversionContext, e3, null, "Property error", new Object[0]);
                                if (converterRegistry.crashOnError) {
                                    throw new RuntimeException("THIS IS NOT A PRODUCTION CRASH!\nConverter for property " + id + " threw an exception.", e3);
                                }
                            }
                        } else if (!ConverterRegistry.SKIPPED_IDS.contains(id) && (!filterHolder.isPresent() || !((Predicate2) filterHolder.get()).apply(id))) {
                            // Reached only when no converter is bound, the id is not in
                            // SKIPPED_IDS, and the filter is either absent or does not accept the
                            // id. Both messages use retryCount 26, and the duplicate case gets its
                            // own message.
                            if (converterRegistry.duplicateBindings.contains(id)) {
                                ConfigMessage2 logsClientConfigProto = ConfigMessage2.DEFAULT_INSTANCE;
                                IntListBuilder builder2 = new IntListBuilder(logsClientConfigProto);
                                builder2.copyOnWrite();
                                ConfigMessage2 eventMetricsProto2 = (ConfigMessage2) builder2.instance;
                                eventMetricsProto2.retryCount = 26;
                                eventMetricsProto2.bitField |= 2;
                                builder2.addInt(id);
                                ConfigMessage2 eventMetricsProto3 = (ConfigMessage2) builder2.build();
                                LogSink logSink = converterRegistry.logSink;
                                ObjectMessage defaultInstance = ObjectMessage.DEFAULT_INSTANCE;
                                MessageBuilder builder24 = new ObjectMessageBuilder(defaultInstance);
                                builder24.copyOnWrite();
                                ObjectMessage objectMessage = (ObjectMessage) builder24.instance;
                                objectMessage.bitField = 3;
                                objectMessage.payload = id;
                                logSink.recordEvent(eventMetricsProto3, conversionContext, null, (ObjectMessage) builder24.build(), "No proto converter found for extension due to having duplicate converter bindings.");
                            } else {
                                // The missing-converter event has the same shape as the duplicate
                                // case, with only the message text differing.
                                ConfigMessage2 logsClientConfigProto2 = ConfigMessage2.DEFAULT_INSTANCE;
                                IntListBuilder builder3 = new IntListBuilder(logsClientConfigProto2);
                                builder3.copyOnWrite();
                                ConfigMessage2 eventMetricsProto22 = (ConfigMessage2) builder3.instance;
                                eventMetricsProto22.retryCount = 26;
                                eventMetricsProto22.bitField |= 2;
                                builder3.addInt(id);
                                ConfigMessage2 eventMetricsProto5 = (ConfigMessage2) builder3.build();
                                LogSink logSink2 = converterRegistry.logSink;
                                ObjectMessage defaultInstance3 = ObjectMessage.DEFAULT_INSTANCE;
                                MessageBuilder builder25 = new ObjectMessageBuilder(defaultInstance3);
                                builder25.copyOnWrite();
                                ObjectMessage objectMessage2 = (ObjectMessage) builder25.instance;
                                objectMessage2.bitField = 3;
                                objectMessage2.payload = id;
                                logSink2.recordEvent(eventMetricsProto5, conversionContext, null, (ObjectMessage) builder25.build(), "No proto converter found for extension.");
                            }
                        }
                    }

                    // conversionContext must be a ConversionContext3 here. The debug id tag is
                    // added only when an id exists and debugger view tags are enabled.
                    ConversionContext3 projectable = (ConversionContext3) conversionContext;
                    String str = projectable.treeDebugId;
                    if (str != null && projectable.shouldAddDebuggerViewTags) {
                        sessionRequest2.setTag(2130773195, str);
                    }
                } else {
                    messageInfo = markerMessage2;
                }

                LookupExtensionDescriptor lookupDescriptor = LookupExtension.extension;
                // The description is applied in both the detached and the non-detached case, but
                // only when the request is clickable, long-clickable or focusable and the
                // extension has a description.
                if (messageInfo.hasExtension(lookupDescriptor)) {
                    LookupExtension lookupExtension = (LookupExtension) messageInfo.getExtension(lookupDescriptor);
                    if ((sessionRequest2.isClickable() || sessionRequest2.isLongClickable() || sessionRequest2.isFocusable()) && lookupExtension.hasDescription()) {
                        sessionRequest2.getAccessibility().setDescription(lookupExtension.getDescription());
                    }
                }

                BuiltMessage builtMessage = sessionRequest2.build(componentContext);
                // Clearing the builder after the build keeps the request from holding the
                // component builder once it has been returned.
                sessionRequest.builder = null;
                return builtMessage;
            }
            ConversionErrors.report("Element missing correct type extension");
        } else {
            ConversionErrors.report("Element missing type");
        }
        return null;
    }
}
