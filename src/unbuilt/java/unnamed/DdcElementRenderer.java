/*
 * Builds one rendered element per call to createPolicy. Element bytes are either built fresh from
 * the data source or taken from the stored rendererOptions. The per-id disposable container is
 * fetched or created in the shared resultCache, and the bytes are then rendered. In debug mode the
 * bytes are first parsed as a ProtoRequestMessage, stamped with a "debugId:type" label in the
 * config's DebugLabelMessage extension, serialized again, rendered, and wrapped with DebuggerInfo
 * through a PropertyBuilder. Missing bytes and parse failures both produce an empty element
 * result.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class DdcElementRenderer implements PolicyFactory {
    public CollectionDataSource dataSource;
    public boolean debugEnabled;
    public ConversionContext2 elementConverter;
    public ClickTarget elementOptions;
    public ElementRenderer elementRenderer;
    public EventHandler eventHandler;
    public CompositeDisposable2 hostBindings;
    public RendererHost rendererHost;
    public String rendererId;
    public LogSink statusLogger;
    public boolean useCachedBytes;
    public byte[] rendererOptions;
    public int rendererType;
    public Map resultCache;

    @Override
    public final BuiltMessage createPolicy(ComponentContext2 componentContext, ClickTarget clickTarget) {
        // When true, bytes are rebuilt on every call; when false, the fixed rendererOptions array
        // is used as is.
        boolean rebuild = this.useCachedBytes;
        CollectionDataSource collectionDataSource = this.dataSource;
        String id = this.rendererId;
        ClickTarget clickTarget2 = this.elementOptions;
        LogSink logSink = this.statusLogger;
        byte[] fixedBytes = this.rendererOptions;
        Map map = this.resultCache;
        CompositeDisposable2 compositeDisposable2 = this.hostBindings;
        boolean debug = this.debugEnabled;
        int type = this.rendererType;
        ConversionContext2 conversionContext2 = this.elementConverter;
        ElementRenderer elementRenderer = this.elementRenderer;
        EventHandler eventHandler = this.eventHandler;
        RendererHost rendererHost = this.rendererHost;
        byte[] bytes = rebuild ? ElementBytesBuilder.build(collectionDataSource, id, clickTarget2, logSink) : fixedBytes;
        // Null bytes, whether returned by the builder or left unset in the field, skip the cache
        // and rendering entirely.
        if (bytes == null) {
            return EmptyElement.create(componentContext).result;
        }
        CompositeDisposable2 compositeDisposable23;
        // The check-then-put runs under the map's lock, so concurrent calls for the same id share
        // one CompositeDisposable2 instead of each creating its own. The instance is added to
        // hostBindings on every call.
        synchronized (map) {
            if (!map.containsKey(id)) {
                map.put(id, new CompositeDisposable2());
            }
            compositeDisposable23 = (CompositeDisposable2) map.get(id);
            compositeDisposable2.add(compositeDisposable23);
        }
        if (debug) {
            try {
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
                // Parsing with the generated extension registry keeps the extension fields of the
                // config, which the label code below reads.
                dib parsedMessage = dib.t(ProtoRequestMessage.DEFAULT_INSTANCE, bytes, bytes.length, extensionRegistryLite);
                dib.a(parsedMessage);
                ProtoRequestMessage protoRequestMessage = (ProtoRequestMessage) parsedMessage;
                SyncStateMessage2 syncStateMessage2 = protoRequestMessage.config;
                // When no config is set, the default instance is used, so the label is added to an
                // otherwise empty config.
                if (syncStateMessage2 == null) {
                    syncStateMessage2 = SyncStateMessage2.DEFAULT_INSTANCE;
                }
                StringBuilder sb = new StringBuilder();
                // Builds the label, for example debugId "card" and type 3 give "card:3". The cast
                // requires elementOptions to be a ConversionContext3, and a ClassCastException
                // here is not caught below.
                sb.append(((ConversionContext3) clickTarget2).debugId);
                sb.append(":");
                sb.append(type);
                String string2 = sb.toString();
                SyncStateBuilder syncStateBuilder = (SyncStateBuilder) syncStateMessage2.w();
                bib messageInfo = DebugLabelMessage.TYPE_INFO;
                messageInfo.getClass();
                syncStateMessage2.B(messageInfo);
                wea defaultBitFlags = syncStateMessage2.Y;
                aib fieldDescriptor = messageInfo.d;
                Object objF = defaultBitFlags.f(fieldDescriptor);
                // Read the current extension value, falling back to its default.
                if (objF == null) {
                    objF = messageInfo.b;
                } else if (fieldDescriptor.W) {
                    if (fieldDescriptor.V.U == iov.ENUM) {
                        hxl convertedList = new hxl();
                        List list = (List) objF;
                        convertedList.d(list.size());
                        for (Object element : list) {
                            convertedList.add(messageInfo.a(element));
                        }
                        convertedList.b();
                        objF = convertedList;
                    }
                } else {
                    objF = messageInfo.a(objF);
                }
                xhb messageBuilder2 = (DebugLabelBuilder) ((DebugLabelMessage) objF).w();
                messageBuilder2.f();
                DebugLabelMessage debugLabel = (DebugLabelMessage) messageBuilder2.V;
                debugLabel.getClass();
                // Sets bit 2 of version together with the summary label on a copy built from the
                // existing extension value.
                debugLabel.version |= 2;
                debugLabel.summary = string2;
                // The updated label replaces the extension on the config. The config then replaces
                // the request's config with bit 2 of bitField set, so the serialized bytes carry
                // the label.
                syncStateBuilder.n(messageInfo, (DebugLabelMessage) messageBuilder2.b());
                SyncStateMessage2 syncStateMessage22 = (SyncStateMessage2) syncStateBuilder.b();
                xhb messageBuilder22 = (ProtoRequestBuilder) protoRequestMessage.w();
                messageBuilder22.f();
                ProtoRequestMessage protoRequestMessage2 = (ProtoRequestMessage) messageBuilder22.V;
                protoRequestMessage2.getClass();
                protoRequestMessage2.config = syncStateMessage22;
                protoRequestMessage2.bitField |= 2;
                // debug is always true on this path.
                Element elementA = conversionContext2.toElement(debug, ((ProtoRequestMessage) messageBuilder22.b()).toByteArray());
                RenderedElement renderedElement = elementRenderer.render(componentContext, clickTarget, elementA, eventHandler, compositeDisposable23);
                DebuggerInfo debuggerInfo = new DebuggerInfo(string2);
                // The subtree may be null, in which case DebuggerInfo holds only the label.
                ComponentSubtree componentSubtree = ViewSnapshotUtil.buildSubtree(elementA, null, null, null, conversionContext2);
                if (componentSubtree != null) {
                    debuggerInfo.setComponentSubtree(componentSubtree);
                }
                PropertyBuilder propertyBuilderY0 = PropertyBuilderFactory.create(rendererHost);
                propertyBuilderY0.setContent(renderedElement);
                propertyBuilderY0.component.getDeveloperInfo().debuggerInfo = debuggerInfo;
                return propertyBuilderY0.build();
            } catch (IOException e) {
                logSink.log(LogType.LOG_TYPE_INTERNAL_ERROR, clickTarget2, "DDC failed to parse element bytes.");
                return EmptyElement.create(componentContext).result;
            }
        }
        try {
            // Without debug, the bytes go to toElement unchanged, with debug false.
            return elementRenderer.render(componentContext, clickTarget, conversionContext2.toElement(debug, bytes), eventHandler, compositeDisposable23);
        } catch (IOException e2) {
            logSink.log(LogType.LOG_TYPE_INTERNAL_ERROR, clickTarget2, "DDC failed to parse element bytes.");
            return EmptyElement.create(componentContext).result;
        }
    }
}
