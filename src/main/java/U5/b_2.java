package U5;

/**
 * m_2 reads ordinals at runtime, so reordering these constants keeps its switch tables valid.
 */
public enum b_2 {
   MOBILE_APP_INSTALL,
   CUSTOM,
   OTHER;

   public static final a Companion = new a();

   private b_2() {
   }
}
