/*
 * Named collection of values with two keyed maps. getValue returns the entry stored under an
 * attribute in overrideValues, or else wraps the given number in a new NumberHolder, and
 * setDefault writes a NumberHolder into that same overrideValues map. getOverride reads the
 * separate defaultValues map and falls back to the supplied value. The constructor checks the name
 * against Validation.DEFAULT_POLICY before storing it.
 */
package unnamed;

import java.util.List;

public class PropertySet {

  public final String name;
  public final List values;
  public DefaultValueMap defaultValues = new DefaultValueMap();
  public ValueOverrides overrideValues = new ValueOverrides();

  public PropertySet(String name, List values) {
    Validation.check(name, "name", Validation.DEFAULT_POLICY);
    this.name = name;
    this.values = values;
  }

  /**
   * Missing entries are not stored: each miss builds a fresh NumberHolder of variant 1, while
   * setDefault stores variant 0.
   */
  public final MatchHandler getValue(PlotAttribute attribute, Number number) {
    MatchHandler value = (MatchHandler) overrideValues.entries.get(attribute);
    if (value == null) {
      NumberHolder fallback = new NumberHolder((byte) 1);
      fallback.value = number;
      value = fallback;
    }
    return value;
  }

  /**
   * A null stored value and an absent key both return defaultValue.
   */
  public final Object getOverride(LabelKey key, Object defaultValue) {
    Object value = defaultValues.entries.get(key);
    return value != null ? value : defaultValue;
  }

  /**
   * Replaces any entry already stored for the attribute.
   */
  public final void setDefault(PlotAttribute attribute, Number number) {
    ValueOverrides values = overrideValues;
    NumberHolder holder = new NumberHolder((byte) 0);
    holder.value = number;
    values.entries.put(attribute, holder);
  }
}
