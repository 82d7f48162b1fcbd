package app.api;

import Bk.f_2;
import Bk.o_2;
import Bk.s_2;
import Bk.t_2;

import app.post.PostResponse;
import app.report.PostRequest;
import coroutines.d_2;
import zk.P_2;

import java.util.List;
import java.util.Map;

/**
 * Every call except none takes its continuation as the last parameter and returns Object.
 */
public interface PostsApi {

    @f_2("posts")
    Object getPosts(@t_2("language") String language, d_2<? super P_2<List<PostResponse>>> continuation);


    /**
     * Favourites are fetched one page at a time by page and page_size, with the same language
     * filter as getPosts.
     */
    @f_2("favorites")
    Object getFavorites(
            @t_2("page") int page,
            @t_2("language") String language,
            @t_2("page_size") int pageSize,
            d_2<? super P_2<List<PostResponse>>> continuation
    );

    /**
     * The {post_id} placeholder and the name on postId's annotation are the same string, so rename
     * both together.
     */
    @o_2("favorites/{post_id}")
    Object addFavorite(@s_2("post_id") String postId, d_2<? super P_2<Void>> continuation);

    @Bk.b_2("favorites/{post_id}")
    Object removeFavorite(@s_2("post_id") String postId, d_2<? super P_2<Void>> continuation);

    @o_2("feedback")
    Object submitFeedback(@Bk.a Map<String, String> body, d_2<? super P_2<Void>> continuation);

    @o_2("seen")
    Object markSeen(@Bk.a Map<String, String[]> body, d_2<? super P_2<Void>> continuation);

    @o_2("posts/report")
    Object reportPost(@Bk.a PostRequest body, d_2<? super P_2<Void>> continuation);
}
