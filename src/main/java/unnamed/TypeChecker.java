/*
 * Provides one shared instance that reports whether a type has a not-null supertype. matchesType
 * first reduces a flexible type to its lower bound. It then passes that type to
 * AbstractNullabilityChecker with a new type-checker state from the classic type system context
 * and the LowerIfFlexible supertypes policy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.AbstractNullabilityChecker;
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;

public final class TypeChecker {
    public static final TypeChecker instance = new TypeChecker();

    private TypeChecker() {
    }

    public final boolean matchesType(UnwrappedType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return AbstractNullabilityChecker.INSTANCE.hasNotNullSupertype(SimpleClassicTypeSystemContext.INSTANCE.newTypeCheckerState(false, true, false), FlexibleTypesKt.lowerIfFlexible(type), TypeCheckerState.SupertypesPolicy.LowerIfFlexible.INSTANCE);
    }
}
