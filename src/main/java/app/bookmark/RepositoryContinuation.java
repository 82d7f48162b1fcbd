/*
 * Carries the state of a suspended PageBookmarkRepository.loadPageDetails call across resumptions:
 * the repository, page, last result and label. On resume, invokeSuspend stores the result and
 * re-enters loadPageDetails with this object.
 */
package app.bookmark;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public PageBookmarkRepository repository;
    public int page;
    public Object result;
    public int label;
    public final PageBookmarkRepository step;

    public RepositoryContinuation(PageBookmarkRepository pageBookmarkRepository, Continuation continuation) {
        super(continuation);
        this.step = pageBookmarkRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and leaves the lower bits unchanged, before handing this
        // object back to loadPageDetails.
        this.label |= 0x80000000;
        return this.step.loadPageDetails(0, this);
    }
}
