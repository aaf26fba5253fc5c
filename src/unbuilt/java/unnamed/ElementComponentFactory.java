/*
 * Turns Elements protos into components and manages their lifetime and debug reporting. createTask
 * checks the element's ComponentTypeProto extension and fills an ElementComponentSpec whose
 * templateLoadCallback wraps a ComponentLoadTask capturing this factory and the call's inputs.
 * createComponent builds a Component with state kept in a ComponentRegistry, attaches an observer,
 * runs its first update and reports to the callback; disposeComponent detaches and frees it.
 * Non-OK statuses from update and dispose become ErrorEvent protos on logSink, and sendRenderEvent
 * and sendDebugEvent forward timeline events to the debugger client when renderer info is present.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.elements.converters.ComponentTypeConverter$1;
import com.google.android.libraries.elements.debug.DebuggerInfo;
import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.ComponentConfig;
import com.google.android.libraries.elements.interfaces.ComponentSharedResources;
import com.google.android.libraries.elements.interfaces.ComponentState;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.ElementsException;
import com.google.android.libraries.elements.interfaces.HybridElement;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.android.libraries.elements.interfaces.SubscriptionResources;

import io.grpc.Status;

import java.util.BitSet;
import java.util.Objects;

/**
 * Builds Components for Elements and provides a ComponentBuilder which can manage their lifecycle.
 */
public final class ElementComponentFactory implements ComponentFactory3 {
  public ComponentConfig componentConfig;
  public UpbElementsCodec modelResolver;
  public boolean supportsLayoutChanges;
  public boolean hasCustomResources;
  public boolean allowNesting;
  public boolean isTracing;
  public boolean isFrozen;
  /**
   * Passed to ComponentState.create when the registry holds no saved state for the element.
   */
  public boolean skipCache;
  /**
   * Queried once per createComponent for the shared resources handed to
   * Component.createWithElement.
   */
  public Provider3 sharedResourcesProvider;
  public ResourceSource2 subscriptionConfig;
  /**
   * Receives each non-OK status from componentDidUpdate and dispose, and is also copied into every
   * spec.
   */
  public LogSink logSink;
  public boolean isAccessibilityEnabled;
  public ScreenMetricsHelper screenMetrics;
  public boolean isLoggingEnabled;
  public boolean isReadOnly;
  public boolean emitsDebugEvents;
  /**
   * Decides in createComponent whether a DebuggerInfo is made; also copied into every spec.
   */
  public DebuggerConfig debuggerConfig;
  /**
   * Supplies the DebuggerClient; it is fetched only when an event is actually sent.
   */
  public ProviderList debuggerClientProvider;
  public ValueSupplier2 stateStore;
  public ByteArrayOptional optionalBytes;
  public boolean trackProgress;
  public boolean forceRefresh;
  public boolean isInteractive;

  public ElementComponentFactory() {}

  @Override
  public final ComponentBuilder4 createTask(
      final ComponentContext2 viewContext, ClickTarget renderer, Element element) {
    ElementType type = element.getType();
    TypeExtension extension = ComponentTypeProto.componentType;
    ElementComponentBuilder builder;
    // An element type without the ComponentTypeProto extension cannot be built;
    // throwElementsException is called, and if it returns the method yields null.
    if (type.hasExtension(extension)) {
      ComponentTypeProto componentType = (ComponentTypeProto) element.getType().getExtension(extension);
      MessageWrapper model;
      // Absent.INSTANCE stands in when the element carries no model, for both the load task and
      // the spec key.
      if (element.hasModel()) {
        model = element.getModel();
      } else {
        model = Absent.INSTANCE;
      }
      TemplateLoggerFactory loggerFactory = ((ClientContext3) renderer).templateLoggerFactory;
      // The renderer's own templateLoggerFactory wins and TemplateLoggerFactory.DEFAULT is used
      // when it is null; the one logger is shared by the load task and the spec.
      SubscriptionObserver logger =
          (loggerFactory == null ? TemplateLoggerFactory.DEFAULT : loggerFactory).createLogger();
      ComponentLoadTask loadTask = new ComponentLoadTask();
      loadTask.factory = this;
      loadTask.viewContext = viewContext;
      loadTask.renderer = renderer;
      loadTask.componentType = componentType;
      loadTask.model = model;
      loadTask.logger = logger;
      loadTask.element = element;
      // The load task is only wrapped here, not run; it keeps the context, renderer, type, model,
      // logger and element for when the callback is invoked.
      LazyTask templateLoadCallback = new LazyTask();
      templateLoadCallback.task = loadTask;
      builder = ElementComponentSpec.create(viewContext);
      // Each spec field assignment below is paired with setting its index in required; all
      // thirteen indices 0 through 12 are set, so adding or removing a field must keep that
      // pairing.
      BitSet required = builder.required;
      ElementComponentSpec spec = builder.spec;
      spec.renderer = renderer;
      required.set(1);
      spec.templateLoadCallback = templateLoadCallback;
      required.set(9);
      spec.logSink = this.logSink;
      required.set(10);
      spec.logger = logger;
      required.set(11);
      spec.debugEventsEnabled = this.emitsDebugEvents;
      required.set(2);
      spec.key = new ComponentKey2(componentType, model);
      required.set(12);
      spec.supportsLayoutChanges = this.supportsLayoutChanges;
      required.set(5);
      spec.debuggerConfig = this.debuggerConfig;
      required.set(4);
      spec.debuggerClientProvider = this.debuggerClientProvider;
      required.set(3);
      spec.readOnly = this.isReadOnly;
      required.set(7);
      spec.trackProgress = this.trackProgress;
      required.set(8);
      spec.subscriptionConfig = this.subscriptionConfig;
      required.set(0);
      spec.interactive = this.isInteractive;
      required.set(6);
    } else {
      ExceptionThrowers.throwElementsException("Missing ComponentType extension");
      builder = null;
    }
    return builder;
  }

  public final void createComponent(
      ComponentContext2 viewContext,
      ClickTarget renderer,
      HybridElement model,
      SubscriptionProcessorResolver resolver,
      SubscriptionResources subscriptionResources,
      final String tagName,
      SubscriptionObserver subscriber,
      SubscriptionCallback callback) {
    // State is kept only when the context provides a ComponentRegistry; without one, state stays
    // null for the whole call.
    ComponentRegistry registry = (ComponentRegistry) viewContext.getService(ComponentRegistry.class);
    final DebuggerInfo debuggerInfo;
    ComponentState state;
    if (registry != null) {
      // Saved state is looked up by the renderer's elementId; a miss creates fresh state using
      // skipCache.
      ComponentState savedState = registry.getState(((ClientContext3) renderer).elementId);
      state = savedState == null ? ComponentState.create(skipCache) : savedState;
    } else {
      state = null;
    }
    final Component component;

    // A creation failure surfacing as ElementsException goes to callback.onError and ends the call
    // before any registry, debugger or observer work.
    try {
      component =
          (Component) Component.createWithElement(
                  model,
                  resolver,
                  (ComponentSharedResources) this.sharedResourcesProvider.get(),
                  this.componentConfig,
                  state,
                  subscriptionResources)
              .unwrap(new ElementsErrorMapper((byte) 1));
    } catch (ElementsException e) {
      callback.onError(e);
      return;
    }

    // State is written back under the elementId only after creation succeeded and only when it is
    // non-empty.
    if (registry != null && state != null && !state.isEmpty()) {
      registry.putState(((ClientContext3) renderer).elementId, state);
    }

    // DebuggerInfo exists only with the debugger enabled, so the observer and disposeComponent
    // must handle it being null.
    if (this.debuggerConfig.debuggerEnabled()) {
      debuggerInfo = new DebuggerInfo(tagName, component);
    } else {
      debuggerInfo =
          null;
    }
    String templateUrl = component.getTemplateUri();
    subscriber.setTemplateUri(templateUrl);
    // A null or empty template URI is still given to the subscriber, but only a non-empty one is
    // appended to the renderer with "|".
    if (!TextUtils.isEmpty(templateUrl)) {
      renderer.append(templateUrl, "|");
    }

    ComponentTypeConverter$1 observer =
        new ComponentTypeConverter$1(
            this,
            renderer,
            subscriber,
            templateUrl,
            component,
            callback,
            debuggerInfo,
            viewContext);
    // The observer is attached before componentDidUpdate is called here directly, so the initial
    // state is processed at once.
    component.setObserver(observer);
    Status status = observer.componentDidUpdate(component);
    // A failed first update is logged but does not stop creation; onSuccess is still called below.
    if (!status.isOk()) {
      ErrorStatus errorKey = ErrorStatus.DEFAULT_INSTANCE;
      ProtoBuilder errorKeyBuilder = new IntListBuilder(errorKey);
      int code = status.getCode().value();
      errorKeyBuilder.copyOnWrite();
      ErrorStatus statusProto = (ErrorStatus) errorKeyBuilder.instance;
      // Bit 1 marks the status code as set and bit 2 the description, which is added only when it
      // is neither null nor empty.
      statusProto.flags |= 1;
      statusProto.version = code;
      if (!UriSchemeChecks.isNullOrEmpty(status.getDescription())) {
        String description = status.getDescription();
        errorKeyBuilder.copyOnWrite();
        ErrorStatus describedStatus = (ErrorStatus) errorKeyBuilder.instance;
        describedStatus.getClass();
        Objects.requireNonNull(description);
        describedStatus.flags |= 2;
        describedStatus.label = description;
      }

      ErrorEvent defaultEvent = ErrorEvent.DEFAULT_INSTANCE;
      defaultEvent.getClass();
      ProtoBuilder eventBuilder =
          new IntListBuilder(defaultEvent);
      eventBuilder.copyOnWrite();
      ErrorEvent event = (ErrorEvent) eventBuilder.instance;
      event.getClass();
      // The event gets retryCount 27 with has-bit 2 and the built status with has-bit 64, then
      // goes to logSink with the status cause.
      event.retryCount = 27;
      event.bitField |= 2;
      eventBuilder.copyOnWrite();
      ErrorEvent error = (ErrorEvent) eventBuilder.instance;
      ErrorStatus builtErrorKey =
          (ErrorStatus) errorKeyBuilder.build();
      error.getClass();
      error.config = builtErrorKey;
      error.bitField |= 64;
      this.logSink.recordEvent((ErrorEvent) eventBuilder.build(), renderer, status.getCause(), null, "componentDidUpdate error.");
    }

    // The handle bundles this factory, the component, its debugger info and the renderer for the
    // caller.
    ComponentHandle componentInfo = new ComponentHandle();
    componentInfo.factory = this;
    componentInfo.component = component;
    componentInfo.debuggerInfo = debuggerInfo;
    componentInfo.renderer = renderer;
    callback.onSuccess(componentInfo);
  }

  public final void disposeComponent(Component component, DebuggerInfo debuggerInfo, ClickTarget renderer) {
    // The observer is cleared first so the component stops reporting to it, and the debugger entry
    // is cleared before the component is freed.
    component.setObserver(null);
    if (debuggerInfo != null) {
      debuggerInfo.clearComponent();
    }

    Status status = component.dispose();
    // A failed dispose is logged in the same ErrorEvent shape as a failed first update, with only
    // the message differing; nothing is thrown.
    if (!status.isOk()) {
      ErrorStatus errorKey = ErrorStatus.DEFAULT_INSTANCE;
      ProtoBuilder errorKeyBuilder = new IntListBuilder(errorKey);
      int code = status.getCode().value();
      errorKeyBuilder.copyOnWrite();
      ErrorStatus statusProto = (ErrorStatus) errorKeyBuilder.instance;
      statusProto.flags |= 1;
      statusProto.version = code;
      if (!UriSchemeChecks.isNullOrEmpty(status.getDescription())) {
        String description = status.getDescription();
        errorKeyBuilder.copyOnWrite();
        ErrorStatus describedStatus = (ErrorStatus) errorKeyBuilder.instance;
        describedStatus.getClass();
        Objects.requireNonNull(description);
        describedStatus.flags |= 2;
        describedStatus.label = description;
      }

      ErrorEvent defaultEvent = ErrorEvent.DEFAULT_INSTANCE;
      defaultEvent.getClass();
      ProtoBuilder eventBuilder =
          new IntListBuilder(defaultEvent);
      eventBuilder.copyOnWrite();
      ErrorEvent event = (ErrorEvent) eventBuilder.instance;
      event.getClass();
      event.retryCount = 27;
      event.bitField |= 2;
      eventBuilder.copyOnWrite();
      ErrorEvent error = (ErrorEvent) eventBuilder.instance;
      ErrorStatus errorKey2 =
          (ErrorStatus) errorKeyBuilder.build();
      error.getClass();
      error.config = errorKey2;
      error.bitField |= 64;
      this.logSink.recordEvent((ErrorEvent) eventBuilder.build(), renderer, status.getCause(), null, "Error disposing Component.");
    }
  }

  public final void sendRenderEvent(SubscriptionObserver subscriber, Renderer rendererInfo, Component component, Element element, ClickTarget renderer) {
    // The subscriber hears about every render; the debugger path below runs only when rendererInfo
    // is non-null.
    subscriber.onRenderEvent();
    if (rendererInfo != null) {
      BrowserSettingsProto event = BrowserSettingsProto.DEFAULT_INSTANCE;
      ProtoBuilder renderEvent =
          new BrowserSettingsProtoBuilder(event);
      renderEvent.copyOnWrite();
      BrowserSettingsProto settingsEvent = (BrowserSettingsProto) renderEvent.instance;
      settingsEvent.getClass();
      settingsEvent.settings = rendererInfo;
      settingsEvent.bitField |= 1;
      // A view snapshot needs the element; it is built from the element, the component's latest
      // model bytes and subscription config, the renderer's debugId and modelResolver, and
      // attached with has-bit 2 only if non-null.
      if (element != null) {
        ProtoMessage32 viewSnapshot =
            ViewSnapshotUtil.buildSnapshot(element, ByteBufferValue.wrap(component.debugLatestModel()), component.latestSubscriptionConfig(), ((ClientContext3) renderer).debugId, this.modelResolver);
        if (viewSnapshot != null) {
          renderEvent.copyOnWrite();
          BrowserSettingsProto snapshotEvent = (BrowserSettingsProto) renderEvent.instance;
          snapshotEvent.getClass();
          snapshotEvent.metadata = viewSnapshot;
          snapshotEvent.bitField |= 2;
        }
      }

      // The client is fetched only on this path, so no debugger client is needed when rendererInfo
      // is null.
      DebuggerClient client = (DebuggerClient) this.debuggerClientProvider.get();
      TimelineEvent timestampEvent =
          TimelineEvent.DEFAULT_INSTANCE;
      ProtoBuilder wrappedEvent =
          new TimelineEventBuilder(timestampEvent);
      Duration2 t = ViewSnapshotUtil.currentTimestamp();
      wrappedEvent.copyOnWrite();
      TimelineEvent timedEvent = (TimelineEvent) wrappedEvent.instance;
      timedEvent.getClass();
      timedEvent.timestamp = t;
      timedEvent.bitField |= 1;
      wrappedEvent.copyOnWrite();
      TimelineEvent wrapper = (TimelineEvent) wrappedEvent.instance;
      BrowserSettingsProto builtEvent = (BrowserSettingsProto) renderEvent.build();
      wrapper.getClass();
      wrapper.event = builtEvent;
      // eventCase 3 tags the payload as this render event; the timestamped wrapper is serialized
      // to bytes for the client.
      wrapper.eventCase = 3;
      client.sendTimelineEvent(((TimelineEvent) wrappedEvent.build()).toByteArray());
    }
  }

  public final void sendDebugEvent(SubscriptionObserver subscriber, Renderer rendererInfo, String message) {
    subscriber.onDebugEvent();
    if (rendererInfo != null) {
      VoiceSettingsMessage2 event =
          VoiceSettingsMessage2.DEFAULT_INSTANCE;
      ProtoBuilder debugEvent =
          new VoiceSettingsMessage2Builder(event);
      debugEvent.copyOnWrite();
      VoiceSettingsMessage2 settingsMessage =
          (VoiceSettingsMessage2) debugEvent.instance;
      settingsMessage.getClass();
      settingsMessage.settings = rendererInfo;
      settingsMessage.flags |= 1;
      debugEvent.copyOnWrite();
      VoiceSettingsMessage2 textMessage =
          (VoiceSettingsMessage2) debugEvent.instance;
      textMessage.getClass();
      // A null message throws NullPointerException here, after the subscriber has already been
      // notified.
      Objects.requireNonNull(message);
      textMessage.flags |= 2;
      textMessage.voice = message;
      VoiceSettingsMessage2 builtMessage = (VoiceSettingsMessage2) debugEvent.build();
      DebuggerClient client = (DebuggerClient) this.debuggerClientProvider.get();
      TimelineEvent defaultTimelineEvent =
          TimelineEvent.DEFAULT_INSTANCE;
      ProtoBuilder wrappedEvent2 =
          new TimelineEventBuilder(defaultTimelineEvent);
      Duration2 t = ViewSnapshotUtil.currentTimestamp();
      wrappedEvent2.copyOnWrite();
      TimelineEvent wrapper1 = (TimelineEvent) wrappedEvent2.instance;
      wrapper1.getClass();
      wrapper1.timestamp = t;
      wrapper1.bitField |= 1;
      wrappedEvent2.copyOnWrite();
      TimelineEvent wrapper = (TimelineEvent) wrappedEvent2.instance;
      wrapper.getClass();
      wrapper.event = builtMessage;
      // Debug events are tagged with eventCase 2 and render events with 3; both carry the current
      // timestamp.
      wrapper.eventCase = 2;
      client.sendTimelineEvent(((TimelineEvent) wrappedEvent2.build()).toByteArray());
    }
  }
}
