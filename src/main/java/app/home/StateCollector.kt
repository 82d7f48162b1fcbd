/*
 * Turns each value a flow delivers into work for one of several screens, using a single
 * FlowCollector whose emit branches on a case index fixed when the collector is built. The
 * constructors pack the two objects each case needs into owner and extra, and each branch casts
 * them back to the types it expects, so a collector built with the wrong objects fails with
 * ClassCastException on its first value. The private extensions above the class give those objects
 * the member names the branches use. The launch-block factories carry case 0's work into the home
 * view model's scope. Many cases forward a converted value to a downstream collector held in
 * owner, while others update views, caches or state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.home

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import app.session3.UserSessionManager as RequestCache
import com.example.firebasehuawei.services.location.utils.GpsException
import com.caltavik.duas.data.model.DuaaCategory
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.caltavik.onboarding.ui.onboarding.OnboardingStep2Fragment
import com.caltavik.sharedui.dialogs.ScreenAlertDialog
import com.huawei.hms.common.ResolvableApiException
import config.ScreenConfig
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.listeners.PostActionPresenter as ResourceDialogHandler
import duasdata.LoadCategoriesAction
import app.renveria.factory.DuaaLandingViewModel as DuasViewModel
import app.duas.DuaaListWrapper as CategoriesState
import app.duas.DuaaCategoryWrapper as CategoryItem
import app.response.SettingsResponse as ResponseError
import app.navigation3.FragmentUtils as DialogExtensions
import extensions.TrackingExtensions
import feed.FeedRequest
import feed.FeedSource
import app.sync.emitValue
import app.sync.emitFlag
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screen.LoadingHost as LoadingView
import app.location5.LocationFailure
import app.location5.LocationLoading
import app.location5.LocationResult2 as LocationResult
import app.location5.LocationSuccess
import mapping.ItemMapper
import mappers.MapperExtensions
import onboardingtasks.ShowLocationAction
import app.repository.ApiErrorResponse
import app.repository.Result as ApiResponse
import app.repository.Result.Success as ApiSuccessResponse
import app.result.ErrorDetails
import app.result.ApiResult as Resource
import app.verification.social.ConnectSocialViewModel as SessionRepository
import settings.SettingsKeys
import settings.SettingsState
import tracking.Tracker
import app.session4.ScreenCallback as DialogDismissAction
import com.caltavik.domain.model.post.Post

// The results the branches read are the app's ApiResult (Resource): EmptyResult is the loading state, FailureResult
// the one shown as an alert. The names below join the roles the branches call to the classes that hold them:
// case 14's session repository is the connect view model, whose session manager drops its cached user (so the
// next read sees the newly connected account); case 10/11 read the raw REST result (app.repository.Result).
private val SessionRepository.cacheProvider get() = appSessionManager
/**
 * A plain get and set over cachedUser with no locking; in this file case 14 is its only writer,
 * and it only writes null.
 */
private var RequestCache.lastRequest
    get() = cachedUser
    set(value) { cachedUser = value }
/**
 * Case 10 reads errorBody twice: once parsed into the ResponseError fields and once kept as the
 * raw message of the ErrorResult.
 */
private val ApiErrorResponse.errorBody get() = errorMessage
/**
 * Case 11 wraps this value unchanged in a SuccessResult.
 */
private val ApiSuccessResponse.body get() = value
// The loading host shows or hides its loading dialog.
private fun LoadingView.showLoading(loading: Boolean) {
    // The host is first tried as a Fragment, for its context, then as a Context itself; if it is
    // neither, showDialog receives null. Hiding needs no context.
    if (loading) DialogExtensions.showDialog(obtainLoadingDialog(), (this as? androidx.fragment.app.Fragment)?.context ?: this as? Context)
    else hideLoadingDialog()
}
// The duas landing's category list goes out on its view model's event source.
private val DuasViewModel.categories get() = eventSource
// Case 15: WorkManager's constraints listener under its minified member name.
private fun t4.h_2.c(spec: x4.o_2, state: t4.c_2) = onConstraintsStateChanged(spec, state)
// The report dialog's handler shows its dialogs over the presenter's activity.
private val ResourceDialogHandler.fragment get() = fragmentActivity

// Case 13, the onboarding's location step: its handler holds the pager's second-step fragment (b) once that page
// is created, and the step's location label is the note under its picture; with GPS off the GPS prompt opens the
// location settings from the activity.
private class OnboardingLocationHandler(val b: androidx.fragment.app.Fragment)
/**
 * The fragment manager is scanned on each access, so this is null until the pager has created the
 * step-two page; case 13 then skips every label update but can still open the GPS prompt.
 */
private val OnboardingActivity.locationHandler
    get() = supportFragmentManager.fragments.firstOrNull { it is OnboardingStep2Fragment }?.let(::OnboardingLocationHandler)
/**
 * The cast assumes textNote is a TextView under the binding's root; if findViewById finds no such
 * view it returns null and the cast fails.
 */
private val app.databinding5.ButtonTextBinding.tvLocationName
    get() = root.findViewById<View>(com.caltavik.onboarding.R.id.textNote) as android.widget.TextView

// Case 12 (firebase-sessions' session datastore): the session id read from its DataStore preferences.
private fun S1.b_2.c(key: androidx.datastore.preferences.core.Preferences.Key<String>) = get(key)

// Case 0's steps on the home view model (launched in its scope): the loading flag, the error details to show, a
// failure (ShowErrorCoroutine: the posts it carries, then the error), and the posts of a success or of a loading
// state that carries the cached ones (HomeViewModel.updateSeenPosts submits them to the home feed).
private fun LoadingFlagAction(viewModel: HomeViewModel, loading: Boolean, unused: Any?): suspend CoroutineScope.() -> Unit =
    { emitFlag(viewModel, loading) }
/**
 * A null from the ErrorResult is replaced by a default ErrorDetails, so emitValue always receives
 * an object.
 */
private fun ErrorStateAction(viewModel: HomeViewModel, details: ErrorDetails?, unused: Any?): suspend CoroutineScope.() -> Unit =
    { emitValue(viewModel, details ?: ErrorDetails()) }
/**
 * ShowErrorCoroutine runs inside the launched coroutine, so the alert work happens after emit has
 * already returned.
 */
private fun AlertStateAction(state: Resource, viewModel: HomeViewModel, context: Context, unused: Any?): suspend CoroutineScope.() -> Unit =
    { ShowErrorCoroutine(state, viewModel).run() }
/**
 * The unchecked cast trusts the success data to be a list; data that is not a List throws
 * ClassCastException, and a null list sends nothing to updateSeenPosts.
 */
private fun SuccessStateAction(state: Resource, viewModel: HomeViewModel, unused: Any?): suspend CoroutineScope.() -> Unit =
    { (state.data as List<Post>?)?.let { viewModel.updateSeenPosts(it) } }
/**
 * This has the same body as the success action, so a loading state with no cached posts leaves the
 * feed untouched.
 */
private fun LoadingStateAction(state: Resource, viewModel: HomeViewModel, unused: Any?): suspend CoroutineScope.() -> Unit =
    { (state.data as List<Post>?)?.let { viewModel.updateSeenPosts(it) } }

/**
 * Each instance serves one case for its whole life, because caseIndex is never reassigned, and
 * emit reads owner and extra again for every value. Any index below 0 or above 16 falls to the
 * last branch, the report dialog handler.
 */
class StateCollector : FlowCollector<Any?> {
    val caseIndex: Int
    /**
     * The types of owner and extra differ by case: case 0 takes a HomeViewModel and a Context,
     * case 9 takes the duas view model and a Context, and the forwarding cases take a downstream
     * FlowCollector as owner.
     */
    val owner: Any?
    val extra: Any?

    constructor(caseIndex: Int, owner: Any?, extra: Any?) {
        // The primary constructor can build a collector for any case; the other constructors fix
        // the index or the pairing for particular call shapes.
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
    }

    /**
     * This constructor serves the REST bridging cases: the caller's index, 10 for an
     * ApiErrorResponse or 11 for a success, chooses how response becomes a Resource, and collector
     * receives that Resource.
     */
    constructor(collector: FlowCollector<*>, request: FeedRequest, response: ApiResponse, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = collector
        this.extra = response
    }

    /**
     * With index 5 the action is awaited on each value before collector gets it; if the action
     * throws, the value never reaches collector.
     */
    constructor(collector: FlowCollector<*>, action: suspend (Any?) -> Any?) {
        this.caseIndex = 5
        this.owner = collector
        this.extra = action
    }

    /**
     * With index 4, result keeps whatever the caller put in it until the first matching value
     * overwrites it, so the caller reads it after the flow ends or is aborted.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        this.caseIndex = 4
        this.owner = predicate
        this.extra = result
    }

    /**
     * Each value is cast to the type its case expects; a wrong type throws out of emit and so ends
     * the upstream collection.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as Resource
                val viewModel = owner as HomeViewModel
                // Only EmptyResult counts as loading, so the flag coroutine is launched first,
                // with false for every other state, before the state's own coroutine.
                val isLoading = state is Resource.EmptyResult
                viewModel.viewModelScope.launch(block = LoadingFlagAction(viewModel, isLoading, null))
                when (state) {
                    is Resource.ErrorResult -> {
                        val errorDetails = state.errorDetails
                        viewModel.viewModelScope.launch(block = ErrorStateAction(viewModel, errorDetails, null))
                    }

                    is Resource.FailureResult -> {
                        // The Context is read only in this branch, so a collector built without
                        // one fails only when a FailureResult arrives.
                        val context = extra as Context
                        viewModel.viewModelScope.launch(block = AlertStateAction(state, viewModel, context, null))
                    }

                    is Resource.SuccessResult -> {
                        viewModel.viewModelScope.launch(block = SuccessStateAction(state, viewModel, null))
                    }

                    else -> {
                        // A state outside the four known kinds ends the flow with
                        // NoWhenBranchMatchedException; only EmptyResult reaches the loading
                        // action.
                        if (!isLoading) {
                            throw NoWhenBranchMatchedException()
                        }
                        viewModel.viewModelScope.launch(block = LoadingStateAction(state, viewModel, null))
                    }
                }
            }

            1 -> {
                val target = (value as j0.b_2).a
                val animatable = owner as y.c_2
                // Masking clears the top bit of each 32-bit half before current and target are
                // compared with one constant, and only the low 32 bits are compared as floats. For
                // example, if only the high half differs, the float test finds them equal and the
                // else branch writes the target without a coroutine.
                val current = (animatable.d() as j0.b_2).a and 0x7fffffff7fffffffL

                // Unspecified values are snapped; a changed low coordinate is animated in a new coroutine
                if (current != 0x7fc000007fc00000L
                    && (0x7fffffff7fffffffL and target) != 0x7fc000007fc00000L
                    && Float.fromBits(((animatable.d() as j0.b_2).a and 0xffffffffL).toInt()) != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (extra as CoroutineScope).launch(block = L.T_2(animatable, target, null))
                } else {
                    animatable.e(j0.b_2(target))
                }
            }

            // The catch takes every Throwable, cancellation included, so the recorded element can
            // also hold a CancellationException.
            2 -> {
                // A failure of the downstream collector is recorded before it is rethrown
                try {
                    (owner as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (extra as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }

            3 -> {
                // Values are passed on while the predicate holds; the first rejected one stops the flow
                if ((owner as suspend (Any?) -> Boolean)(value)) {
                    (extra as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception is built with this collector as its owner, the object the
                    // abort is matched against when it is caught.
                    throw AbortFlowException(this)
                }
            }

            4 -> {
                // The first value matching the predicate is stored and the flow is stopped
                if ((owner as suspend (Any?) -> Boolean)(value)) {
                    (extra as Ref.ObjectRef<Any?>).element = value
                    // Example: for values 1, 4 and 7 and a predicate that tests for even numbers,
                    // 4 is stored and 7 is never seen.
                    throw AbortFlowException(this)
                }
            }

            5 -> {
                // The action runs before the value is passed on
                val collector = owner as FlowCollector<Any?>
                (extra as suspend (Any?) -> Any?)(value)
                // Because the action is awaited first, a slow action delays every downstream
                // emission by its own duration.
                collector.emit(value)
            }

            6 -> {
                val interaction = value as C.h_2
                val node = owner as O.a
                when (interaction) {
                    is C.k -> {
                        // The container is built from node.g only on the first C.k interaction and
                        // kept in node.h, so later ones reuse it.
                        var container = node.h
                        if (container == null) {
                            container = ji.f_2.b(node.g)
                            node.h = container
                        }
                        val rippleView = container.a(node)
                        rippleView.b(
                            interaction,
                            node.c,
                            node.k,
                            node.l,
                            (node.e.value as k0.q_2).a,
                            (node.f.value as O.f_2).d,
                            node.m
                        )
                        (node.i as MutableState<Any?>).value = rippleView
                    }

                    is C.l_2 -> {
                        // Both of these interaction kinds call d on the view stored in node.i;
                        // until a C.k interaction has stored one, the value is null and nothing
                        // happens.
                        val rippleView = (node.i as MutableState<Any?>).value as O.j_2?
                        rippleView?.d()
                    }

                    is C.j_2 -> {
                        val rippleView = (node.i as MutableState<Any?>).value as O.j_2?
                        rippleView?.d()
                    }

                    else -> {
                        // Every other interaction goes to node.b together with the scope from
                        // extra.
                        node.b.m(interaction, extra as CoroutineScope)
                    }
                }
            }

            7 -> {
                val interaction = value as C.h_2
                val node = owner as O.b_2
                when (interaction) {
                    is C.m_2 -> {
                        // node.w decides whether the C.m_2 interaction is handled on the node
                        // itself through o0 or passed to node.x.
                        if (node.w) {
                            node.o0(interaction)
                        } else {
                            node.x.a(interaction)
                        }
                    }

                    else -> {
                        var stateLayer = node.t
                        // node.t is built lazily on the first interaction of any other kind, and
                        // B0.f_2.l is called with the node only at that moment, before node.t is
                        // set.
                        if (stateLayer == null) {
                            stateLayer = G.s_2(node.s as Function0<*>, node.p)
                            B0.f_2.l(node)
                            node.t = stateLayer
                        }
                        stateLayer.m(interaction, extra as CoroutineScope)
                    }
                }
            }

            8 -> {
                val candidates = value as Set<String>
                val matched = LinkedHashSet<String>()
                // Matching ignores case, but the name from extra is added rather than the
                // candidate, so the output keeps extra's spelling and order, and the set drops
                // repeats. Example: extra ["Foo", "Bar"] with incoming {"bar", "BAR"} gives
                // {"Bar"}.
                for (name in extra as Array<String>) {
                    for (candidate in candidates) {
                        if (name.equals(candidate, true)) {
                            matched.add(name)
                        }
                    }
                }

                val built: Set<String> = matched
                // Nothing is emitted when no name matched
                if (built.isNotEmpty()) {
                    (owner as FlowCollector<Any?>).emit(built)
                }
            }

            9 -> {
                // The cast accepts a list of any element type, and the list is passed on to the
                // loader exactly as received.
                emitCategories(value as List<*>)
            }

            // Cases 10 and 11 ignore the incoming value: each emission sends a result built from
            // the response held in extra, so every upstream value produces the same result again.
            10 -> {
                val response = extra as ApiErrorResponse
                // extractResponseError parses the raw body; its status, alertUser and message form
                // the ErrorDetails, while the raw body and the response code go into the
                // ErrorResult itself.
                val responseError = ResponseError.extractResponseError(response.errorBody)
                val errorDetails = ErrorDetails(responseError.status, responseError.alertUser, responseError.message)
                val error = Resource.ErrorResult(response.errorBody, response.code, null, errorDetails)
                (owner as FlowCollector<Any?>).emit(error)
            }

            11 -> {
                val success = Resource.SuccessResult((extra as ApiSuccessResponse).body)
                (owner as FlowCollector<Any?>).emit(success)
            }

            12 -> {
                val preferences = value as S1.b_2
                // A missing key gives null, which SettingsState receives unchanged; a stored value
                // that is not a String fails the cast.
                val settings = SettingsState(preferences.c(SettingsKeys.SELECTED_VALUE) as String?)
                (owner as FlowCollector<Any?>).emit(settings)
            }

            13 -> {
                // ensureActive runs right after the cast and before any view is touched, so a
                // cancelled owner scope throws CancellationException instead of updating the
                // label.
                val locationResult = value as LocationResult
                (owner as CoroutineScope).coroutineContext.ensureActive()
                val onboardingActivity = extra as OnboardingActivity
                val locationHandler = onboardingActivity.locationHandler
                if (locationHandler != null) {
                    val onboardingStep2Fragment = locationHandler.b as OnboardingStep2Fragment
                    // The label is made visible for every result type, including a LocationSuccess
                    // with a null location, where its text stays unchanged.
                    onboardingStep2Fragment.binding.tvLocationName.visibility = View.VISIBLE
                    when (locationResult) {
                        is LocationLoading -> {
                            val text = onboardingStep2Fragment.getString(2131952015)
                            onboardingStep2Fragment.binding.tvLocationName.text = text
                        }

                        is LocationSuccess -> {
                            val location = locationResult.location
                            if (location != null) {
                                // Showing the location is launched in the fragment's lifecycle
                                // scope, so it can finish after emit returns and is cancelled
                                // together with that scope.
                                onboardingStep2Fragment.lifecycleScope.launch(
                                    block = ShowLocationAction(onboardingStep2Fragment, location, null)
                                )
                            }
                        }

                        is LocationFailure -> {
                            val exception = locationResult.exception
                            if (exception is ResolvableApiException) {
                                onboardingStep2Fragment.binding.tvLocationName.text = "HMS Core requested location permission"
                                // The resolution's IntentSender is started from the activity with
                                // request code 123, so the outcome comes back to the activity's
                                // result callback, not to this collector.
                                val intentSender = exception.resolution.intentSender
                                onboardingStep2Fragment.requireActivity().startIntentSenderForResult(
                                    intentSender,
                                    123,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                                )
                            } else if (exception is GpsException) {
                                onboardingStep2Fragment.binding.tvLocationName.text = "Gps not provided"
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // This check sits outside the handler test, so a GpsException opens the GPS prompt
                // even when the step-two fragment does not exist yet.
                if (locationResult is LocationFailure && locationResult.exception is GpsException) {
                    locationsettings.GpsPrompt.show(onboardingActivity, onboardingActivity)
                }
            }

            // The cache is cleared for every state, including loading and failure states, and it
            // is cleared before the state is forwarded.
            14 -> {
                val state = value as Resource
                ((extra as SessionRepository).cacheProvider.get() as RequestCache).lastRequest = null
                (owner as FlowCollector<Any?>).emit(state)
            }

            15 -> {
                val event = value as t4.c_2
                // The arguments go to c in swapped order: extra first, then the incoming event.
                val target = extra as x4.o_2
                (owner as t4.h_2).c(target, event)
            }

            16 -> {
                val items = value as List<*>
                val source = extra as FeedSource
                // The config and the mapper are read again on every emission, so the screen is
                // tracked once per incoming list, empty lists included, with 0L as the last
                // argument.
                val screenConfig = source.config.value as ScreenConfig
                TrackingExtensions.track(screenConfig.tracker.value as Tracker, screenConfig.screenName, 0L)
                items.isEmpty()
                val mapper = source.mapperProvider.get() as ItemMapper
                val mapped = MapperExtensions.mapList(mapper, items)
                (owner as FlowCollector<Any?>).emit(mapped)
            }

            else -> {
                val state = value as Resource
                val dialogHandler = owner as ResourceDialogHandler
                val fragment = dialogHandler.fragment
                // The loading dialog is shown only for EmptyResult and hidden for every other
                // state, and only when the presenter's activity is itself a LoadingView.
                if (fragment is LoadingView) {
                    fragment.showLoading(state is Resource.EmptyResult)
                }
                val isAlert = state is Resource.FailureResult
                if (isAlert) {
                    // A new dismiss action wrapping the Dialog from extra is built for each
                    // FailureResult, and the alert is shown over the presenter's activity.
                    val dismissAction = DialogDismissAction(extra as Dialog, 2)
                    DialogExtensions.show(ScreenAlertDialog(6, dismissAction as (Any?) -> Unit), dialogHandler.fragment)
                }
            }
        }
    }

    /**
     * This needs a Context in extra and the duas view model in owner; any other pairing fails its
     * cast before loading starts.
     */
    suspend fun emitCategories(list: List<*>) {
        val context = extra as Context
        val viewModel = owner as DuasViewModel

        // Loading runs on the Dispatchers.IO dispatcher; only the wrapping in CategoryItem happens after
        // it returns.
        val loaded = withContext(Dispatchers.IO, LoadCategoriesAction(context, list, null)) as Iterable<DuaaCategory>
        // Each loaded category becomes one CategoryItem, and the loaded order is kept.
        val categoryItems = loaded.map { CategoryItem(it) }

        // Fixed categories that are always listed after the loaded ones
        val fixedItems = listOf(
            DuaaCategory("ATHKAR_HISN_AL_MUSLIM", context.getString(2131951891)),
            DuaaCategory("DUAA_OF_QURAN_COMPLETION", context.getString(2131951896))
        ).map { CategoryItem(it) }

        // The loaded items and the fixed items go out as two separate lists in one
        // CategoriesState, so an empty load still sends both fixed items.
        viewModel.categories.emit(CategoriesState(categoryItems, fixedItems))
    }
}
