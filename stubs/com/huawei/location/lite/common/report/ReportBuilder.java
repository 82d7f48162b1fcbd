/*
 * Chained setters store a result, error code and the milliseconds elapsed since the call time.
 */
package com.huawei.location.lite.common.report;

/** Stand-in for Huawei location-kit report builder: keeps the fields, sends nothing. */
public class ReportBuilder {
    private String result;
    private String errorCode;
    private long callTime = System.currentTimeMillis();
    private long costTime;

    public ReportBuilder setResult(String result) {
        this.result = result;
        return this;
    }

    public ReportBuilder setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ReportBuilder setCostTime() {
        costTime = System.currentTimeMillis() - callTime;
        return this;
    }

    public ReportBuilder setCallTime() {
        callTime = System.currentTimeMillis();
        return this;
    }
}
