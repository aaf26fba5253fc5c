/*
 * Builder that forwards layout settings and children to the ContainerComponent held in builder.
 * Every setter returns this for chaining. builder must be set before any call, and build returns
 * that same component rather than a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeBuilderWrapper extends BaseBuilder {
    public ContainerComponent builder;

    public TreeBuilderWrapper(ComponentContext2 componentContext, int defStyleAttr, int defStyleRes, BuiltMessage m) {
        super(componentContext, defStyleAttr, defStyleRes, m);
    }

    @Override // unnamed.BaseBuilder
    public final BaseBuilder setAlignment(int index) {
        ContainerComponent.setAlignment(this.builder, index);
        return this;
    }

    @Override // unnamed.BaseBuilder
    public final BaseBuilder setJustification(int index) {
        ContainerComponent.setJustification(this.builder, index);
        return this;
    }

    @Override // unnamed.BaseBuilder
    public final BaseBuilder setWrapping(int index) {
        ContainerComponent.setWrapping(this.builder, index);
        return this;
    }

    @Override // unnamed.BaseBuilder
    public final BaseBuilder setIndex(int index) {
        ContainerComponent.setIndex(this.builder, index);
        return this;
    }

    @Override // unnamed.BaseBuilder
    public final BuiltMessage build() {
        return this.builder;
    }

    /**
     * Null children are ignored. The children list is created on the first add, so a component
     * with no children keeps a null list.
     */
    public final void addChild(BuiltMessage m) {
        ContainerComponent builder = this.builder;
        if (m != null) {
            if (ContainerComponent.getChildren(builder) == null) {
                ContainerComponent.setChildren(builder, new ArrayList<>());
            }
            ((ArrayList) ContainerComponent.getChildren(builder)).add(m);
        }
    }

    /**
     * A null builder is skipped, but so is a non-null builder whose build returns null.
     */
    public final void addChildFrom(ComponentBuilder4 b) {
        if (b != null) {
            addChild(b.build());
        }
    }

    @Override
    public final ComponentBuilder4 asBuilder() {
        return this;
    }

    @Override // unnamed.BaseBuilder
    public final BaseBuilder withChild(BuiltMessage child) {
        addChild(child);
        return this;
    }

    /**
     * The gutter is mapped through BehaviorUtils.ordinalOf: 0 sets the horizontal gap, 1 the
     * vertical gap, 2 the uniform gap. Other values change nothing, and the builder is still
     * returned.
     */
    @Override // unnamed.BaseBuilder
    public final BaseBuilder setGap(int gutter, float value) {
        StyleProperties style = this.builder.getLayout().getStyle();
        switch (BehaviorUtils.ordinalOf(gutter)) {
            case 0:
                style.horizontalGap = value;
                break;
            case 1:
                style.verticalGap = value;
                break;
            case 2:
                style.uniformGap = value;
                break;
        }
        return this;
    }
}
