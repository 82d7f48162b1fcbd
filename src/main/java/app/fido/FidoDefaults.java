/*
 * Loading this class sets DEFAULT_VALUE to 0 and constructs one zzab and one zzaa from Play
 * services' FIDO internals.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public abstract class FidoDefaults {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new zzab();
    new zzaa();
  }
}
