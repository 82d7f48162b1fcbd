/*
 * Shows the current user's account details as settings rows and lets the user edit gender and date
 * of birth. onViewCreated submits the rows from refreshItems straight away, then starts profile
 * loading in lifecycleScope. Indicator taps open a gender popup that ends in updateGender, or a
 * date picker whose result goes to AccountDateSetListener. Tapping the verification row of an
 * unverified user opens the verify-account screen modally. The indicator types and the redirect
 * string set in refreshItems must match the values the handlers check.
 */
package com.caltavik.settings.ui.screen.account

import account.profile.AccountDateSetListener
import account.profile.AccountSettingsViewModel
import account.profile.LoadProfileCoroutine
import account.profile.UpdateDobCoroutine
import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.profile.ProfileAnalyticsManager
import args.FragmentArgs
import app.binding.RefreshableRecyclerBinding
import app.inject.Provider2
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as MultiTypeDispatcher
import app.navigation.openFragment
import app.session3.UserSessionManager
import app.settings.items.ItemState
import app.settings.items.SettingsIndicator
import screen.FragmentNavigator as ScreenInvoker
import profile.Gender
import theme.ThemeUtils as ThemeColors
import androidx.appcompat.widget.PopupMenu as MultiPopupMenu
import android.view.MenuItem
import com.caltavik.settings.R
import com.caltavik.settings.ui.screen.verification.VerifyAccountFragment
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import com.huawei.agconnect.crash.internal.f_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings4.DateTimeFormat
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The span builder colours a part under j; ThemeUtils resolves a theme colour under resolveThemeColor.
private fun f_2.g(color: Int, part: String) = j(color, part)
private fun ThemeColors.resolveColor(context: android.content.Context, attr: Int) = resolveThemeColor(context, attr)

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    val viewModel: AccountSettingsViewModel by viewModels()
    // Set in onCreateView. getRecyclerView reads it during the base onViewCreated, which the
    // fragment lifecycle runs afterwards.
    lateinit var binding: RefreshableRecyclerBinding

    @Inject
    lateinit var appSessionManager: Provider2<UserSessionManager>
    @Inject
    lateinit var profileAnalyticsManager: Provider2<ProfileAnalyticsManager>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131558485, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super runs first, so the recycler already has its adapter. The first rows reflect
        // whatever user the session holds at this moment.
        refreshItems()
        // The coroutine receives this fragment and is cancelled along with the fragment's
        // lifecycle scope.
        lifecycleScope.launch(block = LoadProfileCoroutine(this@AccountSettingsFragment))
    }

    override fun onItemSelected(item: ItemState) {
        // Only the row of an unverified user carries this redirect, and "NONE" or any other value
        // does nothing. The helper is cast to the navigator, so a different type throws here.
        if (item.clickRedirectTo == "PROFILE_VERIFY_ACCOUNT") {
            (helperLazy.value as ScreenInvoker).openFragment(
                screen = VerifyAccountFragment().apply {
                    arguments = FragmentArgs.newArgs()
                },
                isModal = true
            )
        }
    }

    override fun onIndicatorClicked(view: View, item: ItemState) {
        // Indicator type 1 opens the gender picker, type 2 the date of birth picker
        when (item.indicator.type) {
            1 -> {
                // The popup is anchored to the tapped indicator view, and the chosen entry goes to
                // handleGenderPopupSelection.
                MultiPopupMenu(requireContext(), view).apply {
                    setOnMenuItemClickListener(MultiTypeDispatcher { handleGenderPopupSelection(it) })
                    inflate(R.menu.menu_gender)
                    show()
                }
            }
            2 -> {
                val calendar = Calendar.getInstance()
                val format: DateFormat = SimpleDateFormat(DateTimeFormat.DATE_DD_MM_YYYY.getFormat(), Locale.getDefault())
                var date = Date()
                try {
                    // The picker starts from this fixed string, not from the user's dob. If the
                    // pattern reads it as day, month, year, the picker opens on year 2000, month
                    // 0, day 1, because Calendar.MONTH is zero-based just as DatePickerDialog
                    // expects. If parsing throws or returns null, the date stays at the current
                    // time.
                    date = format.parse("01/01/2000") ?: Date()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                calendar.timeInMillis = date.time
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                // The chosen date is delivered to AccountDateSetListener, which is built with this
                // fragment.
                val dialog = DatePickerDialog(requireContext(), AccountDateSetListener(this), year, month, dayOfMonth)

                dialog.show()
            }
        }
    }

    fun refreshItems() {
        val model = viewModel
        val context = requireContext()
        // The user is read through the view model's session manager, while updateGender uses the
        // fragment's injected one.
        val user = model.appSessionManager.get().getCurrentUser()
        // With no current user the adapter receives an empty list, so the screen shows no rows.
        val items: List<ItemState> = if (user == null) {
            emptyList()
        } else {
            // Missing fields appear as empty descriptions instead of null.
            val name = user.name ?: ""
            val email = user.email ?: ""
            val dob = user.dob ?: ""
            // The when covers all three Gender values, so each one maps to exactly one string. A
            // null gender gives "".
            val genderText = user.gender?.let {
                context.getString(
                    when (it) {
                        Gender.DEFAULT_GENDER -> 2131952093
                        Gender.MALE -> 2131952024
                        Gender.FEMALE -> 2131951954
                    }
                )
            } ?: ""
            val verificationStatus: SpannableStringBuilder
            // An unverified user sees the whole status text coloured. A verified user gets the
            // formatted text with only the account name coloured and made bold.
            if (!user.isConsideredVerified()) {
                val text = context.getString(2131951877)
                val spanBuilder = f_2(text)
                spanBuilder.g(ContextCompat.getColor(context, 2131100518), text)
                verificationStatus = spanBuilder.b as SpannableStringBuilder
            } else {
                val accountName = user.socialAccount?.displayName ?: ""
                val text = context.getString(2131951881, accountName)
                val spanBuilder = f_2(text)
                spanBuilder.g(ThemeColors.resolveColor(context, 2130969975), accountName)
                verificationStatus = spanBuilder.b as SpannableStringBuilder
                // indexOf finds the first occurrence of the name. For example, a name starting at
                // index 14 with length 5 gives a bold span from 14 to 19. An empty name gives
                // indexOf 0 and an empty 0..0 span.
                val start = verificationStatus.indexOf(accountName)
                val end = accountName.length + verificationStatus.indexOf(accountName)
                f_2.k(spanBuilder, StyleSpan(Typeface.BOLD), start, end)
            }
            // The trailing 1 and 2 in the indicators match the cases in onIndicatorClicked, and
            // the redirect string matches onItemSelected, so changing one side means changing the
            // other.
            listOf(
                ItemState().setTitle(2131952054).setDescription(name),
                ItemState().setTitle(2131951946).setDescription(email),
                ItemState().setTitle(2131951961).setDescription(genderText)
                    .setIndicator(SettingsIndicator(2131231055, true, 1)),
                ItemState().setTitle(2131951943).setDescription(dob)
                    .setIndicator(SettingsIndicator(2131231055, true, 2)),
                ItemState().setTitle(2131951879).setDescription(verificationStatus)
                    .setClickRedirectTo(if (user.isConsideredVerified()) "NONE" else "PROFILE_VERIFY_ACCOUNT")
            )
        }
        // Each call rebuilds every row from the session user and submits the full list.
        getAdapter().submitItems(items, null)
    }

    fun updateGender(gender: Gender) {
        // With no current user, nothing is logged or launched. Otherwise a copy carrying the new
        // gender goes to the coroutine, and the session's own user object is left untouched here.
        appSessionManager.get().getCurrentUser()?.copy(gender = gender)?.let {
            val analytics = profileAnalyticsManager.get()
            val bundle = Bundle()
            // The event carries the enum name, for example "MALE".
            bundle.putString("gender", gender.name)
            analytics.logEvent(bundle, "action_set_gender")
            lifecycleScope.launch(block = UpdateDobCoroutine(this@AccountSettingsFragment, it))
        }
    }

    private fun handleGenderPopupSelection(action: MenuItem): Boolean {
        // Any menu id other than the two known ones maps to DEFAULT_GENDER.
        val gender = when (action.itemId) {
            R.id.action_male -> Gender.MALE
            R.id.action_female -> Gender.FEMALE
            else -> Gender.DEFAULT_GENDER
        }
        updateGender(gender)
        // Returning true tells PopupMenu that the click was handled.
        return true
    }

    override fun getRecyclerView(): AppRecyclerView = binding.recyclerView
}
