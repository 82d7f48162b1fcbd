package app.ui

import androidx.fragment.app.Fragment
import app.platform.MultiPurposeHelper
import app.util3.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash

/**
 * A failed request's throwable on a screen (written here: the profile collectors named it and nothing
 * declared it). As BaseScreenFragment.handleError does for server errors, the failure is reported as a
 * non-fatal ("handleOnFailure: <network error>", Crashlytics, else AGConnect) when it has a message,
 * then the general error snackbar is shown.
 */
fun Fragment.showError(throwable: Throwable?) {
    if (throwable?.message != null) {
        val exception = Exception("handleOnFailure: ${AppUtils.toNetworkError(throwable)}")
        try {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                AGConnectCrash.getInstance().recordException(exception)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
    MultiPurposeHelper(requireActivity()).showErrorSnackbar(null)
}
