/*
 * Holds a delegate message and five collaborator fields. createRoot wraps a new empty node in a
 * builder that lists four of the field names and has a matching four-bit set with every bit clear.
 * addDependencies publishes the collaborators into a dependency map keyed by class.
 * resolveWithoutIndex returns the delegate as is.
 */
package unnamed;

import java.util.BitSet;

public final class ElementsRootFlat extends NamedFunctionExpression {
  @PropComparison(type = 10)
  @PropSpec(resType = ResType.NONE)
  public BuiltMessage delegate;

  @PropComparison(type = 13)
  @PropSpec(resType = ResType.NONE)
  public CompositeDisposable2 componentElementSubscription;

  @PropComparison(type = 13)
  @PropSpec(resType = ResType.NONE)
  public EventHandler elementConverterFlat;

  @PropComparison(type = 13)
  @PropSpec(resType = ResType.NONE)
  public ElementRenderer templateLoggerFactory;

  @PropComparison(type = 13)
  @PropSpec(resType = ResType.NONE)
  public ComponentRegistry converterFactory;

  @PropComparison(type = 13)
  @PropSpec(resType = ResType.NONE)
  public TemplateLoggerFactory adapterSubscription;

  public static ElementsRootBuilder createRoot(ComponentContext2 c) {
    ElementsRootFlat root = new ElementsRootFlat("ElementsRootFlat");
    ElementsRootBuilder l = new ElementsRootBuilder(c, 0, 0, root);
    l.fieldNames = new String[]{
        "componentElementSubscription", "delegate", "elementConverterFlat", "templateLoggerFactory"
    };
    // One bit for each of the four names in fieldNames; clear() leaves all four unset.
    l.initializedFlags = new BitSet(4);
    l.node = root;
    l.initializedFlags.clear();
    return l;
  }

  @Override
  public final BuiltMessage resolveWithoutIndex(ComponentContext2 c) {
    return delegate;
  }

  @Override
  public final ParamMap addDependencies(ComponentContext2 c, ParamMap existingDependencies) {
    // Starts from the map ParamMap.copy gives for existingDependencies, then puts each field under
    // its class key; a null field other than converterFactory is put as null.
    ParamMap deps = ParamMap.copy(existingDependencies);
    deps.put(ElementRenderer.class, templateLoggerFactory);
    deps.put(EventHandler.class, elementConverterFlat);
    deps.put(CompositeDisposable2.class, componentElementSubscription);
    deps.put(TemplateLoggerFactory.class, adapterSubscription);
    ComponentRegistry registry = this.converterFactory;
    // Falls back to the context's lookup only when converterFactory is null.
    if (registry == null) {
      // Fall back to the registry provided by the context.
      registry = (ComponentRegistry) c.lookup(ComponentRegistry.class);
    }
    deps.put(ComponentRegistry.class, registry);
    return deps;
  }

  @Override
  public final BuiltMessage copy() {
    ElementsRootFlat m = (ElementsRootFlat) super.copy();
    // Gives the copy its own delegate.copy() in place of the delegate from super.copy(), and keeps
    // a null delegate null.
    m.delegate = m.delegate != null ? m.delegate.copy() : null;
    return m;
  }

  public ElementsRootFlat(String name) {
    super(name);
  }
}
