package unnamed;

public final class
CoroutineKeyedAdapter extends KeyedAdapterBase {
    public final KeyedDelegate field;
    public CoroutineKeyedAdapter(
            KeyedDelegate arg1) {
        this.field = arg1;
    }
    @Override
    public final void setResult(KeyedItem arg0) {
        final KeyedDelegate coroutineTaskAdapter = this.field;

        final ModCountList list = coroutineTaskAdapter.list;

        int index = list.indexOf(KeyedItemUtil.keyOf(arg0));
        list.removeAt(index);
    }
    @Override
    public final int getResult(KeyedItem arg0) {
        KeyedDelegate delegate = this.field;

        final ModCountList list = delegate.list;

        final int index = list.indexOf(KeyedItemUtil.keyOf(arg0));
        final int mapped = delegate.mapIndex(index);
        return mapped;
    }

}
