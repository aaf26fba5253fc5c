/*
 * Seven shared AttributeKey constants, each built once from a distinct string key; the constructor
 * only passes that key on to AttributeKey.
 */
package unnamed;

public final class PlotAttribute extends AttributeKey {

    public static final PlotAttribute MEASURE = new PlotAttribute("aplos.measure");
    public static final PlotAttribute MEASURE_OFFSET = new PlotAttribute("aplos.measure_offset");
    public static final PlotAttribute NUMERIC_DOMAIN = new PlotAttribute("aplos.numeric_domain");
    public static final PlotAttribute ORDINAL_DOMAIN = new PlotAttribute("aplos.ordinal_domain");
    public static final PlotAttribute PRIMARY_COLOR = new PlotAttribute("aplos.primary.color");
    public static final PlotAttribute ACCESSIBLE_MEASURE = new PlotAttribute("aplos.accessibleMeasure");
    public static final PlotAttribute ACCESSIBLE_DOMAIN = new PlotAttribute("aplos.accessibleDomain");

    public PlotAttribute(String key) {
        super(key);
    }
}
