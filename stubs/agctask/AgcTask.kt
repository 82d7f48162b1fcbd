package agctask

/** Huawei hmf's OnSuccessListener and TaskCompletionSource as the AGC auth code names them: the wg.* stand-ins. */
typealias SuccessListener = wg.d_2<Any?>

typealias TaskCompletion = wg.f_2<Any?>
