/*
 * Lists the analytics categories, each with the integer type code that
 * HiAnalyticsReporter.reportEvent passes to the SDK.
 */
package app.analytics;

public enum AnalyticsType {

	HIANALYTICS_OPERATION(0),
	HIANALYTICS_MAINTENANCE(1),
	HIANALYTICS_DIFF(3);

	private final int type;

	AnalyticsType(int type) {
		this.type = type;
	}

	public final int getType() {
		return type;
	}
}
