/*
 * Callback handed the outState Bundle into which state is saved.
 */
package app.ui.callback;

import android.os.Bundle;

public interface StateSaveListener {
    void onInstanceStateSaved(Bundle outState);
}
