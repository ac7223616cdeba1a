/*
 * A type-only annotation holding two string arrays and an int array, all empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/**
 * Kotlin-style class facts kept from the original build (d1, d2, mv). Nothing reads them at run
 * time; this is deliberately not kotlin.Metadata, so Kotlin tools treat these classes as Java.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Metadata {
    String[] d1() default {};

    String[] d2() default {};

    int[] mv() default {};
}
