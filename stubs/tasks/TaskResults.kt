package tasks

/** Huawei hmf's success listener and TaskCompletionSource as the auth code names them: the wg.* stand-ins. */
typealias OnSuccessCallback = wg.d_2<Any?>

typealias TaskResultSource = wg.f_2<Any?>
