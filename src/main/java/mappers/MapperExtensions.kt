/*
 * The list mapping app/home/StateCollector case 16 calls under this name: each item through the mapper, in order
 * (app/session2's Mapper.mapList).
 */
package mappers

import app.session2.mapList

object MapperExtensions {
    fun mapList(mapper: Mapper<Any?, Any?>, items: List<*>): List<Any?> = mapper.mapList(items)
}
