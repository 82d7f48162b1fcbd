/*
 * Binds one MimeTraEntity to a one-argument click callback, giving a no-argument callback that
 * passes that entity to onClick and returns Unit.
 */
package app.compose;

import com.caltavik.mimetra.data.model.MimeTraEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryClickAction implements Function0 {
    public final Function1 onClick;
    public final MimeTraEntity entity;

    public EntryClickAction(Function1 onClick, MimeTraEntity entity) {
        this.onClick = onClick;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(entity);
        return Unit.INSTANCE;
    }
}
