/*
 * Builds a table mapping each RoundingMode ordinal to a case number from 1 to 8, so code can
 * switch on a plain int; a slot that no assignment fills keeps 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        int[] switchMap = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = switchMap;
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry and the others still fill.
        try {
            switchMap[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // For example HALF_DOWN has ordinal 5, so slot 5 holds 8.
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
