/* androidx.sqlite's SupportSQLiteOpenHelper under the name app/bridge/DelegatingWrapper.kt's driver role uses. */
package dbhelper

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
