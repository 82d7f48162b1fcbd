/*
 * Lists three data processing parameters, each holding its own wire string, and re-exports the
 * DataProcessingParameterName companion.
 */
package U5;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer.DataProcessingParameterName;

public enum h_2 {
   OPTIONS("data_processing_options"),
   COUNTRY("data_processing_options_country"),
   STATE("data_processing_options_state");

   public static final DataProcessingParameterName.Companion Companion = DataProcessingParameterName.Companion;
   private final String rawValue;

   private h_2(String rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * Returns the constructor string unchanged, with no lookup or formatting.
    */
   public final String a() {
      return this.rawValue;
   }
}
