package app.ports

/**
 * 产生特定范围随机数
 */
val RequestCodeGenerator = { kotlin.random.Random.nextInt(2147418112) + 65536 }
