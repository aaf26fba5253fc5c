/*
 * Holds the arguments of one dropdown call in public fields and replays them when invoked. The
 * first argument is cast to the composer handle, the second is unboxed as an Integer, and all of
 * it is forwarded to DropdownComposables.dropdown.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements ComposeLambda {
    public UiModifier composer;
    public SpannedText content;
    public Function1 onChange;
    public boolean enabled;
    public Map values;
    public StyleSpec scope;
    public boolean shown;
    public boolean selected;
    public int index;
    public boolean expanded;
    public FontLoader3 shape;
    public ColorSpec colors;
    public Function1 onClick;
    public int flags;
    public int flags2;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ComposerHandle composable = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // shown and expanded are passed as 1 or 0 while enabled and selected stay booleans; flags
        // gets its lowest bit set before spreading.
        DropdownComposables.dropdown(this.composer, this.content, this.onChange, this.enabled, this.values, this.scope, this.shown ? 1 : 0, this.selected, this.index, this.expanded ? 1 : 0, this.shape, this.colors, this.onClick, composable, BitSpreader.spreadBits(this.flags | 1), BitSpreader.spreadBits(this.flags2));
        return UnitValue.INSTANCE;
    }
}
