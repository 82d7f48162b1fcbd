/*
 * Describes a credential request by its cache key, service name and credential type.
 */
package app.credential;

public interface CredentialParams {
    String getCacheKey();

    String getServiceName();

    String getCredentialType();
}
