/*
 * Composable body that emits one clickable, surfaced layout node and composes the content inside
 * it. It builds a modifier chain for clipping, the surface (shape, resolved color, border,
 * density-scaled padding), click handling and a graphics layer. It then starts a node, creates or
 * reuses it, writes the measure policy, locals, key hash and modifier into it, runs the content
 * and closes the node. When the composer decides the group can be skipped, it skips the group
 * instead, and it returns the unit value in both cases.
 */
package unnamed;

public final class ButtonContentLambda implements TwoArgFunction {
   public float contentPadding;
   public BorderStrokeSpec border;
   public float borderWidth;
   public ProcessFactory shape;
   public TwoArgFunction content;
   public ModifierChain modifier;
   public boolean enabled;
   public FlowEmitter colors;
   public long elevation;
   public Supplier2 onClick;

   @Override
   public final Object invoke(Object composer, Object flags) {
      ModifierChain modifier = this.modifier;
      FlowEmitter colors = this.colors;
      ProcessFactory shape = this.shape;
      long elevation = this.elevation;
      float borderWidth = this.borderWidth;
      BorderStrokeSpec border = this.border;
      boolean enabled = this.enabled;
      Supplier2 onClick = this.onClick;
      float contentPadding = this.contentPadding;
      TwoArgFunction content = this.content;
      ComposeState composerState = (ComposeState)composer;
      int flagsValue = (Integer)flags;
      // The second argument is true unless the low two bits of the flags equal 2 (flags 6 gives 2,
      // so false; flags 3 gives true), and bit 0 is passed on its own.
      if (composerState.shouldExecute(flagsValue & 1, (flagsValue & 3) != 2)) {
         LocalKey localDefault = LocalDefaults.DEFAULT;
         ModifierChain rowModifier = modifier.then(ClipToBoundsKey.ELEMENT);
         // The looked-up indication config is used only through getClass, so a missing value fails
         // here as a null dereference.
         CompositionKey spec = AnimationSpecs.LOCAL_CONFIG;
         ((IndicationConfig)composerState.consume(spec)).getClass();
         rowModifier = rowModifier.then(ModifierCompanion.DEFAULT);
         // The surface takes the shape, a color resolved from elevation and borderWidth, the
         // border, and contentPadding scaled by the screen density read from the composition
         // locals.
         rowModifier = SurfaceModifiers.apply(rowModifier, shape, SurfaceModifiers.resolveColor(elevation, borderWidth, composerState), border, ((ScreenDensity)composerState.consume(TabStripTheme.longKey)).scale(contentPadding));
         spec = AnimationSpecs.LOCAL_CONFIG;
         ((IndicationConfig)composerState.consume(spec)).getClass();
         // Click handling goes on after the surface and receives the colors object, a spec built
         // from the shape, the enabled flag and onClick.
         rowModifier = Clickable.clickable(rowModifier, colors, AnimationSpecs.create(false, shape, 215), enabled, null, onClick, 24);
         // A layer modifier holding a fresh block is appended as the last link of the chain.
         UnitFunction2 pressScaleModifier = new UnitFunction2();
         LayerModifierHolder scaleModifierA = new LayerModifierHolder();
         scaleModifierA.block = pressScaleModifier;
         rowModifier = rowModifier.then(scaleModifierA);
         LayoutPolicy measurePolicy = Defaults4.policyFor(ArrangementValues.DEFAULT, true);
         // The hash of the composer key is kept so it can be written into the node through the
         // fourth setter further down.
         int localMap = Long.hashCode(composerState.keyHash);
         ScopeLocals context = composerState.currentLocals();
         // The modifier chain is materialized against this composer before the node starts, and
         // the result is what the node receives.
         ModifierChain contentModifier = RememberHelper.materialize(composerState, rowModifier);
         NodeFactories.INSTANCE.getClass();
         // startNode must come before creating or reusing the node and is paired with endNode
         // after the content; inserting chooses whether a new node is built from the constructor
         // or the existing one is reused.
         composerState.startNode();
         if (composerState.inserting) {
            composerState.createNode(ComposeConstants2.NODE_CONSTRUCTOR);
         } else {
            composerState.useNode();
         }
         // The setters run in the order policy, locals, key hash, initialize, modifier, each one
         // taking a value for the current node.
         ComposeUtils.updateIfChanged(ComposeConstants.thirdLambda, composerState, measurePolicy);
         ComposeUtils.updateIfChanged(ComposeConstants.secondLambda, composerState, context);
         TwoArgFunction locals = ComposeConstants.fourthLambda;
         Integer keyHash = localMap;
         ComposeUtils.updateIfChanged(locals, composerState, keyHash);
         ComposeUtils.initialize(composerState);
         ComposeUtils.updateIfChanged(ComposeConstants.firstLambda, composerState, contentModifier);
         ((ComposableFunction)content).invoke(composerState, 0);
         composerState.endNode(true);
      } else {
         // On the skip path no node calls are made and the earlier composition stays as it was.
         composerState.skipGroup();
      }

      return UnitValue.INSTANCE;
   }
}
