package unnamed;

public final class ArrayOrSingleProvider implements IndexedValueProvider {
    public Object delegate;
    public final byte kind;

    public ArrayOrSingleProvider(byte b) {
        this.kind = b;
    }

    // Ненулевой kind: delegate хранит одно значение, иначе массив значений.
    @Override
    public final ProvidedValue get(int i) {
        Object obj = this.delegate;
        return this.kind != 0 ? (ValueEntry) obj : ((ValueEntry[]) obj)[i];
    }
}
