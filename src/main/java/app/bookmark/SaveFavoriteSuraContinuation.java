/*
 * Adds a sura to favorites as a coroutine body. It keeps a QuranRepository and a sura id; create
 * copies both for each continuation, and invoke runs invokeSuspend once with Unit. The body builds
 * a new SuraFavoriteEntity from the id and the current time, then passes it as a one-element array
 * to DAO action 15 in a blocking Room call. The timestamp is taken when the body runs, not when
 * the object is constructed.
 */
package app.bookmark;

import kotlinx.coroutines.CoroutineScope;

import com.caltavik.quran.data.model.entity.SuraFavoriteEntity;

import kotlin.Unit;

import app.callbacks.MultiActionLambda;
import dao.QuranLoader;
import kotlin.ResultKt;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveFavoriteSuraContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuranRepository dao;
    public final int suraId;

    /**
     * Arity 2 matches the scope and continuation that invoke casts.
     */
    public SaveFavoriteSuraContinuation(QuranRepository quranRepository, int i, Continuation continuation2) {
        super(2, continuation2);
        this.dao = quranRepository;
        this.suraId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFavoriteSuraContinuation(this.dao, this.suraId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveFavoriteSuraContinuation saveFavoriteSuraContinuation = (SaveFavoriteSuraContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveFavoriteSuraContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any database work starts.
        ResultKt.throwOnFailure(obj);
        QuranLoader suraFavoritesDao = (QuranLoader) this.dao.getSuraFavoritesDao().get();
        // A null DAO from the provider fails here with NullPointerException.
        suraFavoritesDao.getClass();
        // The entity takes 0 as its first argument, the sura id, and System.currentTimeMillis();
        // two calls in the same millisecond get equal timestamps.
        MultiActionLambda action_1 = new MultiActionLambda(15, suraFavoritesDao, new SuraFavoriteEntity[]{new SuraFavoriteEntity(0, this.suraId, System.currentTimeMillis())});
        // The call is writable, runs in a transaction and blocks the calling thread.
        DBUtil.performBlocking(suraFavoritesDao.getDatabase(), false, true, action_1);
        return Unit.INSTANCE;
    }
}
