/*
 * Saves one aya entity as a coroutine body. The constructor keeps the repository and entity,
 * create copies them for each continuation, and invoke runs invokeSuspend once with Unit. The body
 * fetches the aya DAO from the repository's provider and passes a one-element array to DAO action
 * 9 in a blocking Room call. Unlike the bookmark paths, it never calls updateBookmark.
 */
package app.bookmark;

import kotlinx.coroutines.CoroutineScope;

import com.caltavik.quran.data.model.entity.AyaEntity;

import kotlin.Unit;

import app.callbacks.MultiActionLambda;
import app.database.RelationLoader;
import kotlin.ResultKt;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveAyaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AyaEntity aya;
    public final PageBookmarkRepository dao;

    /**
     * Arity 2 matches the scope-and-continuation arguments of invoke.
     */
    public SaveAyaContinuation(PageBookmarkRepository pageBookmarkRepository, AyaEntity ayaEntity, Continuation continuation2) {
        super(2, continuation2);
        this.dao = pageBookmarkRepository;
        this.aya = ayaEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAyaContinuation(this.dao, this.aya, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveAyaContinuation saveAyaContinuation = (SaveAyaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveAyaContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value; invoke always resumes with Unit.
        ResultKt.throwOnFailure(obj);
        RelationLoader ayaDao = (RelationLoader) this.dao.ayaDao.get();
        // Fails with NullPointerException here if the provider yields null.
        ayaDao.getClass();
        MultiActionLambda action2 = new MultiActionLambda(9, ayaDao, new AyaEntity[]{this.aya});
        // The call is writable, runs in a transaction and blocks until done.
        DBUtil.performBlocking(ayaDao.getDatabase(), false, true, action2);
        return Unit.INSTANCE;
    }
}
