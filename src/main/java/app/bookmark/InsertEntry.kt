package app.bookmark

import app.callbacks.MultiActionLambda

 /**
  * Inside run, this and db refer to dravazaDao, not to the repository.
  */
 suspend fun QuranRepository.InsertEntry(item: String) = dravazaDao.run {
    N8.a.w(db, MultiActionLambda(10, item, this), true, true)
}
