package app.io.error

import com.bumptech.glide.c_2

// 网络连接异常
public data class IoNetworkException(
    public val errorMessage: String,
) : c_2()
