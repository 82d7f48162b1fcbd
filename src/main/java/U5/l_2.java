/*
 * Lists three value transformation kinds and re-exports the ValueTransformationType companion as
 * Companion.
 */
package U5;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer.ValueTransformationType;

public enum l_2 {
   ARRAY,
   BOOL,
   INT;

   public static final ValueTransformationType.Companion Companion = ValueTransformationType.Companion;

   private l_2() {
   }
}
