package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import input.CursorUtil
import keys.KeyEventHost
import lifecycle.AdRequestOwner
import lifecycle.LifecycleDefaults
import lifecycle.LifecycleState
import lifecycle.StateInjector
import lifecycle.StateRegistry

abstract class BaseActivity: Activity(), AdRequestOwner, KeyEventHost {

	@JvmField
	val lifecycleRegistry = StateRegistry(this)

	/**
	 * Calls the platform dispatch directly, skipping the CursorUtil steps that dispatchKeyEvent
	 * below adds.
	 */
	public final override fun dispatchKeyEventCompat(event: KeyEvent): Boolean {
		return super.dispatchKeyEvent(event)
	}

	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		val decor = window.decorView
		
		// When preDispatch returns true the event counts as consumed and dispatch is never called.
		return CursorUtil.preDispatch(decor, event) || CursorUtil.dispatch(
			this,
			decor,
			this,
			event
		)
	}

	final override fun dispatchKeyShortcutEvent(keyCode: KeyEvent): Boolean {
		val decor = window.decorView
		
		return CursorUtil.preDispatch(decor, keyCode)
			|| super.dispatchKeyShortcutEvent(keyCode)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// read only so that the class gets initialised
		LifecycleDefaults.level
		StateInjector.install(this)
	}

	override fun onSaveInstanceState(out: Bundle) {
		// The registry is moved back to CREATED before the framework saves state.
		lifecycleRegistry.moveTo(LifecycleState.CREATED)
		super.onSaveInstanceState(out)
	}

	open val appContext: Context get() = applicationContext
}
