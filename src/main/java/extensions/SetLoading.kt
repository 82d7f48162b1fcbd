package extensions

import androidx.fragment.app.Fragment
import app.navigation3.FragmentUtils
import screen.LoadingHost

/**
 * Shows a screen's loading dialog while [loading], hides it otherwise (written here: the verification
 * collectors name it and nothing declared it; the dialog is the host's own, as BaseScreenFragment keeps it).
 */
fun <T> T.setLoading(loading: Boolean) where T : Fragment, T : LoadingHost {
    if (loading) FragmentUtils.showDialog(obtainLoadingDialog(), requireContext()) else hideLoadingDialog()
}
