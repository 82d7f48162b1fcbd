/*
 * NullPointerException with a fixed message, for load-more methods used before setupLoadMore() is
 * called.
 */
package com.caltavik.generaladapter.utils;

public final class LoadMoreNotInitialized extends NullPointerException {
    public LoadMoreNotInitialized() {
        super("You are trying to use the LoadMore's methods while the LoadMore is not initialized, call setupLoadMore() first before using the methods");
    }
}
