/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here: the
 * result of an HMS call, as the app's HMS location client uses it (addOnSuccessListener,
 * addOnFailureListener). The HMS stand-ins only hand out tasks that are already complete.
 */
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /** A task that has already failed with the given exception. */
    public static <TResult> Task<TResult> failed(final Exception exception) {
        return new Task<TResult>() {
            @Override
            public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
                return this;
            }

            @Override
            public Task<TResult> addOnFailureListener(OnFailureListener listener) {
                listener.onFailure(exception);
                return this;
            }
        };
    }
}
