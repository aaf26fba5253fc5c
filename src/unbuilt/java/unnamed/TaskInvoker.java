package unnamed;

public final class TaskInvoker implements TwoArgFunction {
    public LazyLayoutItems items;
    public Object state;
    public int index;
    public Object key;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        LazyLayoutItems lazyLayoutItems = this.items;
        Object obj3 = this.state;
        int i = this.index;
        Object obj4 = this.key;
        ((Integer) obj2).intValue();
        LazyLayoutItemContent.itemContent(lazyLayoutItems, obj3, i, obj4, (ComposerHandle) obj, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
