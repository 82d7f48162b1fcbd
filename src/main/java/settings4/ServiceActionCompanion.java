package settings4;

/**
 * The (empty) Kotlin companion object of {@link ServiceAction}; it holds no members.
 */
public final class ServiceActionCompanion {
}
