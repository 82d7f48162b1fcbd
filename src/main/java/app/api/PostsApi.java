/*
 * Declares Retrofit endpoints for the post feed and for per-user actions on posts. These cover
 * listing posts, and paged favorites filtered by language, adding and removing a favorite, and
 * sending feedback, seen marks and reports. Each method suspends through its Continuation and
 * yields a Retrofit Response.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.post.PostResponse;
import app.report.PostRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

import java.util.List;
import java.util.Map;

public interface PostsApi {

    @GET("posts")
    Object getPosts(@Query("language") String language, Continuation<? super Response<List<PostResponse>>> continuation);


    /**
     * page and page_size are sent as query parameters with no bounds enforced here, and the result
     * is a bare list with no paging metadata.
     */
    @GET("favorites")
    Object getFavorites(
            @Query("page") int page,
            @Query("language") String language,
            @Query("page_size") int pageSize,
            Continuation<? super Response<List<PostResponse>>> continuation
    );

    /**
     * The same favorites/{post_id} path is POSTed to add a favorite and DELETEd to remove it.
     */
    @POST("favorites/{post_id}")
    Object addFavorite(@Path("post_id") String postId, Continuation<? super Response<Void>> continuation);

    @DELETE("favorites/{post_id}")
    Object removeFavorite(@Path("post_id") String postId, Continuation<? super Response<Void>> continuation);

    @POST("feedback")
    Object submitFeedback(@Body Map<String, String> body, Continuation<? super Response<Void>> continuation);

    /**
     * Each key in the body maps to an array of strings, so several values can be sent under one
     * key.
     */
    @POST("seen")
    Object markSeen(@Body Map<String, String[]> body, Continuation<? super Response<Void>> continuation);

    @POST("posts/report")
    Object reportPost(@Body PostRequest body, Continuation<? super Response<Void>> continuation);
}
