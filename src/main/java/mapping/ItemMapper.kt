/*
 * The mapper of a feed's items (app/home/StateCollector case 16) under this name: the app's response-to-domain
 * mapper (mappers.Mapper).
 */
package mapping

typealias ItemMapper = mappers.Mapper<Any?, Any?>
