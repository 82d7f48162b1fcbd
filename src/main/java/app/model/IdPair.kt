package app.model

/**
 * Two ids read from one query row (the first and second column, each narrowed to Int), as
 * MultiActionLambda case 3 builds them: the pair list of an id-list lookup.
 */
data class IdPair(val first: Int, val second: Int)
