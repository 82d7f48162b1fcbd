package app.audio;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import kotlin.ResultKt;

import java.util.Collections;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import androidx.media3.datasource.DataSpec;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;

import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda of arity 2, taking a scope and a continuation. create builds a new instance from
 * the same factory and url for each launch.
 */
public final class CacheDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CacheDataSource.Factory dataSource;

  public CacheDownloadCoroutine(CacheDataSource.Factory dataSource, String url, Continuation continuation) {
    super(2, continuation);
    this.dataSource = dataSource;
    this.url = url;
  }

  public final String url;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CacheDownloadCoroutine(dataSource, url, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CacheDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when resumed with a failure, before any caching starts.
    ResultKt.throwOnFailure(obj);
    CacheDataSource cacheDataSource = this.dataSource.createDataSource();
    // 1048576 bytes = 1 MiB copy buffer, allocated anew on each run.
    byte[] buffer = new byte[1048576];
    // Writes the whole resource at url into the cache
    try {
      // Position 0 with length -1 (unset) is what makes the request span the whole resource.
      DataSpec dataSpec = new DataSpec(Uri.parse(this.url), 0L, -1L);
      new CacheWriter(cacheDataSource, dataSpec, buffer, null).cache();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    if (exception != null) {
      exception.printStackTrace();
    }
    // Always returns a finished Result and never suspends, because cache() blocks the calling
    // thread until it is done.
    // The value Result(result) boxes (Result's box is not callable from Java): Unit or the failure.
    return result;
  }
}
