/*
 * Groups the failure kinds under one sealed type, so a when over them can be exhaustive: a network
 * failure, a database failure and a missing item. Only DatabaseError carries a cause, and it
 * builds its message from that cause. The other two report a null message and fixed toString text.
 */
package com.caltavik.mimetra.domain.exception

sealed class MimeTraException : Exception() {
    class NetworkError protected constructor() : MimeTraException() {
        override val cause: Throwable?
            get() = null

        override val message: String?
            get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkError) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "NetworkError(cause=null)"
        }
    }
    
    class DatabaseError(
        override val cause: Exception
    ) : MimeTraException() {
        /**
         * The message is built once, when the object is constructed. A cause with message "disk
         * full" gives "Database error occurred: disk full", and a cause with no message gives the
         * text ending in null.
         */
        override val message: String = "Database error occurred: ${cause.message}"
        
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatabaseError) return false
            // Equality depends on the cause's equals, and for exceptions that do not override it
            // that is object identity.
            return this.cause == other.cause
        }
        
        override fun hashCode(): Int {
            // Uses the cause's hash, so it stays consistent with equals.
            return this.cause.hashCode()
        }
        
        override fun toString(): String {
            return "DatabaseError(cause=$cause)"
        }
    }
    
    class ItemNotFound protected constructor() : MimeTraException() {
        override val message: String?
            get() = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemNotFound) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "ItemNotFound(id=null)"
        }
    }
}
