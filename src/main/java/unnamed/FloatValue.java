/*
 * Wraps a float as a constant value that is typed as the built-in Float of whatever module is
 * asked. It prints as the number followed by ".toFloat()".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class FloatValue extends ConstantValue<Float> {
    public FloatValue(float f) {
        super(f);
    }

    @Override
    public SimpleType getType(ModuleDescriptor module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        // The type is looked up on each call from the module passed in, so the same value reports
        // the Float type of that module's built-ins.
        SimpleType floatType = module.getBuiltIns().getFloatType();
        Intrinsics.checkExpressionValueIsNotNull(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    public String toString() {
        // For example, 1.5f prints as "1.5.toFloat()".
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
