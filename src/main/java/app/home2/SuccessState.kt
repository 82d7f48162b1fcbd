/*
 * Success variant of MimeTraState, carrying the loaded MimeTra entities.
 */
package app.home2

import com.caltavik.mimetra.data.model.MimeTraEntity

data class SuccessState(val mimeTra: List<MimeTraEntity>) : MimeTraState()
