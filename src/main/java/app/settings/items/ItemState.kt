package app.settings.items

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Settings Item State
 *
 * @property [titleRes] Item title (takes precedence over titleText when set)
 * @property [titleText] Item title text (used when titleRes is not set)
 * @property [descriptionRes] Item description (takes precedence over descriptionText when set)
 * @property [descriptionText] Item description text (used when descriptionRes is not set)
 * @property [switchState] Switch state for the item
 * @property [indicatorState] Indicator state for the item
 * @property [clickRedirectTo] Explain what should happen when clicking the item
 * @property [isHideBackground] Whether the item background is hidden
 * */
class ItemState : ListItem {

  override val viewHolderContract: ViewHolderContract = ItemStateContract

  @StringRes
  private var descriptionRes: Int? = null
  private var descriptionText: CharSequence? = null
  @StringRes
  private var titleRes: Int? = null
  private var titleText: CharSequence? = null
  private var switchState = SettingsSwitch()
  private var indicatorState = SettingsIndicator(2131231027, false, null)
  /**
   * "NONE" means no redirect; isShowIndicator compares against this exact string.
   */
  private var clickRedirect: String = "NONE"
  var isHideBackground: Boolean = false
  private var iconResource: Int? = null

  /**
   * @return Return the item ready title for binding process
   * */
  fun getReadyTitle(context: Context): CharSequence = titleRes?.let(context::getString) ?: titleText ?: ""

  /**
   * @return return the item ready description for binding process
   * */
  fun getDescription(context: Context): CharSequence = descriptionRes?.let(context::getString) ?: descriptionText ?: ""

  /**
   * Precedence is titleRes, titleText, descriptionText, then descriptionRes. Example: titleRes 7
   * gives "7". Items with no title or description all share "", so updateItemInList would replace
   * the first such entry.
   */
  override fun itemUniqueIdentifier(): String = when {
    titleRes != null -> titleRes
    titleText != null -> titleText
    descriptionText != null -> descriptionText
    descriptionRes != null -> descriptionRes
    else -> ""
  }.toString()

  /**
   * titleText is kept; the resource id wins in getReadyTitle while both are set.
   */
  fun setTitle(@StringRes title: Int) = apply {
    this.titleRes = title
  }

  fun setTitle(title: CharSequence?) = apply {
    this.titleText = title
    // A null text also clears titleRes, so setTitle(null) leaves no title. A non-null text keeps
    // any existing titleRes, which still takes precedence.
    this.titleRes = if (title == null) null else this.titleRes
  }

  fun setDescription(@StringRes description: Int) = apply {
    this.descriptionRes = description
  }

  fun setDescription(description: CharSequence?) = apply {
    this.descriptionText = description
    // Same rule as setTitle: null clears both description sources, while a non-null text leaves an
    // existing descriptionRes winning.
    this.descriptionRes = if (description == null) null else this.descriptionRes
  }

  fun setSwitch(switch: SettingsSwitch) = apply {
    this.switchState = switch
  }

  val switch: SettingsSwitch
    get() = switchState

  fun setIndicator(indicator: SettingsIndicator) = apply {
    this.indicatorState = indicator
  }

  val indicator: SettingsIndicator
    get() = indicatorState

  fun setClickRedirectTo(redirect: String) = apply {
    this.clickRedirect = redirect
  }

  val clickRedirectTo: String
    get() = clickRedirect

  /**
   * @property [isShowIndicator] check if the item has indicator view
   * */
  val isShowIndicator: Boolean
    get() = if (!switchState.isEnable) {
      // With the switch off, any redirect other than "NONE" shows the indicator. With the switch
      // on, only indicatorState.isEnable counts.
      clickRedirect != "NONE" || indicatorState.isEnable
    } else {
      indicatorState.isEnable
    }

  /**
   * @property [isItemClickable] check if you can click the item or not
   * */
  val isItemClickable: Boolean
    get() = isShowIndicator && !indicatorState.isEnable

  override fun areContentsTheSame(newItem: ListItem): Boolean = false

  fun setIcon(@DrawableRes iconRes: Int): ItemState = apply {
    this.iconResource = iconRes
  }

  /**
   * @return Icon resource id if set
   * */
  fun getIconRes(): Int? = iconResource
}
