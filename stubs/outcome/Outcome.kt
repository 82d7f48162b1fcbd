package outcome

/** Stand-in for the boxed kotlin.Result the serializer cache stores: the value or failure as given. */
class Outcome(@JvmField val value: Any?)
