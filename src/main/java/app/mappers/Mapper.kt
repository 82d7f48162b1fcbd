package app.mappers

/**
 * One of the response mappers the object graph hands to PostMapper (binding 70 builds Mapper(17)
 * and Mapper(18)); PostMapper keeps them only as constructor arguments. Written here: nothing in
 * the tree declared it; kind is the graph's tag for which mapper it is.
 */
class Mapper(val kind: Int)
