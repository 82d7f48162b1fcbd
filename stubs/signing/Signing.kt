package signing

/** Stand-in for Huawei wisesecurity kfs signing algorithms (SDK not served here). */
enum class SignAlgorithm(private val jceName: String) {
    ECDSA("SHA256withECDSA"),
    RSA("SHA256withRSA"),
    RSA_PSS("SHA256withRSA/PSS"),
    HMAC("HmacSHA256");

    fun algorithmName(): String = jceName
}

/** Stand-in for the kfs signer: signs the request's data. */
interface Signer {
    fun sign(): ByteArray?
}

/** Stand-in for the kfs sign request: algorithm, data to sign, and the resulting signature. */
class SignRequest(@JvmField var algorithm: Any?, @JvmField var data: Any?) {
    @JvmField var signature: Any? = null
}
