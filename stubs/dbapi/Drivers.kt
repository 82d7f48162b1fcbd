/* androidx.sqlite's driver and connection under the names app/bridge/DelegatingWrapper.kt's driver role uses. */
package dbapi

typealias ConnectionDriver = androidx.sqlite.SQLiteDriver

typealias DatabaseHandle = androidx.sqlite.SQLiteConnection
