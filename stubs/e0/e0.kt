package e0

/** Stand-in for Compose's Autofill (minified name); the app's autofill holder only declares it. */
interface e_2

/** Stand-in for Compose's AutofillTree (minified name): the autofill nodes by id. */
class i {
    @JvmField val a = HashMap<Int, Any?>()
}
