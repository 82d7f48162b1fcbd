/*
 * The listener LauncherActivity passes to UXCam.addVerificationListener(): logs whether UXCam
 * verified the app key. Not in the first commit: written from that caller, on the UXCam
 * stand-in's OnVerificationListener.
 */
package analytics

import android.util.Log
import com.uxcam.OnVerificationListener

class UxCamVerificationListener : OnVerificationListener {

    override fun onVerificationSuccess() {
        Log.d("UXCam", "verification success")
    }

    override fun onVerificationFailed(errorMessage: String?) {
        Log.d("UXCam", "verification failed: $errorMessage")
    }
}
