/*
 * Carries a flat set of public, mutable fields (layout constraints, grid position, ids, logging
 * and config references) and gives them value semantics. equals and hashCode cover the same 31
 * fields in the same order, toBuilder copies all of them into a ConversionContextBuilder so a
 * changed copy can be built, and toString prints them under the label ConversionContext together
 * with fixed entries for properties not stored here. Because every field is public and mutable,
 * changing one after the object is used as a hash key changes its hash code. A field added here
 * has to be handled in all four methods to keep them in step.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;
import com.google.android.libraries.elements.interfaces.MaterializationResult;
import com.google.android.libraries.elements.internal.ClientDataSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ClientContext3 extends BaseContext {

  /** Whether dropped frames should be logged. */
  public boolean enableDroppedFrameLogging;

  /**
   * Compared by identity in equals rather than by equals(), while hashCode still uses its
   * hashCode(); identical instances always hash alike, so the two stay consistent.
   */
  public ClientDataSource clientDataObservableInternal;
  public String blockRegistryRef;
  public BlockRegistryProvider blockRegistryProvider;
  /**
   * Must be non-null: equals and hashCode call methods on it without a null check, so a null here
   * throws NullPointerException.
   */
  public Provider2 internalComposableRepositorySupplier;
  public ContextSubscriptionInput contextSubscriptionInput;
  /**
   * A WeakReference, whose equals is Object identity, so two contexts match here only when they
   * share the same reference object, not merely the same referent.
   */
  public WeakReference containerInternal;
  /**
   * Nullable boxed value; a null equals only another null and contributes 0 to the hash, as does a
   * null heightConstraint.
   */
  public Integer widthConstraint;
  public Integer heightConstraint;
  /**
   * Plain ints are mixed into the hash by their raw value, e.g. a gridRowIndex of 3 XORs 3 in at
   * its step; elementDepthInTree works the same way.
   */
  public int gridRowIndex;
  public int gridColumnCount;
  public int gridColumnIndex;
  public TemplateLoggerFactory templateLoggerFactory;
  /**
   * Compared by identity in equals, like clientDataObservableInternal and
   * contextSubscriptionInput.
   */
  public DisposableContainer rootDisposableContainer;
  public boolean useIncrementalMountOnChildrenInternal;
  /**
   * StringBuilder does not override equals or hashCode, so this field matches only the same
   * builder instance, and toBuilder hands that same instance on, so appends made through either
   * side show in both.
   */
  public StringBuilder pathBuilder;
  /**
   * Must be non-null, as must identifierProperty: equals and hashCode dereference both directly.
   */
  public String elementId;
  public String identifierProperty;
  /**
   * Weak references here and in parentLoggingNodeInternal also compare by reference object, not by
   * referent.
   */
  public WeakReference loggingNodeInternal;
  public WeakReference parentLoggingNodeInternal;
  public DecoratingElementBuilder decoratingElementBuilder;
  public String debugId;
  public String treeDebugId;
  public boolean shouldAddDebuggerViewTags;
  public ElementsConfig elementsConfigInternal;
  public boolean couldOverlapWithElementsConfig;
  public int elementDepthInTree;
  /**
   * AtomicReference keeps Object identity for equals, so only the same holder instance matches
   * here.
   */
  public AtomicReference scrollStrategyListenerHolder;
  public MaterializationResult materializationResult;
  public String stylesheetId;
  public String themeKey;

  /**
   * Checks all 31 fields in the order hashCode mixes them, returning false at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientContext3) {
      // The value cast to BaseContext is narrowed back to ClientContext3 in every comparison, so
      // only ClientContext3 fields are read.
      BaseContext that = (BaseContext) o;
      // Each nullable field uses the pattern (a == null) ? b == null : a.equals(b), so a null on
      // one side and a value on the other gives false without calling equals on the null side.
      return ((this.containerInternal == null) ? (((ClientContext3) that).containerInternal == null) : this.containerInternal.equals(((ClientContext3) that).containerInternal))
           && ((this.widthConstraint == null) ? (((ClientContext3) that).widthConstraint == null) : this.widthConstraint.equals(((ClientContext3) that).widthConstraint))
           && ((this.heightConstraint == null) ? (((ClientContext3) that).heightConstraint == null) : this.heightConstraint.equals(((ClientContext3) that).heightConstraint))
           && (this.gridRowIndex == ((ClientContext3) that).gridRowIndex)
           && (this.gridColumnCount == ((ClientContext3) that).gridColumnCount)
           && (this.gridColumnIndex == ((ClientContext3) that).gridColumnIndex)
           && ((this.templateLoggerFactory == null) ? (((ClientContext3) that).templateLoggerFactory == null) : this.templateLoggerFactory.equals(((ClientContext3) that).templateLoggerFactory))
           && ((this.rootDisposableContainer == null) ? (((ClientContext3) that).rootDisposableContainer == null) : this.rootDisposableContainer == ((ClientContext3) that).rootDisposableContainer)
           && (this.useIncrementalMountOnChildrenInternal == ((ClientContext3) that).useIncrementalMountOnChildrenInternal)
           && ((this.pathBuilder == null) ? (((ClientContext3) that).pathBuilder == null) : this.pathBuilder.equals(((ClientContext3) that).pathBuilder))
           && (this.elementId.equals(((ClientContext3) that).elementId))
           && (this.identifierProperty.equals(((ClientContext3) that).identifierProperty))
           && ((this.loggingNodeInternal == null) ? (((ClientContext3) that).loggingNodeInternal == null) : this.loggingNodeInternal.equals(((ClientContext3) that).loggingNodeInternal))
           && ((this.parentLoggingNodeInternal == null) ? (((ClientContext3) that).parentLoggingNodeInternal == null) : this.parentLoggingNodeInternal.equals(((ClientContext3) that).parentLoggingNodeInternal))
           && ((this.decoratingElementBuilder == null) ? (((ClientContext3) that).decoratingElementBuilder == null) : this.decoratingElementBuilder.equals(((ClientContext3) that).decoratingElementBuilder))
           && ((this.debugId == null) ? (((ClientContext3) that).debugId == null) : this.debugId.equals(((ClientContext3) that).debugId))
           && ((this.treeDebugId == null) ? (((ClientContext3) that).treeDebugId == null) : this.treeDebugId.equals(((ClientContext3) that).treeDebugId))
           && (this.shouldAddDebuggerViewTags == ((ClientContext3) that).shouldAddDebuggerViewTags)
           && ((this.elementsConfigInternal == null) ? (((ClientContext3) that).elementsConfigInternal == null) : this.elementsConfigInternal.equals(((ClientContext3) that).elementsConfigInternal))
           && (this.couldOverlapWithElementsConfig == ((ClientContext3) that).couldOverlapWithElementsConfig)
           && (this.elementDepthInTree == ((ClientContext3) that).elementDepthInTree)
           && ((this.scrollStrategyListenerHolder == null) ? (((ClientContext3) that).scrollStrategyListenerHolder == null) : this.scrollStrategyListenerHolder.equals(((ClientContext3) that).scrollStrategyListenerHolder))
           && ((this.materializationResult == null) ? (((ClientContext3) that).materializationResult == null) : this.materializationResult.equals(((ClientContext3) that).materializationResult))
           && ((this.stylesheetId == null) ? (((ClientContext3) that).stylesheetId == null) : this.stylesheetId.equals(((ClientContext3) that).stylesheetId))
           && ((this.themeKey == null) ? (((ClientContext3) that).themeKey == null) : this.themeKey.equals(((ClientContext3) that).themeKey))
           && (this.enableDroppedFrameLogging == ((ClientContext3) that).enableDroppedFrameLogging)
           && ((this.clientDataObservableInternal == null) ? (((ClientContext3) that).clientDataObservableInternal == null) : this.clientDataObservableInternal == ((ClientContext3) that).clientDataObservableInternal)
           && ((this.blockRegistryRef == null) ? (((ClientContext3) that).blockRegistryRef == null) : this.blockRegistryRef.equals(((ClientContext3) that).blockRegistryRef))
           && ((this.blockRegistryProvider == null) ? (((ClientContext3) that).blockRegistryProvider == null) : this.blockRegistryProvider.equals(((ClientContext3) that).blockRegistryProvider))
           && (this.internalComposableRepositorySupplier.equals(((ClientContext3) that).internalComposableRepositorySupplier))
           && ((this.contextSubscriptionInput == null) ? (((ClientContext3) that).contextSubscriptionInput == null) : this.contextSubscriptionInput == ((ClientContext3) that).contextSubscriptionInput);
    }
    // Anything that is not a ClientContext3 is never equal, and null fails the instanceof test.
    return false;
  }

  /**
   * Copies each of the 31 fields by reference, so mutable objects such as pathBuilder and the weak
   * and atomic references end up shared between this context and the builder.
   */
  @Override
  public ConversionContextBuilder toBuilder() {
    // A new builder on each call, so two calls do not hand back the same builder object.
    ConversionContextBuilder result = new ConversionContextBuilder();
    result.containerInternal = this.containerInternal;
    result.widthConstraint = this.widthConstraint;
    result.heightConstraint = this.heightConstraint;
    result.gridRowIndex = this.gridRowIndex;
    result.gridColumnCount = this.gridColumnCount;
    result.gridColumnIndex = this.gridColumnIndex;
    result.templateLoggerFactory = this.templateLoggerFactory;
    result.rootDisposableContainer = this.rootDisposableContainer;
    result.useIncrementalMountOnChildrenInternal = this.useIncrementalMountOnChildrenInternal;
    result.pathBuilder = this.pathBuilder;
    result.elementId = this.elementId;
    result.identifierProperty = this.identifierProperty;
    result.loggingNodeInternal = this.loggingNodeInternal;
    result.parentLoggingNodeInternal = this.parentLoggingNodeInternal;
    result.decoratingElementBuilder = this.decoratingElementBuilder;
    result.debugId = this.debugId;
    result.treeDebugId = this.treeDebugId;
    result.shouldAddDebuggerViewTags = this.shouldAddDebuggerViewTags;
    result.elementsConfigInternal = this.elementsConfigInternal;
    result.couldOverlapWithElementsConfig = this.couldOverlapWithElementsConfig;
    result.elementDepthInTree = this.elementDepthInTree;
    result.scrollStrategyListenerHolder = this.scrollStrategyListenerHolder;
    result.materializationResult = this.materializationResult;
    result.stylesheetId = this.stylesheetId;
    result.themeKey = this.themeKey;
    result.enableDroppedFrameLogging = this.enableDroppedFrameLogging;
    result.clientDataObservableInternal = this.clientDataObservableInternal;
    result.blockRegistryRef = this.blockRegistryRef;
    result.blockRegistryProvider = this.blockRegistryProvider;
    result.internalComposableRepositorySupplier = this.internalComposableRepositorySupplier;
    result.contextSubscriptionInput = this.contextSubscriptionInput;
    // initFlags is set after all copies to the same fixed value, whichever fields here are null.
    result.initFlags = 0x3ff;
    return result;
  }

  /**
   * Returns a hash code value for the object.
   */
  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the order equals checks them, multiplies then XORs in
    // that field's hash; with a null containerInternal the first step gives 1 * 1000003 ^ 0 =
    // 1000003. Null references add 0, booleans add 1231 or 1237 as Boolean.hashCode does, ints add
    // their value, and products wrap on overflow.
    int h = 1;
    h *= 1000003;
    h ^= (this.containerInternal == null) ? 0 : this.containerInternal.hashCode();
    h *= 1000003;
    h ^= (this.widthConstraint == null) ? 0 : this.widthConstraint.hashCode();
    h *= 1000003;
    h ^= (this.heightConstraint == null) ? 0 : this.heightConstraint.hashCode();
    h *= 1000003;
    h ^= this.gridRowIndex;
    h *= 1000003;
    h ^= this.gridColumnCount;
    h *= 1000003;
    h ^= this.gridColumnIndex;
    h *= 1000003;
    h ^= (this.templateLoggerFactory == null) ? 0 : this.templateLoggerFactory.hashCode();
    h *= 1000003;
    h ^= (this.rootDisposableContainer == null) ? 0 : this.rootDisposableContainer.hashCode();
    // A few steps use the multipliers 1525764945 or -721379959 instead of 1000003; since they are
    // fixed, equal contexts still hash alike, but reordering or changing any step changes every
    // hash code.
    h *= 1525764945;
    h ^= this.useIncrementalMountOnChildrenInternal ? 1231 : 1237;
    h *= 1000003;
    // A fixed term is mixed in here between two fields; it is the same for every instance and
    // depends on no field.
    h ^= 0x04d5;
    h *= -721379959;
    h ^= (this.pathBuilder == null) ? 0 : this.pathBuilder.hashCode();
    h *= 1000003;
    h ^= this.elementId.hashCode();
    h *= 1000003;
    h ^= this.identifierProperty.hashCode();
    h *= 1000003;
    h ^= (this.loggingNodeInternal == null) ? 0 : this.loggingNodeInternal.hashCode();
    h *= 1000003;
    h ^= (this.parentLoggingNodeInternal == null) ? 0 : this.parentLoggingNodeInternal.hashCode();
    h *= 1525764945;
    h ^= (this.decoratingElementBuilder == null) ? 0 : this.decoratingElementBuilder.hashCode();
    h *= 1000003;
    h ^= (this.debugId == null) ? 0 : this.debugId.hashCode();
    h *= 1000003;
    h ^= (this.treeDebugId == null) ? 0 : this.treeDebugId.hashCode();
    h *= 1000003;
    h ^= this.shouldAddDebuggerViewTags ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.elementsConfigInternal == null) ? 0 : this.elementsConfigInternal.hashCode();
    h *= 1000003;
    h ^= this.couldOverlapWithElementsConfig ? 1231 : 1237;
    h *= 1000003;
    h ^= this.elementDepthInTree;
    h *= 1000003;
    h ^= (this.scrollStrategyListenerHolder == null) ? 0 : this.scrollStrategyListenerHolder.hashCode();
    h *= 1000003;
    h ^= (this.materializationResult == null) ? 0 : this.materializationResult.hashCode();
    h *= 1000003;
    h ^= (this.stylesheetId == null) ? 0 : this.stylesheetId.hashCode();
    h *= 1000003;
    h ^= (this.themeKey == null) ? 0 : this.themeKey.hashCode();
    h *= 1000003;
    h ^= this.enableDroppedFrameLogging ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.clientDataObservableInternal == null) ? 0 : this.clientDataObservableInternal.hashCode();
    h *= 1000003;
    h ^= (this.blockRegistryRef == null) ? 0 : this.blockRegistryRef.hashCode();
    h *= 1000003;
    h ^= (this.blockRegistryProvider == null) ? 0 : this.blockRegistryProvider.hashCode();
    h *= 1525764945;
    h ^= this.internalComposableRepositorySupplier.hashCode();
    h *= 1000003;
    h ^= (this.contextSubscriptionInput == null) ? 0 : this.contextSubscriptionInput.hashCode();
    return h;
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {
    // Labels the output ConversionContext rather than the class name and prints each field as
    // name=value separated by ", "; StringBuilder.append prints a null reference as null.
    StringBuilder builder = new StringBuilder("ConversionContext{");
    builder.append("containerInternal=").append(this.containerInternal);
    builder.append(", ").append("widthConstraint=").append(this.widthConstraint);
    builder.append(", ").append("heightConstraint=").append(this.heightConstraint);
    builder.append(", ").append("gridRowIndex=").append(this.gridRowIndex);
    builder.append(", ").append("gridColumnCount=").append(this.gridColumnCount);
    builder.append(", ").append("gridColumnIndex=").append(this.gridColumnIndex);
    builder.append(", ").append("templateLoggerFactory=").append(this.templateLoggerFactory);
    builder.append(", ").append("rootDisposableContainer=").append(this.rootDisposableContainer);
    // Entries for properties this class does not store, such as this ratio and the null entries
    // that follow, are printed with fixed values, so they never reflect the object's state.
    builder.append(", ").append("imagePrefetchRangeRatio=").append(0.0F);
    builder.append(", ").append("horizontalCollectionTouchInterceptor=null");
    builder.append(", ").append("horizontalCollectionSwipeProtector=null");
    builder.append(", ").append("useIncrementalMountOnChildrenInternal=").append(this.useIncrementalMountOnChildrenInternal);
    builder.append(", ").append("useLegacyVisibleInternal=").append(false);
    builder.append(", ").append("recyclerBinderConfiguration=null");
    builder.append(", ").append("pathBuilder=").append(this.pathBuilder);
    builder.append(", ").append("elementId=").append(this.elementId);
    builder.append(", ").append("identifierProperty=").append(this.identifierProperty);
    builder.append(", ").append("loggingNodeInternal=").append(this.loggingNodeInternal);
    builder.append(", ").append("parentLoggingNodeInternal=").append(this.parentLoggingNodeInternal);
    builder.append(", ").append("elementsInteractionLoggerInternal=null");
    builder.append(", ").append("globalCommandEventDataDecoratorsInternal=null");
    builder.append(", ").append("globalCommandEventWithViewDataDecoratorsInternal=null");
    builder.append(", ").append("decoratingElementBuilder=").append(this.decoratingElementBuilder);
    builder.append(", ").append("debugId=").append(this.debugId);
    builder.append(", ").append("treeDebugId=").append(this.treeDebugId);
    builder.append(", ").append("shouldAddDebuggerViewTags=").append(this.shouldAddDebuggerViewTags);
    builder.append(", ").append("elementsConfigInternal=").append(this.elementsConfigInternal);
    builder.append(", ").append("couldOverlapWithElementsConfig=").append(this.couldOverlapWithElementsConfig);
    builder.append(", ").append("elementDepthInTree=").append(this.elementDepthInTree);
    builder.append(", ").append("scrollStrategyListenerHolder=").append(this.scrollStrategyListenerHolder);
    builder.append(", ").append("materializationResult=").append(this.materializationResult);
    builder.append(", ").append("stylesheetId=").append(this.stylesheetId);
    builder.append(", ").append("themeKey=").append(this.themeKey);
    builder.append(", ").append("enableDroppedFrameLogging=").append(this.enableDroppedFrameLogging);
    builder.append(", ").append("clientDataObservableInternal=").append(this.clientDataObservableInternal);
    builder.append(", ").append("blockRegistryRef=").append(this.blockRegistryRef);
    builder.append(", ").append("blockRegistryProvider=").append(this.blockRegistryProvider);
    builder.append(", ").append("propagatedCommandEventData=null");
    builder.append(", ").append("renderNextServices=null");
    builder.append(", ").append("renderNextGroupScope=null");
    builder.append(", ").append("internalComposableRepositorySupplier=").append(this.internalComposableRepositorySupplier);
    builder.append(", ").append("contextSubscriptionInput=").append(this.contextSubscriptionInput);
    builder.append("}");
    return builder.toString();
  }

}
