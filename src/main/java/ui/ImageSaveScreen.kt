package ui

import android.content.Context

/**
 * A screen that saves an image and reports the result (written here: SwitchLambda case 1, the save callback,
 * casts its target to it and nothing declared it): the callback shows "Image Saved Successfully: <result>" as a
 * short toast in the screen's context.
 */
interface ImageSaveScreen {
    val context: Context?
}
