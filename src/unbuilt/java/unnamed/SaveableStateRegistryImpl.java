/*
 * Registry of saveable values backed by one SaveableStateValue stored in the StateHolder under a
 * fixed key, so registries built on the same holder share that state. createProperty appends value
 * suppliers under non-blank keys in a KeyedTable, and getValue hands out restored values one at a
 * time. hasValue delegates to canBeSaved, and asMap delegates to the state value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SaveableStateRegistryImpl implements PropertyBag {

  public final Function1 canBeSaved;

  public final SaveableStateValue stateValue;

  public SaveableStateRegistryImpl(StateHolder restoredValues, Map consumeRestored, Function1 canBeSaved) {
    StateEntry valueState;

    this.canBeSaved = canBeSaved;

    // Lookup and insert run under the holder's lock, so concurrent constructors on one holder
    // create a single state value.
    synchronized (restoredValues.lock) {
      valueState = (StateEntry) restoredValues.store.get("androidx.compose.runtime.saveable.SaveableStateValue");
      // A state value already in the holder is reused as it is, so this constructor's canBeSaved
      // and consumeRestored apply only when none exists. restored stays null for a null or empty
      // map.
      if (valueState == null) {
        SaveableStateValue newValueState = new SaveableStateValue();
        newValueState.canBeSaved = canBeSaved;
        newValueState.restored = consumeRestored != null && !consumeRestored.isEmpty() ? SaveableMapHelper.copyOf(consumeRestored) : null;
        valueState = newValueState;
        restoredValues.put("androidx.compose.runtime.saveable.SaveableStateValue", valueState);
      }
    }
    this.stateValue = (SaveableStateValue) valueState;

  }

  @Override
  public final boolean hasValue(Object value) {
    // The result is cast to boolean, so canBeSaved must return a non-null Boolean.
    return (boolean) canBeSaved.invoke(value);
  }

  @Override
  public final PropertyRegistration createProperty(String key, Supplier2 valueProvider) {
    SaveableStateValue valueState = stateValue;
    int length = key.length();
    // Only keys with at least one non-blank character are registered.
    for (int i = 0; i < length; i++) {
      if (CharUtils.isBlank(key.charAt(i))) {
        continue;
      }

      // The table is created on the first registration.
      KeyedTable table = valueState.table;
      if (table == null) {
        long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
        table = new KeyedTable();
        valueState.table = table;
      }

      List list;
      // A negative result encodes the insertion slot as its complement, so -3 means slot 2.
      int pos = table.indexOf(key);
      if (pos < 0) {
        list = new ArrayList();
        pos = ~pos;
        table.keys[pos] = key;
        table.values[pos] = list;
      }
      else {
        list = (List) table.values[pos];
        if (list == null) {
          list = new ArrayList();
          table.keys[pos] = key;
          table.values[pos] = list;
        }
      }

      // Several suppliers may share one key, and they are kept in registration order.
      list.add(valueProvider);

      PropertyRegistration registration = new PropertyRegistration();
      registration.table = table;
      registration.key = key;
      registration.supplier = valueProvider;

      return registration;
    }

    Failures.throwIllegalArgument("Registered key is empty or blank");
    return null;
  }

  @Override
  public final Map asMap() {
    return stateValue.getValue();
  }

  /**
   * When a key has more than one restored value, the first is returned and the rest are stored
   * back as a new list, so a restored [a, b, c] gives a, then b, then c.
   */
  @Override
  public final Object getValue(String key) {
    SaveableStateValue valueState = stateValue;
    List saved = null;
    if (valueState.restored != null) {
      saved = (List) valueState.restored.get(key);
    }
    Object result = null;
    if (saved == null || saved.isEmpty()) {
      return result;
    }
    if (saved.size() > 1 && valueState.restored != null) {
      List subList = saved.subList(1, saved.size());
      ArrayList newList = new ArrayList(subList);
      KeyedTable table = valueState.restored;
      int pos = table.indexOf(key);
      if (pos < 0) {
        pos = ~pos;
      }

      List prevList = (List) table.values[pos];
      table.keys[pos] = key;
      table.values[pos] = newList;
    }

    return saved.get(0);
  }

}
