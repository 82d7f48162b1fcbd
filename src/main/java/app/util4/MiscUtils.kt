/*
 * Holds unrelated top-level helpers that share no state, each usable on its own. They cover
 * lookups through a component registry and through Java reflection, small string and locale
 * formatting, recovering a data binding from a menu action view, a suspend helper for producer
 * coroutines, and a screen-width reading that depends on the API level.
 */
package app.util4

import android.app.Activity
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.WindowInsets
import app.ui.binding2.ButtonBindingBase
import com.huawei.agconnect.api.AGConnectApi
import com.huawei.agconnect.auth.api.AuthApi
import compat.LocaleListHelper
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import screen.ScreenWidth

/**
 * Scans every registered AuthApi component and returns the first non-null one whose providerId
 * matches. It returns null when nothing matches or nothing is registered.
 */
fun getAuthApi(providerId: Int): AuthApi? =
    AGConnectApi.getInstance().getComponents(AuthApi::class.java)
        .asSequence()
        .map { AGConnectApi.getInstance().getObject(AuthApi::class.java, it) }
        .find { it != null && it.providerId() == providerId }

/**
 * Reduces a reflective Type to a Class. A generic array maps to an array of its component's raw
 * class, so T[] with T a type variable becomes Object[]. A type variable becomes Object, and a
 * wildcard becomes its first upper bound. Null and any other kind of Type throw.
 */
fun Type?.rawClassOf(): Class<*> = when (this) {
    null -> throw NullPointerException("type == null")
    is Class<*> -> this
    is ParameterizedType -> this.rawType as? Class<*> ?: throw IllegalArgumentException()
    is GenericArrayType -> this.genericComponentType.rawClassOf().run {
        Array.newInstance(this, 0).javaClass
    }
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> this.upperBounds[0].rawClassOf()
    else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or " + "GenericArrayType, but <" + this + "> is of type " + this.javaClass.name)
}

/**
 * Adds a plus sign unless the receiver already starts with one, then joins the two parts with a
 * dash. For example, "1" and "x" give "+1-x". A null receiver gives "null-x".
 */
fun String?.joinWithDash(formWarehouseName: String?): String {
    val defaultRegion = when {
        this == null -> this
        startsWith("+") -> this
        else -> "+${this}"
    }
    return "$defaultRegion-$formWarehouseName"
}

/**
 * Uses the given locale only when its country is non-empty. Otherwise it falls back to the first
 * default list locale on API 24 and later, or to Locale.getDefault() below that, and then formats
 * the result as language_country.
 */
fun localeToString(locale: Locale?): String =
    (locale?.let { if (TextUtils.isEmpty(it.country)) null else it } ?: if (Build.VERSION.SDK_INT >= 24) {
        LocaleListHelper.firstLocale(LocaleList.getDefault())
    } else {
        Locale.getDefault()
    }).run { "${this.language}_${this.country}" }

const val ZERO_INT_A = 0
const val ZERO_INT_B = 0

/**
 * True only for null or exactly the empty string; whitespace counts as non-empty.
 */
fun String?.isEmptyString(): Boolean = this == null || "" == this

/**
 * Returns null when the item or its action view is null. Otherwise it prefers a binding stored
 * under a fixed tag id. Failing that, it requires the view tag to be a String, maps it with d,
 * throws if the result is zero, and passes the view and the result to b.
 */
fun MenuItem?.getBinding(): ButtonBindingBase? {
    val v = this?.actionView
    return if (v != null) {
        val result = androidx.databinding.d_2.a.run { v.getTag(2131362042) as androidx.databinding.i? }
        (result ?: androidx.databinding.d_2.a.run {
            val tag = v.tag
            val s = tag.let { return@let if (it is String) it else throw IllegalArgumentException("View is not a binding layout") }
            val resId = d(s)
            if (resId == ZERO_INT_B) throw IllegalArgumentException(android.support.v4.media.c_2.h(tag, "View is not a binding layout. Tag: "))
            b(v, resId)
        }) as ButtonBindingBase?
    } else null
}

suspend fun ProducerScope<*>.awaitCloseOn(onClose: () -> Unit) {
    // Must run in the producer's own coroutine, meaning its Job is this scope; otherwise it throws
    // before suspending.
    if (kotlin.coroutines.coroutineContext[Job] !== this) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        // Suspends until the handler registered through invokeOnClose resumes cont. The finally
        // block runs onClose after either closing or cancellation.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose(A.e_2(cont, 15))
        }
    } finally {
        onClose()
    }
}

val Activity.screenWidth: ScreenWidth?
    get() = if (Build.VERSION.SDK_INT >= 30) {
        windowManager.currentWindowMetrics.let {
            it.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).run {
                val width = it.bounds.width() - this.left - this.right
                it.bounds.height()
                ScreenWidth(width)
            }
        }
    } else DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }.run { ScreenWidth(this.widthPixels) }
