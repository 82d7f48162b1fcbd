/*
 * Runs one page-bookmark add as a coroutine body. The constructor captures a repository and a
 * bookmark entity, and create copies that pair into a fresh instance for each new continuation.
 * invoke builds that instance and runs invokeSuspend once with Unit. invokeSuspend calls
 * updateBookmark with true, then hands the entity to DAO action 13 inside a blocking Room call.
 * Nothing in the body returns the suspended marker, so the whole add completes on the calling
 * thread.
 */
package app.bookmark;

import kotlinx.coroutines.CoroutineScope;

import com.caltavik.quran.data.model.entity.PageBookmarkEntity;

import kotlin.Unit;

import app.callbacks.MultiActionLambda;
import app.database.SuraJuzLoader2;
import kotlin.ResultKt;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddBookmarkContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageBookmarkEntity bookmark;
    public final PageBookmarkRepository dao;

    /**
     * Arity 2 matches the Function2 shape of (CoroutineScope, Continuation) that invoke receives.
     */
    public AddBookmarkContinuation(PageBookmarkRepository pageBookmarkRepository, PageBookmarkEntity pageBookmarkEntity, Continuation continuation2) {
        super(2, continuation2);
        this.dao = pageBookmarkRepository;
        this.bookmark = pageBookmarkEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddBookmarkContinuation(this.dao, this.bookmark, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException.
        AddBookmarkContinuation addBookmarkContinuation = (AddBookmarkContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addBookmarkContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; the invoke path always passes Unit.
        ResultKt.throwOnFailure(obj);
        PageBookmarkRepository pageBookmarkRepository = this.dao;
        PageBookmarkEntity pageBookmarkEntity = this.bookmark;
        // The flag true separates this path from the remove path, which passes false.
        pageBookmarkRepository.updateBookmark(pageBookmarkEntity, true);
        SuraJuzLoader2 pageBookmarkDao = (SuraJuzLoader2) pageBookmarkRepository.pageBookmarkDao.get();
        // Dereferences the DAO, so a null from the provider fails here with NullPointerException.
        pageBookmarkDao.getClass();
        MultiActionLambda action_1 = new MultiActionLambda(13, pageBookmarkDao, new PageBookmarkEntity[]{pageBookmarkEntity});
        // The flags request a writable call (not read-only) run inside a transaction; the thread
        // blocks until the action finishes.
        DBUtil.performBlocking(pageBookmarkDao.getDatabase(), false, true, action_1);
        return Unit.INSTANCE;
    }
}
