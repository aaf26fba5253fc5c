/*
 * Shows the identifier strings of a CollectionDataSource as a paged list, with one diff section
 * that renders each identifier as an element component. onBind reads the identifiers once and
 * builds the shared state: atomic flags, a context reference, a source reference, a pending count
 * and an item cache. It also registers a source listener and may request the first page.
 * buildItems reads that state to configure the diff section. handleEvent answers the diff
 * section's callbacks and builds each item. onVisibleRangeChanged requests further pages, and
 * onUnbind releases the source and the observer registration.
 */
package unnamed;

import com.google.android.libraries.elements.converters.DataDrivenCollectionSectionSpec$1;
import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Renders the items of a CollectionDataSource through one diff section and requests further pages
 * as the visible range nears the end. The per-bind state lives in an AsyncDataSourceTask created
 * in onBind.
 */
public final class DataDrivenCollectionSection extends SectionBase {
   public static final boolean $assertionsOff = false;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public CollectionDataSource dataSource;
   /**
    * Lower bound for the pending count in the state; raising it above the current pending count
    * forces a full content refresh on the next build.
    */
   @CompareType(type = 3)
   @PropSpec(resType = k0n.NONE)
   public int initialCount;
   /**
    * Read only by isEquivalentTo in the code shown.
    */
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public ProfileSettings settings;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public ActionSource loadMoreHandler;
   /**
    * Runs the source's load-more command when one exists, in both onBind and
    * onVisibleRangeChanged.
    */
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public DisposableContainer imageLoader;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public ClickTarget logger;
   /**
    * When true, no element bytes are fetched from the source, and the item renderer is told to use
    * cached bytes.
    */
   @CompareType(type = 3)
   @PropSpec(resType = k0n.NONE)
   public boolean hasLocalState;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public EventHandler clickHandler;
   /**
    * Passed to each item renderer as its debugEnabled flag, not to the component's clearOnDetach,
    * which depends on the source.
    */
   @CompareType(type = 3)
   @PropSpec(resType = k0n.NONE)
   public boolean clearOnDetach;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public LogSink errorReporter;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public ConversionContext2 filter;
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public ElementRenderer viewCallbacks;
   /**
    * Optional; onBind adds a ContextHolder to its listener registry and onUnbind removes that same
    * holder.
    */
   @CompareType(type = 13)
   @PropSpec(resType = k0n.NONE)
   public SectionObserver parentObserver;

   public DataDrivenCollectionSection(String name) {
      super(name);
   }

   @Override
   public final ItemHolder2 buildItems(RendererHost context) {
      AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
      CollectionDataSource source = this.dataSource;
      ClickTarget clickTarget = this.logger;
      DisposableContainer disposables = this.imageLoader;
      LogSink reporter = this.errorReporter;
      int count = this.initialCount;
      // onBind always stores FALSE here; it becomes the diff section's detectChanges value.
      Boolean hasChanges = sectionState.hasChanges;
      zfd identifiers = sectionState.items;
      AtomicReference contextRef = sectionState.disposableRef;
      AtomicReference sourceRef = sectionState.errorRef;
      AtomicBoolean loading = sectionState.loading;
      AtomicBoolean dirty = sectionState.dirty;
      AtomicInteger pendingCount = sectionState.pendingCount;
      // Stores the latest context so the data source listener and the rendered handler update the
      // current tree.
      contextRef.set(context);
      // A listener is only added when the data source has changed.
      if ((CollectionDataSource)sourceRef.getAndSet(source) != source) {
         // getAndSet also records the new source, so a later build with the same source adds no
         // second listener. The listener gets the same loading and dirty flags that the rendered
         // handler and onVisibleRangeChanged use.
         source.addListener(new DataDrivenCollectionSectionSpec$1(source, contextRef, clickTarget, reporter, disposables, loading, dirty));
      }

      boolean countRaised;
      // pendingCount only grows here. A raise is passed to the same-content handler, which then
      // reports every item as changed.
      if (count > pendingCount.get()) {
         // Example: pendingCount 10 and initialCount 20 set it to 20 with countRaised true; a
         // later build still at 20 gives false. If initialCount drops to 5, pendingCount stays 20.
         pendingCount.set(count);
         countRaised = true;
      } else {
         countRaised = false;
      }

      ItemHolder2 children = new ItemHolder2();
      ArrayList items = children.items = new ArrayList<>();
      ListDiffConfig diffSection = new ListDiffConfig("DataDiffSection");
      ComponentScope scope = context.componentContext;
      String[] requiredProps = new String[]{"data"};
      BitSet requiredSet = new BitSet(1);
      requiredSet.clear();
      diffSection.detectChanges = hasChanges;
      // The key carries the count, for example "DDC-DataDiffSection-20" after the count rises to
      // 20.
      diffSection.key = "DDC-DataDiffSection-" + pendingCount.get();
      // A disposed source shows no items, whatever identifiers the state still holds.
      if (source.isDisposed()) {
         boolean assertionsOff = zfd.$assertionsOff;
         identifiers = IntList.EMPTY;
      }

      // The identifiers are the snapshot taken in onBind, or the empty list when the source is
      // disposed.
      diffSection.data = identifiers;
      requiredSet.set(0);
      // These handler ids are the slots handled in handleEvent: 1380951079 rendered, 1463818325
      // render item, 947264300 same item, 851046848 same content.
      diffSection.renderedHandler = SectionHelpers.newEventHandler(context, 1380951079, new Object[]{context});
      diffSection.renderItemHandler = SectionHelpers.newEventHandler(context, 1463818325, new Object[]{context});
      diffSection.sameItemHandler = SectionHelpers.newEventHandler(context, 947264300, new Object[]{context});
      // countRaised is fixed at build time and arrives as args[1].
      diffSection.sameContentHandler = SectionHelpers.newEventHandler(context, 851046848, new Object[]{context, countRaised});
      // Checks that the required "data" prop, bit 0, was set above.
      PropChecks.checkArgs(1, requiredSet, requiredProps);
      // The diff section is the only child this section produces.
      items.add(diffSection);
      return children;
   }

   @Override
   public final void onBind(RendererHost context) {
      AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
      CollectionDataSource source = this.dataSource;
      SectionObserver observer = this.parentObserver;
      ClickTarget clickTarget = this.logger;
      DisposableContainer disposables = this.imageLoader;
      LogSink reporter = this.errorReporter;
      ActionSource loadMoreSource = this.loadMoreHandler;
      int count = this.initialCount;
      Boolean hasChanges = Boolean.FALSE;
      // The identifiers are read from the source once, at bind time.
      zfd identifiers = zfd.w(source.identifiers());
      // Starts empty and is shared by every rendered item and every detach cleanup of this bind.
      HashMap cache = new HashMap<>();
      AtomicBoolean loading = new AtomicBoolean(false);
      AtomicBoolean dirty = new AtomicBoolean(false);
      AtomicReference contextRef = new AtomicReference<>(context);
      AtomicReference sourceRef = new AtomicReference<>(source);
      // Starts at initialCount, so the first build after a bind sees no raise unless the prop
      // changed in between.
      AtomicInteger pendingCount = new AtomicInteger(count);
      // sourceRef already holds this source, so the first buildItems does not register a second
      // listener for it.
      source.addListener(new DataDrivenCollectionSectionSpec$1(source, contextRef, clickTarget, reporter, disposables, loading, dirty));
      // The parent observer is optional. When present, it is given the same context reference.
      if (observer != null) {
         ContextHolder holder = new ContextHolder();
         holder.contextRef = contextRef;
         ((SectionObserverImpl)observer).registry.listeners.add(holder);
      }

      // An empty source asks for its first page right away.
      if (identifiers.isEmpty() && source.itemsCountUntilEnd() >= 0) {
         // Set before the request, so onVisibleRangeChanged cannot start a second load until the
         // rendered event clears it.
         loading.set(true);
         CommandOuterClass$Command onLoadMoreCommand = source.getOnLoadMoreCommand();
         // A load-more command takes precedence over calling loadMore() on the source directly.
         if (onLoadMoreCommand != null) {
            DdcActions.runLoadMoreCommand(loadMoreSource, clickTarget, disposables, onLoadMoreCommand);
         } else {
            source.loadMore();
         }
      }

      // The listener and the observer holder built above already hold these same objects, so
      // storing them here links them to later builds and events.
      sectionState.hasChanges = hasChanges;
      sectionState.items = identifiers;
      sectionState.itemCache = cache;
      sectionState.loading = loading;
      sectionState.dirty = dirty;
      sectionState.disposableRef = contextRef;
      sectionState.errorRef = sourceRef;
      sectionState.pendingCount = pendingCount;
   }

   @Override
   public final Object handleEvent(KeyedEvent event, Object payload) {
      int slot = event.slot;
      Object[] args = event.args;
      byte[] elementBytes = null;
      Object result = null;
      switch (slot) {
         case 851046848: {
            ObjectPair4 pair = (ObjectPair4)payload;
            ProviderSource dispatcher = event.dispatcher;
            RendererHost context = (RendererHost)args[0];
            String previous = (String)pair.first;
            String next = (String)pair.second;
            // Each build registers a new handler, so this value reflects the pending-count check
            // of the build that produced the handler.
            boolean countRaised = (Boolean)args[1];
            DataDrivenCollectionSection section = (DataDrivenCollectionSection)dispatcher;
            // Content only counts as unchanged when the item count was not raised.
            result = !countRaised;
            break;
         }
         case 947264300: {
            Pair2 pair = (Pair2)payload;
            ProviderSource dispatcher = event.dispatcher;
            RendererHost context = (RendererHost)args[0];
            String previous = (String)pair.first;
            String next = (String)pair.second;
            DataDrivenCollectionSection section = (DataDrivenCollectionSection)dispatcher;
            // Items are the same when their identifier strings are equal.
            result = previous.equals(next);
            break;
         }
         case 1380951079: {
            DataRenderedEvent rendered = (DataRenderedEvent)payload;
            ProviderSource dispatcher = event.dispatcher;
            RendererHost context = (RendererHost)args[0];
            DataDrivenCollectionSection section = (DataDrivenCollectionSection)dispatcher;
            // Flags come from this section's state, the same objects the data source listener was
            // given.
            AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
            AtomicBoolean loading = sectionState.loading;
            AtomicBoolean dirty = sectionState.dirty;
            AtomicReference contextRef = sectionState.disposableRef;
            // Rendering finished, so the next page may be requested.
            loading.set(false);
            // compareAndSet clears the dirty mark and triggers exactly one state update for it.
            if (dirty.compareAndSet(true, false)) {
               // Uses the context most recently stored by buildItems, not the one captured with
               // this handler.
               SectionHelpers.updateState((RendererHost)contextRef.get(), 3);
            }

            break;
         }
         case 1463818325: {
            RenderItemEvent renderEvent = (RenderItemEvent)payload;
            ProviderSource dispatcher = event.dispatcher;
            RendererHost context = (RendererHost)args[0];
            int index = renderEvent.index;
            String elementId = (String)renderEvent.model;
            // Props below are read from the dispatching section, while the cache comes from this
            // section's state.
            DataDrivenCollectionSection section = (DataDrivenCollectionSection)dispatcher;
            AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
            ClickTarget clickTarget = section.logger;
            LogSink reporter = section.errorReporter;
            ElementRenderer renderer = section.viewCallbacks;
            EventHandler handler = section.clickHandler;
            DisposableContainer disposables = section.imageLoader;
            CollectionDataSource source = section.dataSource;
            boolean localState = section.hasLocalState;
            ConversionContext2 converter = section.filter;
            boolean clearOnDetach = section.clearOnDetach;
            Map cache = sectionState.itemCache;
            // Without local state the bytes come from the source, and missing bytes render a
            // default item instead.
            if (!localState) {
               // When the source yields no bytes, the item becomes a default model and no
               // component is built.
               elementBytes = DdcActions.fetchElementBytes(source, elementId, clickTarget, reporter);
               result = elementBytes;
               if (result == null) {
                  return MenuItemModel.createDefault();
               }
            }

            // A missing cache is logged as an internal error and rendered as a default item.
            if (cache == null) {
               Object[] formatArgs = new Object[0];
               reporter.log(LogType.LOG_TYPE_INTERNAL_ERROR, clickTarget, "DDC failed to fetch element disposable map.", formatArgs);
               return MenuItemModel.createDefault();
            }

            // The descriptor's required set tracks which required props have been assigned; both
            // are set below before the check.
            ResultDescriptor descriptor = ElementComponent.create(context);
            BitSet required = descriptor.requiredSet;
            ElementComponent component = descriptor.component;
            DdcElementRenderer elementRenderer = new DdcElementRenderer();
            // With local state, no bytes are fetched above, so elementBytes stays null.
            elementRenderer.useCachedBytes = localState;
            elementRenderer.dataSource = source;
            elementRenderer.elementId = elementId;
            elementRenderer.context = clickTarget;
            elementRenderer.errorLogger = reporter;
            elementRenderer.elementBytes = elementBytes;
            elementRenderer.cache = cache;
            elementRenderer.lockTarget = disposables;
            elementRenderer.debugEnabled = clearOnDetach;
            // The item's index in the diff data is passed as the renderer's version.
            elementRenderer.version = index;
            elementRenderer.elementConverter = converter;
            elementRenderer.elementRenderer = renderer;
            elementRenderer.eventHandler = handler;
            elementRenderer.rendererHost = context;
            component.renderer = elementRenderer;
            // Bits 0 and 1 mark the renderer and click target as set; checkRequiredProps verifies
            // them below.
            required.set(0);
            component.clickTarget = clickTarget;
            required.set(1);
            // Only sources that enable it get clear-on-detach and a cleanup holding the cache and
            // element id.
            if (source.isClearComponentOnDetachEnabled()) {
               component.clearOnDetach = Boolean.TRUE;
               DetachCleanup cleanup = new DetachCleanup();
               cleanup.cache = cache;
               cleanup.elementId = elementId;
               component.detachCleanup = cleanup;
            }

            ComponentBuilder3 builder = new ComponentBuilder3();
            ComponentBuilder4.checkRequiredProps(2, required, descriptor.requiredNames);
            builder.component = component;
            // The built component is what the diff section shows for this identifier.
            result = builder.build();
            break;
         }
         default:
            // Unknown slots return null without reading the state.
            return null;
      }

      return result;
   }

   @Override
   public final void onUnbind() {
      AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
      // The dirty flag is passed along with the props, so the release can see the same mark the
      // listener and the rendered handler use.
      DdcActions.release(this.logger, this.imageLoader, this.errorReporter, this.dataSource, this.loadMoreHandler, sectionState.dirty);
      SectionObserver observer = this.parentObserver;
      AtomicReference contextRef = sectionState.disposableRef;
      if (observer != null) {
         ((SectionObserverImpl)observer).registry.listeners.removeIf(listener -> listener instanceof ContextHolder && ((ContextHolder)listener).contextRef == contextRef);
      }
   }

   @Override
   public final void onVisibleRangeChanged(int first, int last) {
      AsyncDataSourceTask sectionState = (AsyncDataSourceTask)this.state;
      ClickTarget clickTarget = this.logger;
      DisposableContainer disposables = this.imageLoader;
      CollectionDataSource source = this.dataSource;
      ActionSource loadMoreSource = this.loadMoreHandler;
      AtomicBoolean loading = sectionState.loading;
      // The next page is requested once the visible range comes close enough to the end.
      if (source.itemsCountUntilEnd() >= 0 && sectionState.items.size() - 1 - last <= source.itemsCountUntilEnd() && loading.compareAndSet(false, true)) {
         CommandOuterClass$Command onLoadMoreCommand = source.getOnLoadMoreCommand();
         if (onLoadMoreCommand != null) {
            DdcActions.runLoadMoreCommand(loadMoreSource, clickTarget, disposables, onLoadMoreCommand);
         } else {
            source.loadMore();
         }
      }

   }

   @Override
   public final CloneableBase createState() {
      return new AsyncDataSourceTask();
   }

   @Override
   public final void copyState(CloneableBase source, CloneableBase target) {
      AsyncDataSourceTask from = (AsyncDataSourceTask)source;
      AsyncDataSourceTask to = (AsyncDataSourceTask)target;
      to.pendingCount = from.pendingCount;
      to.errorRef = from.errorRef;
      to.itemCache = from.itemCache;
      to.items = from.items;
      to.loading = from.loading;
      to.dirty = from.dirty;
      to.disposableRef = from.disposableRef;
      to.hasChanges = from.hasChanges;
   }

   @Override
   public final boolean isEquivalentTo(SectionBase other) {
      boolean equivalent = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (DataDrivenCollectionSection.class == otherClass) {
               DataDrivenCollectionSection section = (DataDrivenCollectionSection)other;
               CollectionDataSource ownSource = this.dataSource;
               CollectionDataSource otherSource = section.dataSource;
               if ((ownSource != null ? ownSource.equals(otherSource) : otherSource == null) && this.initialCount == section.initialCount) {
                  ProfileSettings ownSettings = this.settings;
                  ProfileSettings otherSettings = section.settings;
                  if (ownSettings != null ? ownSettings.equals(otherSettings) : otherSettings == null) {
                     ActionSource ownLoadMore = this.loadMoreHandler;
                     ActionSource otherLoadMore = section.loadMoreHandler;
                     if (ownLoadMore != null ? ownLoadMore.equals(otherLoadMore) : otherLoadMore == null) {
                        DisposableContainer ownDisposables = this.imageLoader;
                        DisposableContainer otherDisposables = section.imageLoader;
                        if (ownDisposables != null ? ownDisposables == otherDisposables : otherDisposables == null) {
                           ClickTarget ownTarget = this.logger;
                           ClickTarget otherTarget = section.logger;
                           if (ownTarget != null ? ownTarget.equals(otherTarget) : otherTarget == null) {
                              ConversionContext2 ownConverter = this.filter;
                              ConversionContext2 otherConverter = section.filter;
                              if (ownConverter != null ? ownConverter.equals(otherConverter) : otherConverter == null) {
                                 EventHandler ownHandler = this.clickHandler;
                                 EventHandler otherHandler = section.clickHandler;
                                 if (ownHandler != null ? ownHandler.equals(otherHandler) : otherHandler == null) {
                                    ElementRenderer ownRenderer = this.viewCallbacks;
                                    ElementRenderer otherRenderer = section.viewCallbacks;
                                    if (ownRenderer != null ? ownRenderer.equals(otherRenderer) : otherRenderer == null) {
                                       LogSink ownReporter = this.errorReporter;
                                       LogSink otherReporter = section.errorReporter;
                                       if (ownReporter != null ? ownReporter.equals(otherReporter) : otherReporter == null) {
                                          SectionObserver ownObserver = this.parentObserver;
                                          SectionObserver otherObserver = section.parentObserver;
                                          if ((ownObserver != null ? ownObserver.equals(otherObserver) : otherObserver == null) && this.hasLocalState == section.hasLocalState
                                                && this.clearOnDetach == section.clearOnDetach) {
                                             return equivalent;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         equivalent = false;
      }

      return equivalent;
   }

   @Override
   public final SectionBase copy(boolean deep) {
      SectionBase copy = (DataDrivenCollectionSection)super.copy(deep);
      if (!deep) {
         copy.state = new AsyncDataSourceTask();
      }

      return copy;
   }
}
