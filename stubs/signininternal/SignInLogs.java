/*
 * Stand-in for play-services-auth's internal sign-in helper (private there): the logger its silent
 * sign-in writes to, under that logger's tag.
 */
package signininternal;

import logging.LogHelper;

public final class SignInLogs {

    public static final LogHelper logger = new LogHelper("GoogleSignInCommon");

    private SignInLogs() {
    }
}
