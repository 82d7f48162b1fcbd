package app.renveria.factory

import kotlinx.coroutines.flow.Flow as l_2
import android.content.Context
import collectors.FlowCollectors
import androidx.room.coroutines.createFlow
import dao.DuasDao
import queries.DaoQueries
import kotlinx.coroutines.CoroutineScope

// Observes the summed counter totals of the view model's categories
fun loadCategoryCounts(viewModel: DuaaLandingViewModel, context: Context): suspend CoroutineScope.() -> Unit = {
    val categoryIds = viewModel.categoryIds.value as List<*>
    val duasDao: DuasDao = viewModel.duasRepository.duasDao
    val builder = StringBuilder()
    builder.append("SELECT category as category_id, SUM(total_count) as total_count FROM adhkar_counter WHERE category IN (")
    S5.i.a(categoryIds.size, builder)
    val sql = builder.append(") GROUP BY category").toString()
    val tables = arrayOf("adhkar_counter")
    val query = DaoQueries(3, sql, categoryIds)
    val flow: l_2<*> = createFlow(duasDao.database, false, tables, query)
    flow.collect(FlowCollectors(9, viewModel, context))
}
