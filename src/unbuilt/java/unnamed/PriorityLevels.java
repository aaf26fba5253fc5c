/*
 * Defines four PropertyKey2 constants, each built with null, and an array that holds them in order
 * from levelOne to levelFour.
 */
package unnamed;

public abstract class PriorityLevels
{
    public static final PropertyKey2 levelOne;
    public static final PropertyKey2 levelTwo;
    public static final PropertyKey2 levelThree;
    public static final PropertyKey2 levelFour;
    public static final PropertyKey2[] allLevels;
    
    static {
        levelOne = new PropertyKey2(null);
        levelTwo = new PropertyKey2(null);
        levelThree = new PropertyKey2(null);
        levelFour = new PropertyKey2(null);
        // The array has to be built after the four assignments, because it reads those fields
        // during static initialization.
        allLevels = new PropertyKey2[] { PriorityLevels.levelOne, PriorityLevels.levelTwo, PriorityLevels.levelThree, PriorityLevels.levelFour };
    }
}
