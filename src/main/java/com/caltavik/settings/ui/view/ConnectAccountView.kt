/*
 * Draws a Facebook and a Google login button that report 0 or 1 to the listener bind sets, and
 * adds a trailing icon to the badge text. When bind gets a linked social account, both buttons
 * stop taking clicks, the linked provider's button shows a fixed string and the other one is
 * hidden.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ButtonBarBinding
import com.huawei.agconnect.crash.internal.f_2
import auth.social.SocialAccount
import ui.span.IconSpan
import app.util3.AppUtils

// view_connect_account's two buttons, in layout order (DataBinderMapperImpl): Facebook (0), then Google (1).
private val ButtonBarBinding.btnLoginFacebook get() = positiveButton
private val ButtonBarBinding.btnLoginGoogle get() = negativeButton

internal class ConnectAccountView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val binding: ButtonBarBinding
    var accountListener: ((Int) -> Unit)? = null

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                2131558707, this, true
            )
        // Appends an icon span after the badge text
        val badgeView = binding.badgeView
        // The icon is 18dp square and spans the last of the two appended spaces: for badge text
        // "New" the builder holds "New  ", length 5, so start is 4 and end is 5.
        val size = AppUtils.dpToPx(18)
        val string = badgeView.text?.run {
            this
        } ?: ""
        val builder = StringBuilder(string)
        val spannedString = builder.apply {
            append("  ")
        }
        val spannableString = f_2(spannedString)
        val iconSpan = IconSpan(badgeView.context, size, size)
        var start = builder.length - 1
        var end = builder.length
        val spannable = spannableString.b as SpannableStringBuilder
        if ("".isNotBlank()) {
            start = spannable.indexOf("")
            end = spannable.indexOf("") + 0
        }
        f_2.k(spannableString, iconSpan, start, end)
        badgeView.text = spannable
        // Until bind runs the listener is null, so clicks do nothing.
        binding.btnLoginFacebook.setOnClickListener { v: View? ->
            accountListener?.invoke(0)
        }
        binding.btnLoginGoogle.setOnClickListener { v: View? ->
            accountListener?.invoke(1)
        }
    }

    fun bind(
        l: (Int) -> Unit,
        socialAccount: SocialAccount?
    ) {
        this.accountListener = l
        // A null account leaves the buttons as they are, so it does not undo an earlier setup.
        socialAccount?.run {
            setupSocialAccount(this)
        }
    }

    private fun setupSocialAccount(socialAccount: SocialAccount) {
        // These run after init's setOnClickListener calls, which make the buttons clickable, so
        // the false holds. A provider name outside the two cases leaves both buttons visible with
        // their text, but unclickable.
        binding.btnLoginFacebook.isClickable = false
        binding.btnLoginGoogle.isClickable = false
        val filledWithDots = context.getString(2131951880)
        when (socialAccount.providerName) {
            "facebook" -> {
                binding.btnLoginFacebook.text = filledWithDots
                binding.btnLoginGoogle.visibility = View.GONE
            }

            "google" -> {
                binding.btnLoginGoogle.text = filledWithDots
                binding.btnLoginFacebook.visibility = View.GONE
            }
        }
    }
}
