package app.feedback;

import app.verification.social.MultiUseHelper;

import d2.SettingsBase;

/**
 * Keeps the repository it is given and adds nothing else to SettingsBase.
 */
public final class FeedbackViewModel extends SettingsBase {
    public final MultiUseHelper repository;

    public FeedbackViewModel(MultiUseHelper repository2) {
        this.repository = repository2;
    }
}
