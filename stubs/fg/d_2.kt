package fg

/** Stand-in for a UXCam SDK settings callback (minified name); only passed along. */
open class d_2
