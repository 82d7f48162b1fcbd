package app.feedback;

import app.verification.social.MultiUseHelper;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the repository it is given and adds nothing else to ViewModel.
 */
public final class FeedbackViewModel extends ViewModel {
    public final MultiUseHelper repository;

    public FeedbackViewModel(MultiUseHelper repository2) {
        this.repository = repository2;
    }
}
