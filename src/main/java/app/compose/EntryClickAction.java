package app.compose;

import com.caltavik.mimetra.data.model.MimeTraEntity;

import lj.B_2;

/**
 * Binds a fixed entity to a click callback so it can be passed where a no-argument action is
 * expected.
 */
public final class EntryClickAction implements zj.a {
    public final zj.c_2 onClick;
    public final MimeTraEntity entity;

    public EntryClickAction(zj.c_2 onClick, MimeTraEntity entity) {
        this.onClick = onClick;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(entity);
        return B_2.a;
    }
}
