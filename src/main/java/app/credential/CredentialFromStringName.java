/*
 * Supplies the fixed operation name "credentialFromString" to its AnalyticsEventParams superclass.
 */
package app.credential;

import app.analytics.AnalyticsEventParams;

public final class CredentialFromStringName extends AnalyticsEventParams {
    @Override
    public final String getOperationName() {
        return "credentialFromString";
    }
}
