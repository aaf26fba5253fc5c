package unnamed;

import java.util.BitSet;
import java.util.List;

/**
 * Builds a scrollable container component from the props message and its extensions, filling each
 * field and marking a bit in a 12-bit required-props set. Bit i stands for the i-th entry of the
 * prop name list, and the method sets every bit from 0 to 11. Command futures are created through
 * the conversion context only for commands present in the settings and are null otherwise. The
 * boolean fields held by the factory are copied onto the container's flags.
 */
public final class ScrollableContainerFactory implements ComponentBuilder {
   public ActionSource commandResolver;
   public TextProtoConverter conversionContext;
   public boolean commandEventDecorator;
   public boolean initialStateEnabled;
   public boolean scrollBeganEnabled;
   public boolean scrollDidStopEnabled;
   public boolean scrollEnabled;

   @Override
   public final BuilderBase createComponent(
           ComponentContext2 context, ClickTarget model, Object props, String contentDescription, MarkerMessage dynamicProps,
           ComponentCallbacks3 listenerRegistry, List children
   ) {
      ActionSource commandResolver = this.commandResolver;
      TextProtoConverter conversionContext = this.conversionContext;
      boolean commandEventDecorator = this.commandEventDecorator;
      boolean initialStateEnabled = this.initialStateEnabled;
      boolean scrollBeganEnabled = this.scrollBeganEnabled;
      boolean scrollDidStopEnabled = this.scrollDidStopEnabled;
      boolean scrollEnabled = this.scrollEnabled;
      ProtoSettings settings = (ProtoSettings)props;
      ScrollableContainerComponent container = new ScrollableContainerComponent("ScrollableContainerComponent");
      ContainerPropsBuilder builder = new ContainerPropsBuilder(context, 0, 0, container);
      // The names are in sorted order, and requiredProps bit i refers to entry i, so bit 9 is
      // onScrollCommandFuture.
      builder.propNames = new String[]{
              "children",
              "commandResolver",
              "conversionContext",
              "decoratorManager",
              "enableAndroidScrollableContainerInitialState",
              "enableScrollableContainerCommandEventDataDecorator",
              "flexDirection",
              "logger",
              "onScrollBeganDraggingCommandFuture",
              "onScrollCommandFuture",
              "onScrollDidStopCommandFuture",
              "scrollableContainerType"
      };
      // One bit per name; the set is cleared before filling so that only bits set below count.
      BitSet bitSet = new BitSet(12);
      builder.requiredProps = bitSet;
      builder.component = container;
      bitSet.clear();
      container.children = children;
      bitSet.set(0);
      UpbMessageAdapter2 size = ProtoMessageView.DESCRIPTOR;
      // Spacing comes from the extension value mapped by DirectionMapper and defaults to 1; bit 6
      // is set either way.
      if (dynamicProps.hasExtension(size)) {
         container.spacing = DirectionMapper.map(((ProtoMessageView)dynamicProps.getExtension(size)).getRawValue());
         bitSet.set(6);
      } else {
         container.spacing = 1;
         bitSet.set(6);
      }
      UpbMessageAdapter3 flag = FeatureFlags9.DESCRIPTOR;
      // The layout notification flag comes from the extension and defaults to false; bit 4 is set
      // either way.
      if (dynamicProps.hasExtension(flag)) {
         container.notifyOnLayout = ((FeatureFlags9)dynamicProps.getExtension(flag)).isFeatureEight();
         bitSet.set(4);
      } else {
         container.notifyOnLayout = false;
         bitSet.set(4);
      }
      // A null description leaves the container field untouched, yet bit 7 is still set.
      if (contentDescription != null) {
         container.contentDescription = contentDescription;
      }
      bitSet.set(7);
      container.clickHandler = commandResolver;
      bitSet.set(1);
      container.props = settings;
      bitSet.set(11);
      // Each future is built with the model only when the settings carry that command; otherwise
      // it is null, but its bit (9, 8 or 10) is still set.
      container.contentEdgeFuture = settings.hasOnScrollCommand()
              ? conversionContext.createFuture(settings.getOnScrollCommand(), model) : null;
      bitSet.set(9);
      container.startEdgeFuture = settings.hasOnScrollBeganDraggingCommand()
              ? conversionContext.createFuture(settings.getOnScrollBeganDraggingCommand(), model) : null;
      bitSet.set(8);
      container.endEdgeFuture = settings.hasOnScrollDidStopCommand()
              ? conversionContext.createFuture(settings.getOnScrollDidStopCommand(), model) : null;
      bitSet.set(10);
      container.model = model;
      bitSet.set(2);
      // The decorator flag sets bit 5, while the four scroll flags that follow have no bits of
      // their own.
      container.trackDensity = commandEventDecorator;
      bitSet.set(5);
      // The flags are copied in order: initial state to horizontal restore, scroll began to
      // vertical restore, scroll did stop to tracking, and scroll to position tracking.
      container.restoreHorizontalScroll = initialStateEnabled;
      container.restoreVerticalScroll = scrollBeganEnabled;
      container.useScrollTracking = scrollDidStopEnabled;
      container.trackScrollPosition = scrollEnabled;
      container.listenerRegistry = listenerRegistry;
      bitSet.set(3);
      // The builder is returned rather than the component; its component field already points at
      // the filled container.
      return builder;
   }
}
