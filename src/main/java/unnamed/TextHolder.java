package unnamed;

public class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.text;
        return str == null ? super.toString() : str;
    }
}
