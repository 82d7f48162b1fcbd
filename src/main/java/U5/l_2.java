package U5;

/**
 * m_2 maps all three constants to case labels 1, 2 and 3 in this order.
 */
public enum l_2 {
   ARRAY,
   BOOL,
   INT;

   public static final k Companion = new k();

   private l_2() {
   }
}
