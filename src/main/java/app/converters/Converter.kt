package app.converters

/**
 * The response converter the object graph hands to PostMapper (binding 70 builds Converter(18));
 * PostMapper keeps it only as a constructor argument. Written here: nothing in the tree declared
 * it; kind is the graph's tag for which converter it is.
 */
class Converter(val kind: Int)
