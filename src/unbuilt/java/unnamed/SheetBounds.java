package unnamed;

public final class SheetBounds {
    public SheetHandle sheet;
    public AnchorPoint start;
    public AnchorPoint end;
}
