/*
 * Holds an AppDataModule, exposed through the field named postRepository.
 */
package app.feedback2

import app.session2.AppDataModule

class PostRepositoryClient(@JvmField val postRepository: AppDataModule)
