/*
 * The activity sends key events through KeyEventDispatcher before its view hierarchy. It holds a
 * LifecycleRegistry, which it sets to CREATED before state is saved, and it injects ReportFragment
 * once the activity is created. Subclasses get the application context through an overridable
 * property.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher as CursorUtil
import androidx.core.view.KeyEventDispatcher.Component as KeyEventHost
import lifecycle.AdRequestOwner
import lifecycle.LifecycleState
import androidx.lifecycle.ReportFragment as StateInjector
import androidx.lifecycle.LifecycleRegistry

// androidx.core.app.ComponentActivity under other names: the key-event dispatcher, lifecycle registry and
// ReportFragment steps of that class.
abstract class BaseActivity: Activity(), AdRequestOwner, KeyEventHost {

	@JvmField
	val lifecycleRegistry = LifecycleRegistry(this)

	/**
	 * Gives KeyEventDispatcher a path into Activity's default dispatch that skips the override
	 * below, so the dispatch does not recurse.
	 */
	public final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
		return super.dispatchKeyEvent(event)
	}

	/**
	 * Listeners reached through the decor view get the event first; if they consume it, normal
	 * dispatch never runs.
	 */
	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		val decor = window.decorView
		
		return CursorUtil.dispatchBeforeHierarchy(decor, event) || CursorUtil.dispatchKeyEvent(
			this,
			decor,
			this,
			event
		)
	}

	/**
	 * Shortcut events skip the dispatcher's main path and fall back to Activity's default
	 * handling.
	 */
	final override fun dispatchKeyShortcutEvent(keyCode: KeyEvent): Boolean {
		val decor = window.decorView
		
		return CursorUtil.dispatchBeforeHierarchy(decor, keyCode)
			|| super.dispatchKeyShortcutEvent(keyCode)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// ReportFragment.Companion.injectIfNeededIn: reads the companion, which initialises the class
		StateInjector.injectIfNeededIn(this)
	}

	override fun onSaveInstanceState(out: Bundle) {
		// The registry is moved to CREATED before the superclass saves state, so anything reading
		// it during the save sees CREATED.
		lifecycleRegistry.currentState = LifecycleState.CREATED
		super.onSaveInstanceState(out)
	}

	/**
	 * Open so subclasses can supply another context; by default it is the application context.
	 */
	open val appContext: Context get() = applicationContext
}
