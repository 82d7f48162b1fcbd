package viewstub;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

/**
 * ViewStubProxy under the name the posts mapper builds the four content stubs of layout_post with.
 */
public class StubProxy extends ViewStubProxy {
    public StubProxy(ViewStub viewStub) {
        super(viewStub);
    }
}
