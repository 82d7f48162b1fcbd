package app.ui.listeners

import app.feedback2.PostRepositoryHandler
import app.feedback2.PostRepositoryReader
import app.feedback2.PostRepositoryUser
import app.session2.AppDataModule

// The name favoriteToggle and reportPostDialog read the posts repository of their use cases by (the add-favourite,
// remove-favourite and report use cases hold it as postRepository).

val PostRepositoryHandler.repository: AppDataModule get() = postRepository
val PostRepositoryReader.repository: AppDataModule get() = postRepository
val PostRepositoryUser.repository: AppDataModule get() = postRepository
