package U5;

public enum h_2 {
   OPTIONS("data_processing_options"),
   COUNTRY("data_processing_options_country"),
   STATE("data_processing_options_state");

   public static final g_2 Companion = new g_2();
   private final String rawValue;

   private h_2(String rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * This returns the key string, not name(): COUNTRY gives "data_processing_options_country".
    */
   public final String a() {
      return this.rawValue;
   }
}
