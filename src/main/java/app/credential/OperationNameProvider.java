/*
 * Reports an operation name chosen by kind: 0 gives "applyCredential", and every other value gives
 * "crypto".
 */
package app.credential;

import app.analytics.AnalyticsEventParams;

public final class OperationNameProvider extends AnalyticsEventParams {
   @Override
    public final String getOperationName() {
        switch (this.kind) {
            case 0: {
                return "applyCredential";
            }
            default: {
                return "crypto";
            }
        }
    }

    public OperationNameProvider(final int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Fixed at construction, and it alone selects the returned name.
     */
    public final int kind;
}
