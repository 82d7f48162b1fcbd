package app.ports

/**
 * 产生特定范围随机数
 */
val RequestCodeGenerator = { Cj.e_2.b.e().nextInt(2147418112) + 65536 }
