package unnamed;

public final class StateHolder17 {
    public PdfFragment delegate;
}
