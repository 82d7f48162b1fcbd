/*
 * Wraps an AuthRepository, exposing it as a plain public field.
 */
package app.feedback2

import app.session2.AuthRepository

class AuthRepositoryUser(@JvmField val authRepository: AuthRepository)
