/*
 * Composable content that shows one text for a MimeTraEntity and wires up a remembered refresh
 * callback. When the theme state is true it shows the entity's name, otherwise its
 * transliteration. It falls back to an empty string when the entity or that field is null. The
 * text, a plain Modifier and a RefreshAction for the view model are then passed to r0_2.a.
 */
package app.compose;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.r0_2;

import app.home2.MimeTraViewModel;

import com.caltavik.mimetra.data.model.MimeTraEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.text.DirectString;

public final class MimeTraContent implements Function2 {
    public final MimeTraEntity entity;
    public final MimeTraViewModel actions;
    public final State darkTheme;

    public MimeTraContent(MimeTraEntity entity, MimeTraViewModel actions, State darkTheme) {
        this.entity = entity;
        this.actions = actions;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Low two bits equal to 2 mean no parameter changed, so if the composer allows skipping,
        // the whole group is skipped.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        boolean isDark = (Boolean) darkTheme.getValue();
        Object textSrc = "";
        if (isDark) {
            if (entity != null) {
                Object name = entity.getName();
                if (name == null) {
                    name = textSrc;
                }
                textSrc = name;
            }
        } else {
            if (entity != null) {
                Object translit = entity.getTransliteration();
                if (translit == null) {
                    translit = textSrc;
                }
                textSrc = translit;
            }
        }

        DirectString directString = new DirectString((String) textSrc);
        androidx.compose.ui.Modifier style = androidx.compose.ui.Modifier.Companion;

        // This group key must stay paired with endReplaceGroup below so that remembered slots line
        // up across recompositions.
        composer2.startReplaceGroup(5004770);
        MimeTraViewModel vm = actions;
        boolean changedVm = composer2.changedInstance(vm);
        Object rememberedAction = composer2.rememberedValue();
        // A new RefreshAction is made only when the view model instance changed or nothing is
        // remembered yet, so recompositions reuse the same callback.
        if (changedVm || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new RefreshAction(vm, 0);
            composer2.updateRememberedValue(rememberedAction);
        }
        Function0 refreshAction = (Function0) rememberedAction;
        composer2.endReplaceGroup();

        r0_2.a(directString, style, false, refreshAction, 0L, null, composer2, 48, 52);
        return Unit.INSTANCE;
    }
}
