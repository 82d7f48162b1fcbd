/*
 * Lists three event kinds and re-exports the AppEventType companion as Companion.
 */
package U5;

import com.facebook.appevents.cloudbridge.AppEventType;

public enum b_2 {
   MOBILE_APP_INSTALL,
   CUSTOM,
   OTHER;

   public static final AppEventType.Companion Companion = AppEventType.Companion;

   private b_2() {
   }
}
