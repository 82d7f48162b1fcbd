/*
 * appcompat internals under the minified names app/app/cache/TaggedHolder.kt uses for ActionMenuView's menu-builder
 * callback (TaggedHolder's ActionMenuView tag): f0_2 is a supertype whose members TaggedHolder does not override (it
 * cannot be told from the tree which appcompat interface it is), p_2 is ActionMenuView.OnMenuItemClickListener.
 * v and A are ActionMenuView's package-private mMenuBuilderCallback and mOnMenuItemClickListener, L is Toolbar's
 * mMenuHostHelper, c is that helper's private list of menu providers, N is Toolbar's mOnMenuItemClickListener;
 * they are read by reflection.
 */
package androidx.appcompat.widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuHostHelper
import java.util.concurrent.CopyOnWriteArrayList

interface f0_2

typealias p_2 = ActionMenuView.OnMenuItemClickListener

private fun readField(owner: Any, type: Class<*>, name: String): Any? =
    type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

val ActionMenuView.v: MenuBuilder.Callback?
    get() = readField(this, ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

val ActionMenuView.A: p_2?
    get() = readField(this, ActionMenuView::class.java, "mOnMenuItemClickListener") as p_2?

val Toolbar.L: MenuHostHelper
    get() = readField(this, Toolbar::class.java, "mMenuHostHelper") as MenuHostHelper

val MenuHostHelper.c: CopyOnWriteArrayList<*>
    get() = readField(this, MenuHostHelper::class.java, "mMenuProviders") as CopyOnWriteArrayList<*>

val Toolbar.N: Toolbar.OnMenuItemClickListener?
    get() = readField(this, Toolbar::class.java, "mOnMenuItemClickListener") as Toolbar.OnMenuItemClickListener?
