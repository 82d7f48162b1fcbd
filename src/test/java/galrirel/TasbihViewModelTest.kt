/*
 * Runs TasbihViewModel against an in-memory Room TasbihDatabase and reads the first value of
 * compositeUpdateFlow, where an add row comes first and saved entries follow.
 */
package galrirel

import androidx.room.Room
import com.caltavik.tasbih.data.database.TasbihDatabase
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasbih.AddTasbihItem
import tasbih.TasbihEntityWrapper

@RunWith(RobolectricTestRunner::class)
class TasbihViewModelTest {
    /**
     * Each test gets a new instance, so it also gets a new empty database, which close shuts after
     * the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TasbihDatabase::class.java).build()
    private val viewModel = TasbihViewModel(database.getTasbihDao())

    @After
    fun close() = database.close()

    private fun rows() = runBlocking { viewModel.compositeUpdateFlow.first() }

    @Test
    fun savedCountsShowInTheListBehindTheAddRow() = runBlocking {
        // Id 0 is passed for new entries; the second test expects the database to give two such
        // inserts different ids.
        val tasbih = TasbihEntity(0, "Subhan Allah", null, null, true, 0)
        viewModel.updateTasbih(tasbih)
        // Index 1 is the first entry behind the add row; its copy keeps the stored id, so saving
        // 33 changes that row rather than adding one, and a single total of 33 is expected.
        val saved = (rows()[1] as TasbihEntityWrapper).tasbihEntity
        viewModel.updateTasbih(saved.copy(totalCount = 33))

        val items = rows()
        assertTrue(items[0] is AddTasbihItem)
        assertEquals(listOf(33), items.drop(1).map { (it as TasbihEntityWrapper).tasbihEntity.totalCount })
    }

    @Test
    fun newEntriesGetTheirOwnIdsAndDeleteRemovesOne() = runBlocking {
        viewModel.insertTasbih(TasbihEntity(0, "Al-hamdu lillah", null, null, true, 0))
        viewModel.insertTasbih(TasbihEntity(0, "Allahu akbar", "God is greatest", null, true, 0))
        val saved = rows().drop(1).map { (it as TasbihEntityWrapper).tasbihEntity }
        assertEquals(2, saved.map { it.id }.distinct().size)

        // Deleting the first entry leaves only "Allahu akbar" behind the add row.
        viewModel.deleteTasbih(saved[0])
        assertEquals(listOf("Allahu akbar"), rows().drop(1).map { (it as TasbihEntityWrapper).tasbihEntity.text })
    }
}
