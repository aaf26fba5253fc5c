package unnamed;

// Copies selected entries of a source array into fixed slots of a target array.
public abstract class VertexTransformCopier {
   /**
    * Default button target size; 17 covers slots 0 to 16, and slot 16 is the highest one any
    * helper writes (copyMetaButtons).
    */
   public int buttonCount() {
      return 17;
   }

   public static void copyShoulderButtons(float[] target, float[] source) {
      float first = source[102];
      float second = source[103];
      target[4] = first;
      target[5] = second;
   }

   /**
    * Order is reversed: source 23 lands in slot 6 and source 22 in slot 7.
    */
   public static void copyTriggerAxes(float[] target, float[] source) {
      float first = source[23];
      float second = source[22];
      target[6] = first;
      target[7] = second;
   }

   /**
    * Slots 8 and 9 are crossed: source 108 goes to slot 9 and source 109 to slot 8, while source
    * 110 fills slot 16.
    */
   public static void copyMetaButtons(float[] target, float[] source) {
      float first = source[108];
      float second = source[109];
      float third = source[110];
      target[9] = first;
      target[8] = second;
      target[16] = third;
   }

   public static void copyThumbstickButtons(float[] target, float[] source) {
      float first = source[106];
      float second = source[107];
      target[10] = first;
      target[11] = second;
   }

   /**
    * Maps source 20 to slot 13, 19 to 12, 21 to 14 and 22 to 15. It writes the same slots 12 to 15
    * as copyDpadFromHat, so whichever of the two runs later wins.
    */
   public static void copyDpadFromExtraAxes(float[] target, float[] source) {
      float first = source[20];
      float second = source[19];
      float third = source[21];
      float fourth = source[22];
      target[13] = first;
      target[12] = second;
      target[14] = third;
      target[15] = fourth;
   }

   /**
    * Source index 98 is skipped: indices 96, 97, 99 and 100 fill slots 0 to 3.
    */
   public static void copyFaceButtons(float[] target, float[] source) {
      float first = source[96];
      float second = source[97];
      float third = source[99];
      float fourth = source[100];
      target[0] = first;
      target[1] = second;
      target[2] = third;
      target[3] = fourth;
   }

   /**
    * Fills slots 2 and 3 from source 11 and 14; copyLeftStick fills slots 0 and 1.
    */
   public static void copyRightStick(float[] target, float[] source) {
      target[2] = source[11];
      target[3] = source[14];
   }

   // Turns the two hat axes into four on/off direction slots.
   public static void copyDpadFromHat(float[] target, float[] source) {
      // Hat values come from source indices 15 and 16, so source must have at least 17 entries.
      float horizontal = source[15];
      float vertical = source[16];
      float pressed = 1.0F;
      float slot;
      // Each axis is split at ±0.5. For example, horizontal -1.0 sets slot 14 to 1 and slot 15 to
      // 0, while 0.3 leaves both at 0. Exactly ±0.5 counts as released.
      if (horizontal < -0.5F) {
         slot = 1.0F;
      } else {
         slot = 0.0F;
      }

      target[14] = slot;
      if (horizontal > 0.5F) {
         slot = pressed;
      } else {
         slot = 0.0F;
      }

      target[15] = slot;
      // Vertical below -0.5 sets slot 12 and above 0.5 sets slot 13, so only one slot of each pair
      // can be 1.
      if (vertical < -0.5F) {
         slot = pressed;
      } else {
         slot = 0.0F;
      }

      target[12] = slot;
      if (vertical > 0.5F) {
         slot = pressed;
      } else {
         slot = 0.0F;
      }

      target[13] = slot;
   }

   public static void copyLeftStick(float[] target, float[] source) {
      target[0] = source[0];
      target[1] = source[1];
   }

   public int axisCount() {
      return 4;
   }

   /**
    * Subclass hook that fills mappedAxes and mappedButtons from rawAxes and rawButtons; each
    * static helper takes one target and one source array.
    */
   public abstract void map(float[] mappedAxes, float[] mappedButtons, float[] rawAxes, float[] rawButtons);
}
