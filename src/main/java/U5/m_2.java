/*
 * Builds lookup tables that map enum ordinals to small case numbers for switch statements over
 * l_2, ConversionsAPISection and b_2. Each array is sized to its enum's values(), so any constant
 * given no number keeps 0 and falls to a default branch. Every assignment has its own
 * NoSuchFieldError guard, so one failed lookup leaves the other slots filled.
 */
package U5;

import com.facebook.appevents.cloudbridge.ConversionsAPISection;

public abstract class m_2 {
   public static final int[] $SwitchMap$U5$l_2;
   public static final int[] $SwitchMap$U5$s_2;
   public static final int[] $SwitchMap$U5$b_2;

   static {
      int[] is = new int[l_2.values().length];
      try {
         is[l_2.ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[l_2.BOOL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[l_2.INT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$U5$l_2 = is;
      // The ConversionsAPISection table is stored in $SwitchMap$U5$s_2.
      int[] is1 = new int[ConversionsAPISection.values().length];
      try {
         is1[ConversionsAPISection.APP_DATA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is1[ConversionsAPISection.USER_DATA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$U5$s_2 = is1;
      // b_2.OTHER gets no entry, so its slot stays 0.
      int[] is2 = new int[b_2.values().length];
      try {
         is2[b_2.MOBILE_APP_INSTALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is2[b_2.CUSTOM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$U5$b_2 = is2;
   }
}
