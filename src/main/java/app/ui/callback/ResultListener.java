/*
 * Callback that receives a request key together with the result Bundle delivered for it.
 */
package app.ui.callback;

import android.os.Bundle;

public interface ResultListener {

    void onFragmentResult(String requestKey, Bundle result);

}
