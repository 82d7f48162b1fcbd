package app.bookmark;

import Kj.CoroutineScope;

import com.caltavik.quran.data.model.entity.AyaEntity;

import lang.Unit;

import app.callbacks.MultiActionLambda;
import app.database.RelationLoader;
import app.navigation3.ResultKt;

import dbutil.CoroutineRunner;

import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import continuation.ContinuationImpl;
import functions.Function2;

/**
 * Coroutine body that writes one aya entity through the aya DAO.
 */
public final class SaveAyaContinuation extends ContinuationImpl implements Function2 {
    public final AyaEntity aya;
    public final PageBookmarkRepository dao;

    public SaveAyaContinuation(PageBookmarkRepository pageBookmarkRepository, AyaEntity ayaEntity, Continuation2 continuation2) {
        super(2, continuation2);
        this.dao = pageBookmarkRepository;
        this.aya = ayaEntity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveAyaContinuation(this.dao, this.aya, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so this instance's state is never shared.
        SaveAyaContinuation saveAyaContinuation = (SaveAyaContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        saveAyaContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before any database work.
        ResultKt.throwOnFailure(obj);
        RelationLoader ayaDao = (RelationLoader) this.dao.ayaDao.get();
        // Throws NullPointerException here if the provider returned no DAO.
        ayaDao.getClass();
        // The aya is passed wrapped in a one-element array.
        MultiActionLambda action2 = new MultiActionLambda(9, ayaDao, new AyaEntity[]{this.aya});
        CoroutineRunner.runOnDatabase(ayaDao.database, false, true, action2);
        return Unit.INSTANCE;
    }
}
