package com.caltavik.sharedui.utils;

import app.util5.c_2;

/**
 * Declares no members of its own, so all behaviour comes from c_2.
 */
public final class MyAppGlideModule extends c_2 {
}
