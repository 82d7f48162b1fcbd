/*
 * Stand-in for AppGallery Connect auth (agconnect-auth), which no registry serves here: the request
 * for a verification code, sent to an email address or to a phone number (the other is null), as
 * VerifyCodeRequestFactory fills it. A send interval left unset is 0.
 */
package com.huawei.agconnect.auth.internal.server.request;

public class q_2 extends AuthBaseRequest {

    private String email;
    private String phone;
    private int action;
    private String lang;
    private int sendInterval;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public void setSendInterval(int sendInterval) {
        this.sendInterval = sendInterval;
    }

    public int getSendInterval() {
        return sendInterval;
    }
}
