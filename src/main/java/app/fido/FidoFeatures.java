/*
 * Declares four Play services Feature values, each pairing a capability name with a version
 * number: 1 for three of them and 2 for the credential-listing one. These are the form in which
 * Play services APIs name a capability.
 */
package app.fido;

import com.google.android.gms.common.Feature;

public abstract class FidoFeatures {
  public static final Feature userVerifyingCredentialFeature =
      new Feature("is_user_verifying_platform_authenticator_available_for_credential", 1L);
  public static final Feature userVerifyingPlatformFeature =
      new Feature("is_user_verifying_platform_authenticator_available", 1L);
  public static final Feature privilegedListCredentialsFeature =
      new Feature("privileged_api_list_credentials", 2L);
  public static final Feature hybridPendingIntentFeature =
      new Feature("get_browser_hybrid_client_sign_pending_intent", 1L);
}
