/*
 * Compose PathBuilder's path commands under the minified names app/verification/social/MultiUseHelper.kt's
 * PathBuilder role adds to its node list (kind 6; the close command is the library's PathNode.Close): two commands
 * of one coordinate (n_2, q_2) and two of two (k, l_2). Which of moveTo/lineTo/horizontal/vertical each one is cannot
 * be read from the tree, and nothing in the app reads the list, so they only hold their coordinates.
 */
package vector

class k(@JvmField val x: Float, @JvmField val y: Float)

class l_2(@JvmField val x: Float, @JvmField val y: Float)

class n_2(@JvmField val value: Float)

class q_2(@JvmField val value: Float)
