package app.io.error

import com.bumptech.glide.c_2

/**
 * 请求被取消异常
 */
public data class IoCanceledException(
   public val errorMessage: String,
) : c_2()
