package app.bookmark;

import Kj.CoroutineScope;

import com.caltavik.quran.data.model.entity.SuraFavoriteEntity;

import lang.Unit;

import app.callbacks.MultiActionLambda;
import app.database.SuraFavoriteDao;
import app.navigation3.ResultKt;

import dbutil.CoroutineRunner;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import continuation.ContinuationImpl;
import functions.Function2;

/**
 * Coroutine body that saves suraId as a favorite stamped with the current time.
 */
public final class SaveFavoriteSuraContinuation extends ContinuationImpl implements Function2 {
    public final QuranRepository dao;
    public final int suraId;

    public SaveFavoriteSuraContinuation(QuranRepository quranRepository, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.dao = quranRepository;
        this.suraId = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveFavoriteSuraContinuation(this.dao, this.suraId, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so this instance's state is never shared.
        SaveFavoriteSuraContinuation saveFavoriteSuraContinuation = (SaveFavoriteSuraContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke can return Unit directly.
        saveFavoriteSuraContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before any database work.
        ResultKt.throwOnFailure(obj);
        SuraFavoriteDao suraFavoritesDao = (SuraFavoriteDao) this.dao.suraFavoritesDao.get();
        // Throws NullPointerException here if the provider returned no DAO.
        suraFavoritesDao.getClass();
        // The entity gets id 0, the sura id and the current time in milliseconds.
        MultiActionLambda action_1 = new MultiActionLambda(15, suraFavoritesDao, new SuraFavoriteEntity[]{new SuraFavoriteEntity(0, this.suraId, System.currentTimeMillis())});
        CoroutineRunner.runOnDatabase(suraFavoritesDao.database, false, true, action_1);
        return Unit.INSTANCE;
    }
}
