package unnamed;

/**
 * Holds a float constant; the type comes from the module's built-ins rather than being stored.
 */
public final class FloatValue extends ConstantValue<Float> {
    public FloatValue(float f) {
        super(f);
    }

    @Override
    public KotlinBound getType(ModuleDescriptor module) {
        dt.b(module, "module");
        KotlinBound kotlinBound = module.getBuiltIns().getFloatType();
        dt.a(kotlinBound, "module.builtIns.floatType");
        return kotlinBound;
    }

    @Override
    public String toString() {
        // Prints the value with ".toFloat()" appended, so 1.5f prints as "1.5.toFloat()".
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
