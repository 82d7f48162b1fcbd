/*
 * androidx.sqlite's connection over a support database (SupportSQLiteDriver's connection) under the name
 * app/bridge/DelegatingWrapper.kt's driver role builds.
 */
package dbconn

typealias DatabaseConnection = androidx.sqlite.driver.SupportSQLiteConnection
