package app.tasbih

import android.content.Context
import com.caltavik.tasbih.data.database.dao.TasbihDao

// Only the context is kept; tasbihDao is accepted but not stored
class TasbihContextHolder(
    val context: Context,
    tasbihDao: dagger.Lazy<TasbihDao>,
)
