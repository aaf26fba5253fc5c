/*
 * Builds two lookup tables at class load that turn enum ordinals into case numbers for switch
 * statements.
 */
package unnamed;

/** Switch maps from enum ordinals to case indices. */
public abstract class EnumSwitchMaps {
  public static final int[] $SwitchMap$unnamed$MappedEnum;
  public static final int[] intEnumSwitchMap;

  static {
    // Entries not assigned below stay 0; here ordinal 3 maps to case 1 and ordinal 4 to case 2.
    int[] map = new int[MappedEnum.allValues().length];
    try {
      map[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$unnamed$MappedEnum = map;
    // This table reverses order: ordinals 2, 1 and 0 map to cases 1, 2 and 3.
    int[] intMap = new int[IntEnumValues.values(3).length];
    try {
      intMap[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      intMap[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      intMap[0] = 3;
    } catch (NoSuchFieldError e) {
    }
    intEnumSwitchMap = intMap;
  }
}
