package unnamed;

public final class TypeChecker {
    public static final TypeChecker instance = new TypeChecker();

    /**
     * The private constructor makes instance the only one, shared by all callers.
     */
    private TypeChecker() {
    }

    public final boolean matchesType(UnwrappedType type) {
        dt.b(type, "type");
        return NullabilityCheck.INSTANCE.check(TypeCheckContext.Factory.create(false, true), TypeConversions.convert(type), TypeCheckState.Policy.Default.INSTANCE);
    }
}
