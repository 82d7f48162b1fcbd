/*
 * Reacts to each ApiResult emitted by a flow and maps it onto the feedback screen. The loading
 * indicator follows whether the result is EmptyResult. SuccessResult opens a confirmation dialog
 * that cannot be cancelled, ErrorResult goes to the fragment's own handler, and FailureResult
 * shows its throwable.
 */
package app.feedback;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import app.navigation3.FragmentUtils;
import app.result.ApiResult;

import com.caltavik.settings.ui.screen.feedback.FeedbackFragment;
import com.caltavik.sharedui.dialogs.ScreenAlertDialog;

import extensions.SetLoadingKt;
import app.ui.ShowErrorKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FeedbackStateObserver implements FlowCollector {
    public final FeedbackFragment fragment;

    public FeedbackStateObserver(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final ApiResult apiResponse = (ApiResult) value;
        // This runs on every emission, so any non-empty result also switches the loading indicator
        // off.
        SetLoadingKt.setLoading(this.fragment, apiResponse instanceof ApiResult.EmptyResult);
        if (!(apiResponse instanceof ApiResult.EmptyResult)) {
            if (apiResponse instanceof ApiResult.SuccessResult) {
                DialogFragment r_2Var = new ScreenAlertDialog(7, (kotlin.jvm.functions.Function1) new FeedbackClickListener(1, this.fragment));
                // The dialog is not cancelable, so it can only be left through the
                // FeedbackClickListener action.
                r_2Var.setCancelable(false);
                FragmentUtils.show(r_2Var, this.fragment.requireContext());
            } else if (apiResponse instanceof ApiResult.ErrorResult) {
                this.fragment.handleError(apiResponse);
            } else if (apiResponse instanceof ApiResult.FailureResult) {
                ShowErrorKt.showError(this.fragment, ((ApiResult.FailureResult) apiResponse).getThrowable());
            } else {
                // Reached only by an ApiResult subtype that none of the branches above handles.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Returns Unit directly without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
