/*
 * Compose-style content function that builds saveable state from a consumed property bag and a
 * map, provides it to descendant content, and registers a restart block. The state is remembered
 * through a saver that pairs a mapper with a restorer holding the same bag and map. Its factory is
 * kept as a remembered value and rebuilt whenever the bag or map changes. The controller flows
 * into both the content lambda and the restart lambda.
 */
package unnamed;

public abstract class FaceDetectionComposables {
    public static final void FaceDetectionContent(final ActionHandler3 controller, UiComposer composer, final int flags) {
        composer.startRestartGroup(-709502251);
        // When the composer reports nothing to execute for these flags, the body is skipped and
        // the group jumps to its end.
        if (composer.shouldExecute(flags & 1, flags != 6)) {
            Object[] inputs = new Object[1];
            NullableValueAdapter registry = RegistryHolder.REGISTRY;
            PropertyBag bag = (PropertyBag) composer.consume(registry);
            inputs[0] = bag;
            SafeMap map = SafeMapFactory.create(composer);
            MapResultMapper mapper = new MapResultMapper();
            MapResultLambda restorer = new MapResultLambda((byte) 1);
            restorer.bag = bag;
            restorer.map = map;
            FlowResult saver = FlowFactory.create(mapper, restorer);
            // The non-short-circuit | makes sure changed is called on both the bag and the map.
            boolean changed = composer.changed(bag) | composer.changed(map);
            Object factory = composer.rememberedValue();
            // Recreate the remembered factory when inputs change or nothing is stored yet.
            if (changed || factory == SharedObjectHolder.STUB_OBJECT) {
                BagMapSupplier supplier = new BagMapSupplier();
                factory = supplier;
                supplier.bag = bag;
                supplier.map = map;
                composer.updateRememberedValue(factory);
            }
            BagState state = (BagState) ComposeHelpers.rememberSaveableWith(inputs, saver, (Producer) factory, composer, 0);
            ContextEntry contextEntry = registry.wrapNullable(state);
            ContentLambda content = new ContentLambda();
            content.controller = controller;
            content.state = state;
            LocalProviders.provide(contextEntry, ComposableLambdas.create(-412824043, content, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be re-run; the restart lambda carries the
        // controller for that.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartLambda restart = new RestartLambda();
            restart.controller = controller;
            scope.block = restart;
        }
    }
}
