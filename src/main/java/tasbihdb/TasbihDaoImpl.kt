package tasbihdb

// The tasbih DAO under the name TasbihListCollector casts to.
typealias TasbihDaoImpl = com.caltavik.tasbih.data.database.dao.TasbihDao
