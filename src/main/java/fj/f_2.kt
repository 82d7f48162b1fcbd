package fj

import app.builders.ViewModelComponentBuilderImpl
import d2.Y_2
import d2.a0_2

class f_2(
    @JvmField val a: jj.b_2,
    @JvmField val b: a0_2,
    componentBuilder: ViewModelComponentBuilderImpl
) : a0_2 {

    @JvmField
    val c: d_2 = d_2(componentBuilder, 0)

    override fun <T : Y_2> a(modelClass: Class<T>): T {
        // Classes listed in a cannot be created without extras, even though b might support it.
        if (a.containsKey(modelClass)) {
            throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        }
        return b.a(modelClass)
    }

    override fun <T : Y_2> c(modelClass: Class<T>, extras: g2.d_2): T {
        // Classes in a go to the injected factory; all others are left to b.
        if (a.containsKey(modelClass)) {
            return c.c(modelClass, extras)
        }
        return b.c(modelClass, extras)
    }

    companion object {
        @JvmField
        val d = S8.e_2(25, 0.toByte())
    }
}
