/*
 * Element that describes a TransitionLayoutNode through nine configuration values. createModel
 * builds a new node from them, and validateModel copies them onto an existing node. equals and
 * hashCode compare and mix the same nine values. The localProvider value is also published through
 * the local keyed by ProvidedLocals.key.
 */
package unnamed;

final class ModifierLocalElement extends StateModelBase {
    public ChainedBuffer style;
    public OffsetAnimatable colors;
    public OffsetAnimatable shape;
    public OffsetAnimatable typography;
    public EnterSpec motion;
    public BrushTransitionSpec transitions;
    public MutableTransitionState localProvider;
    public BrushInput focusOrder;
    public ServiceRegistry layoutDirection;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ModifierLocalElement)) {
            return false;
        } else {
            ModifierLocalElement element = (ModifierLocalElement) other;
            // focusOrder is compared by reference, while every other field uses null-safe equals.
            return RuntimeUtils.equalsNullSafe(element.style, style)
                    && RuntimeUtils.equalsNullSafe(element.colors, colors)
                    && RuntimeUtils.equalsNullSafe(element.shape, shape)
                    && RuntimeUtils.equalsNullSafe(element.typography, typography)
                    && RuntimeUtils.equalsNullSafe(element.motion, motion)
                    && RuntimeUtils.equalsNullSafe(element.transitions, transitions)
                    && RuntimeUtils.equalsNullSafe(element.localProvider, localProvider)
                    && element.focusOrder == focusOrder
                    && RuntimeUtils.equalsNullSafe(element.layoutDirection, layoutDirection);
        }
    }

    @Override
    public final ModifierNode createModel() {
        ChainedBuffer style = this.style;
        OffsetAnimatable colors = this.colors;
        OffsetAnimatable shape = this.shape;
        OffsetAnimatable typography = this.typography;
        EnterSpec motion = this.motion;
        BrushTransitionSpec transitions = this.transitions;
        MutableTransitionState localProvider = this.localProvider;
        BrushInput focusOrder = this.focusOrder;
        ServiceRegistry layoutDirection = this.layoutDirection;
        TransitionLayoutNode node = new TransitionLayoutNode();
        node.style = style;
        node.colors = colors;
        node.shape = shape;
        node.typography = typography;
        node.motion = motion;
        node.transitions = transitions;
        node.focusOrder = focusOrder;
        node.layoutDirection = layoutDirection;
        node.localProvider = localProvider;
        // The new node gets its own state holder under ProvidedLocals.key, created with a null
        // mutable state and then given localProvider.
        SnapshotStateHolder snapshotState = new SnapshotStateHolder();
        snapshotState.policy = ProvidedLocals.key;
        snapshotState.state = FlowFactory.createMutableState(null);
        snapshotState.writeValue(localProvider);
        node.snapshotState = snapshotState;
        node.initialPacked = -9223372034707292160L;
        ConstraintPacking.pack(0, 0, 15);
        // Two NodeHolder back-references, with type bytes 0 and 1, both point at the new node.
        NodeHolder startHolder = new NodeHolder((byte) 0);
        startHolder.owner = node;
        node.startHolder = startHolder;
        NodeHolder endHolder = new NodeHolder((byte) 1);
        endHolder.owner = node;
        node.endHolder = endHolder;
        return node;
    }

    @Override
    public final void validateModel(ModifierNode model) {
        TransitionLayoutNode node = (TransitionLayoutNode) model;
        node.style = this.style;
        node.colors = colors;
        node.shape = shape;
        node.typography = typography;
        node.motion = motion;
        node.transitions = transitions;
        MutableTransitionState localProvider = this.localProvider;
        // The provided local is rewritten only when localProvider changes; a change to null
        // updates the field but writes nothing to the provided values.
        if (!RuntimeUtils.equalsNullSafe(node.localProvider, localProvider)) {
            node.localProvider = localProvider;
            if (localProvider != null) {
                // A non-null provider requires the node to override its provided-values map and to
                // contain ProvidedLocals.key; otherwise Checks2.throwIllegalArgument is called
                // with a message naming the problem.
                if (node.getProvidedValues() == EmptyLocalMap.instance) {
                    Checks2.throwIllegalArgument("In order to provide locals you must override providedValues: ModifierLocalMap");
                    throw null;
                }
                LocalMap providedValues = node.getProvidedValues();
                ModifierLocalKey style = ProvidedLocals.key;
                if (!providedValues.contains(style)) {
                    Checks2.throwIllegalArgument("Any provided key must be initially provided in the overridden providedValues: ModifierLocalMap property. Key "
                            + style + " was not found.");
                    throw null;
                }
                node.getProvidedValues().writeValue(localProvider);
            }
        }

        node.focusOrder = focusOrder;
        node.layoutDirection = layoutDirection;
    }

    @Override
    public final int hashCode() {
        // style, motion, transitions, focusOrder and layoutDirection must be non-null here, while
        // colors, shape, typography and localProvider each count as 0 when null.
        int hash = (style.hashCode() * 31) + (colors != null ? colors.hashCode() : 0);
        hash = (hash * 31) + (shape != null ? shape.hashCode() : 0);
        hash = (hash * 31) + (typography != null ? typography.hashCode() : 0);
        hash = (hash * 31) + motion.value.hashCode();
        hash = (hash * 31) + transitions.value.hashCode();
        hash = (hash * 31) + focusOrder.hashCode();
        // layoutDirection's hash is multiplied by 31 before it is added, and localProvider's hash
        // is then added last with no further multiply.
        hash = (hash * 31) + (layoutDirection.hashCode() * 31);
        hash = hash + (localProvider != null ? localProvider.hashCode() : 0);
        return hash;
    }

    public ModifierLocalElement() {}
}
