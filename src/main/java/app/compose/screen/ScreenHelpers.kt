package app.compose.screen

import C1.f_2
import Q0.v_2
import Zj.E_2
import Zj.S_2
import Zj.b0_2
import Zj.c_2
import Zj.i0_2
import Zj.j0_2
import Zj.q0_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.protobuf.r0_2
import app.R
import app.events.PermissionUi
import app.permission.PermissionItem
import app.permission.PermissionViewModel
import app.permission.SuccessState
import banner.Severity as BannerLevel
import androidx.compose.material3.Text
import ui.text.StringResource as ResourceText
import app.utils.AppUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.serialization.KSerializer

object ScreenHelpers {
    const val DEFAULT_INDEX = 0

    /**
     * Renders one row per permission, each padded vertically.
     */
    @Composable
    fun renderItems(permissions: List<PermissionItem>) {
        permissions.forEach { item: PermissionItem ->
            PermissionUi.permissionRow(item, Modifier.padding(vertical = 8.dp), 0.dp)
        }
    }

    /**
     * Permission screen content for a loaded [SuccessState]: top bar, warnings,
     * the permission list, the grant button and the explanatory texts.
     */
    @Composable
    fun renderContent(state: SuccessState, viewModel: PermissionViewModel) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            r0_2.a(
                title = ResourceText(R.string.permissions_title),
                onNavigationClick = viewModel::onBackClick
            )
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.permission_routine_required),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // The critical banner appears only above 450, and the count is formatted into the
                // warning text.
                if (state.alarmPermissionCount > 450) {
                    AppUtils.showBanner(
                        text = stringResource(R.string.alarm_permission_warning).format(state.alarmPermissionCount),
                        warningLevel = BannerLevel.Critical
                    )
                }
                if (state.isTooLowNotificationSound) {
                    AppUtils.showBanner(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = viewModel::notificationSound),
                        text = stringResource(R.string.permission_notification_sound_low),
                        warningLevel = BannerLevel.Warning
                    )
                }
                renderItems(
                    permissions = state.permissions
                )

                PermissionUi.actionButton(
                    stringResource(R.string.permission_grant_all),
                    viewModel::grantAll,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    false,
                    null
                )
                Text(
                    text = stringResource(R.string.meta_data),
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = stringResource(R.string.battery_optimization_warning),
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Collects the view model's UI state and renders the matching content.
     */
    @Composable
    fun renderScreen(viewModel: PermissionViewModel) {
        val uiState = viewModel.uiStateFlow.collectAsState().value
        // Only a loaded state draws anything; any other state leaves the screen empty until the
        // flow emits a SuccessState.
        when (uiState) {
            is SuccessState -> {
                renderContent(state = uiState, viewModel = viewModel)
            }
        }
    }

    /**
     * Builds the font family resolver from the platform font loader and the
     * resolve interceptor.
     */
    fun createLoader(applicationContext: Context): Q0.k {
        val fontLoader = Q0.a(applicationContext)
        // The weight adjustment is only queried on API 31 and above.
        val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) v_2.a(applicationContext) else 0
        val interceptor = Q0.b_2(weightAdjustment)
        return Q0.k(fontLoader, interceptor)
    }

    /**
     * Reads a parcelable of the given class from [bundle], or null if the stored
     * value is missing or of another type.
     */
    @Suppress("DEPRECATION")
    fun getParcelableCompat(
        bundle: Bundle,
        key: String,
        clazz: Class<*>,
    ): Any? {
        // On API 34 and above the class is passed to a typed lookup. Below that, the untyped read
        // is checked with isInstance, so a value of another type gives null instead of failing
        // later in a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return f_2.b(bundle, key, clazz)
        } else {
            val value = bundle.getParcelable<Parcelable>(key)
            return if (clazz.isInstance(value)) value else null
        }
    }

    /**
     * Creates an iterator whose elements are produced by [workflow].
     */
    fun newInstance(
        workflow: suspend BuilderIterator.() -> Unit,
    ): BuilderIterator {
        val iterator = BuilderIterator()
        // The iterator is both the receiver and the completion of the coroutine. Creating it does
        // not run it, so no step of workflow executes until nextStep is resumed.
        iterator.nextStep = workflow.createCoroutineUnintercepted(iterator, iterator)
        return iterator
    }

    /**
     * Wraps [suspendBlock] with [context], started with [CoroutineStart.DEFAULT].
     */
    fun createSheet(
        context: CoroutineContext,
        suspendBlock: suspend CoroutineScope.() -> Unit,
    ): d1.l_2 {
        val start = CoroutineStart.DEFAULT
        return fi.e_2.f(F9.p_2(context, start, suspendBlock))
    }

    /**
     * Serializer for a built-in parametrized class (collections, maps, pairs,
     * triples, arrays), falling back to the class's own serializer.
     */
    fun createSerializerFor(
        rootClass: KClass<*>,
        serializers: ArrayList<KSerializer<*>>,
        kClassProvider: () -> Any?,
    ): KSerializer<*>? {

        // Matching is on exact class equality, so only the listed classes are recognised. The
        // serializers list must hold one entry for collections and arrays, two for maps, entries
        // and pairs, and three for triples. When no branch matches, the class's own serializer is
        // looked up with the same arguments.
        return when {
            rootClass == Collection::class ||
                    rootClass == List::class ||
                    rootClass == MutableList::class ||
                    rootClass == ArrayList::class -> c_2(serializers[0], 0)

            // HashSet takes a different variant from the other sets, just as HashMap does from the
            // other maps.
            rootClass == HashSet::class -> c_2(serializers[0], 1)
            rootClass == Set::class ||
                    rootClass == MutableSet::class ||
                    rootClass == LinkedHashSet::class -> c_2(serializers[0], 2)

            rootClass == HashMap::class ->
                E_2(serializers[0], serializers[1], 0)

            rootClass == Map::class ||
                    rootClass == MutableMap::class ||
                    rootClass == LinkedHashMap::class ->
                E_2(serializers[0], serializers[1], 1)

            rootClass == Map.Entry::class ->
                S_2(serializers[0], serializers[1], 0)

            rootClass == Pair::class ->
                S_2(serializers[0], serializers[1], 1)

            rootClass == Triple::class ->
                q0_2(
                    serializers[0],
                    serializers[1],
                    serializers[2]
                )
            // This checks the Java class, and the provider is invoked only here, so non-array
            // classes never evaluate it.
            rootClass.java.isArray -> {
                val elementClass = kClassProvider.invoke() as KClass<Any>
                j0_2(elementClass, serializers[0])
            }
            else -> null
        } ?: b0_2.d(
            rootClass,
            *serializers.toTypedArray()
        )
    }

    /**
     * Serializer for [kclass]; throws when none is registered.
     */
    fun serializerOrThrow(kclass: KClass<*>): KSerializer<*> =
        serializerOrNull(kclass)
            ?: b0_2.i(kclass)

    /**
     * Serializer for [rootClass], looked up among the built-in serializers if the
     * class has none of its own.
     */
    fun serializerOrNull(rootClass: KClass<*>): KSerializer<*>? =
        b0_2.d(rootClass)
            ?: i0_2.a_3[rootClass]

    /**
     * Serializer for [type], or null if none is found.
     */
    fun serializerForType(
        target: S8.e_2,
        type: KType,
    ): KSerializer<*>? {
        // This passes false, the lenient lookup, while the strict branch below passes true.
        return Ag.b_2.o(target, type, false)
    }

    /**
     * Serializers for [typeArguments]. With [serializerOnly] a missing serializer
     * throws; otherwise it makes the result null.
     */
    fun serializersForTypes(
        target: S8.e_2,
        typeArguments: List<KType>,
        serializerOnly: Boolean,
    ): ArrayList<KSerializer<*>>? {
        return if (serializerOnly) {
            // A missing serializer throws at once, with the failure built from the type argument.
            // No null entry ever reaches the list.
            typeArguments.mapTo(ArrayList<KSerializer<*>>(typeArguments.size)) { typeArg ->
                val serializer = Ag.b_2.o(target, typeArg, true)
                serializer
                    ?: b0_2.i(b0_2.h(typeArg))
            }
        } else {
            val list = ArrayList<KSerializer<*>>(typeArguments.size)
            for (typeArg in typeArguments) {
                // The first missing serializer makes the whole result null, and the remaining type
                // arguments are not looked up.
                val element = serializerForType(target, typeArg) ?: return null
                list.add(element)
            }
            list
        }
    }
}

// The permission screen's calls in their source form, where the helpers they reach take other shapes: the row's
// icon size as a plain Float (PermissionUi.permissionRow), the banner in its compiled form with the composer
// (AppUtils.showBanner; changed flags 0, modifier given).
@Composable
private fun PermissionUi.Companion.permissionRow(permissionDetails: PermissionItem, modifier: Modifier, iconSize: Dp) =
    permissionRow(permissionDetails, modifier, iconSize.value)

@Composable
private fun AppUtils.showBanner(modifier: Modifier = Modifier, text: String, warningLevel: BannerLevel) =
    showBanner(modifier, text, warningLevel, currentComposer, 0, 0)
