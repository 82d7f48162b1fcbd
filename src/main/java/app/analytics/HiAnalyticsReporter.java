/*
 * Sends analytics events through a HiAnalytics instance, but only after a user-experience consent
 * check allows it. The constructor rejects an empty collect URL, then builds an AnalyticsConfig
 * and the SDK instance. reportEvent uses that config's oobeCheckEnabled flag, logger and
 * system-property lookup, and the static AnalyticsConfig.analyticsState, which it both writes and
 * reads. Only when the check passes is the event handed to the SDK with the category's type code.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.wisesecurity.kfs.exception.ParamException;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.BaseAnalyticsEvent;
import app.config.AnalyticsConfig;
import app.log.LogUtil;
import app.logging.DebugLogger;
import app.text.StringBuilderUtil;

import java.util.Locale;

public final class HiAnalyticsReporter {

	public final DebugLogger logger;
	public final AnalyticsConfig settings;
	public HiAnalyticsInstance instance;

	/**
	 * TextUtils.isEmpty is true for both null and "", so either one throws before any field is
	 * set.
	 */
	public HiAnalyticsReporter(Context context, String hiAnalyticsUrl, DebugLogger logger)throws ParamException {
		if (TextUtils.isEmpty(hiAnalyticsUrl)) {
			throw new ParamException("hiAnalyticsUrl is empty");
		}
		this.logger = logger;
		logger.log("hiAnalyticsUrl is " + hiAnalyticsUrl);
		this.settings = new AnalyticsConfig(logger, 4);
		this.initInstance(context, hiAnalyticsUrl);
	}

	public final void initInstance(Context context, String hiAnalyticsUrl) {
		// UUID collection is turned off, and the URL is the only endpoint set.
		HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setCollectURL(hiAnalyticsUrl).setEnableUUID(false).build();
		// One config object serves both the maintenance and the operation channels, so both post
		// to the same collect URL; refresh with the "UCS_CREDENTIAL" tag yields the instance.
		this.instance = new HiAnalyticsInstance.Builder(context).setMaintConf(config).setOperConf(config).refresh("UCS_CREDENTIAL");
	}

	public final void reportEvent(Context context, AnalyticsEvent event, AnalyticsType analyticsType) {
		// Without an instance the event is only logged and dropped, and no exception reaches the
		// caller.
		if (this.instance == null) {
			this.logger.log("onEvent null == analyticsInstance");
			return;
		}

		AnalyticsConfig config = this.settings;
		boolean oobeCheckEnabled = config.oobeCheckEnabled;
		DebugLogger configLogger = (DebugLogger) config.logger;
		// Non-zero when the user-experience (OOBE) setting blocks reporting
		int reportingDisabled;
		// Reporting is allowed at once when the check is off or the manufacturer is not "HUAWEI"
		// (case ignored). Otherwise it starts disabled and stays so when context is null. Example:
		// on a Huawei device with the check on and a null context, reportingDisabled stays 1 and
		// the event is skipped.
		oobeCheck: {
			if (!oobeCheckEnabled) {
				configLogger.log("oobe check is off, report is on");
				reportingDisabled = 0;
			} else if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
				configLogger.log("not huawei device, report is on");
				reportingDisabled = 0;
			} else {
				reportingDisabled = 1;
				if (context != null) {
					String region = config.getSystemProperty("ro.product.locale.region");
					boolean isChinaRom;
					// The region check runs in order: ro.product.locale.region, then
					// ro.product.locale, then the default Locale's country. For example, an empty
					// region with locale "zh-CN" lowercases to "zh-cn", which contains "cn", so
					// the device counts as a China ROM.
					if (!TextUtils.isEmpty(region)) {
						isChinaRom = "cn".equalsIgnoreCase(region);
					} else {
						String locale = config.getSystemProperty("ro.product.locale");
						if (!TextUtils.isEmpty(locale)) {
							isChinaRom = locale.toLowerCase(Locale.US).contains("cn");
						} else {
							String country = Locale.getDefault().getCountry();
							isChinaRom = !TextUtils.isEmpty(country) ? "cn".equalsIgnoreCase(country) : false;
						}
					}
					if (!isChinaRom) {
						configLogger.log("not ChinaROM");
						try {
							// The value read here is kept in the static field, so a later call on
							// a China ROM decides using this stored value.
							AnalyticsConfig.analyticsState = Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state");
							configLogger.log("hw_app_analytics_state value is " + AnalyticsConfig.analyticsState);
						} catch (Settings.SettingNotFoundException e) {
							configLogger.log("Get OOBE failed");
							// Leaving the block early keeps reportingDisabled at 1, so a missing
							// secure setting blocks reporting.
							break oobeCheck;
						}
						if (AnalyticsConfig.analyticsState == 1) {
							reportingDisabled = 0;
						}
					} else if (AnalyticsConfig.analyticsState != 0) {
						reportingDisabled = 0;
					}
				}
			}
		}
		if (reportingDisabled != 0) {
			this.logger.log("onEvent isEnabledUserExperience is false");
			return;
		}

		try {
			// The cast needs an event that is a BaseAnalyticsEvent. A ClassCastException, like any
			// SDK exception, lands in the catch below.
			this.instance.onEvent(analyticsType.getType(), event.getEventId(), ((BaseAnalyticsEvent) event).params);
			logger.log("onEvent success");
		} catch (Exception e) {
			String message = StringBuilderUtil.of("onEvent fail : ").append(e.getMessage()).toString();
			Object[] formatArgs = new Object[0];
			// Failures are only logged as a warning under the "UCS-Credential" tag and never
			// rethrown.
			LogUtil.logger.w("UCS-".concat("UCS-Credential"), LogUtil.format("UCS-Credential", message, formatArgs));
		}
	}
}
