package app.sync

/** The activity a language-change listener refreshes. */
class ActivityHolder(val activity: BaseActivity)
