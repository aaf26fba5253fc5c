/*
 * Component builder that hands 14, mask and columnNames to checkRequiredProps before returning the
 * stored table, and returns itself from chain so calls can be strung together.
 */
package unnamed;

import java.util.BitSet;

public final class TableBuilder extends ComponentBuilder4 {
  public String[] columnNames;
  public BitSet mask;
  public EditableText table;

  @Override
  public final BuiltMessage createComponent() {
    ComponentBuilder4.checkRequiredProps(14, mask, columnNames);
    return table;
  }

  @Override
  public final ComponentBuilder4 chain() {
    return this;
  }

  public TableBuilder(ComponentContext2 context, int defStyleAttr, int defStyleRes, BuiltMessage component) {
    super(context, defStyleAttr, defStyleRes, component);
  }
}
