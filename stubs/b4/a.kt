/*
 * androidx.sqlite's SupportSQLiteDatabase under the minified name the app's lambda grab-bag (app/lambda2/SwitchLambda
 * case 10, Room's on-open callback that keeps the opened database) casts its argument to.
 */
package b4

typealias a = androidx.sqlite.db.SupportSQLiteDatabase
