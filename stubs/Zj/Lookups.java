/*
 * Each method hands its arguments unchanged to one kotlinx-serialization internal function,
 * casting only where that function's signature requires.
 */
package Zj;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PrimitivesKt;

/** kotlinx-serialization's platform lookups (module-internal, published) that b0_2 and i0_2 forward to. */
public final class Lookups {
    private Lookups() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> construct(KClass<?> rootClass, KSerializer<?>[] args) {
        return PlatformKt.constructSerializerForGivenTypeArgs((KClass) rootClass, (KSerializer<Object>[]) args);
    }

    public static KClass<Object> kclass(KType type) {
        return Platform_commonKt.kclass(type);
    }

    public static Void notRegistered(KClass<?> kclass) {
        return Platform_commonKt.serializerNotRegistered(kclass);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> builtin(KClass<?> kclass) {
        return PrimitivesKt.builtinSerializerOrNull((KClass) kclass);
    }
}
