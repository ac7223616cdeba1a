/*
 * Bundles a name resolver, a class protobuf message, a metadata binary version and a source
 * element into one immutable value. The constructor rejects null for each of the four. Equality,
 * hashing and the text form all read the same four fields in the same order, so two instances are
 * equal exactly when every pair of matching fields is equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public final class ClassData {
    private final NameResolver nameResolver;
    private final ProtoBuf.Class classProto;
    private final BinaryVersion metadataVersion;
    private final SourceElement sourceElement;

    /**
     * Each argument goes through Intrinsics.checkParameterIsNotNull before it is stored, so a null
     * argument throws and no half-filled instance is created.
     */
    public ClassData(NameResolver nameResolver, ProtoBuf.Class classProto, BinaryVersion metadataVersion, SourceElement sourceElement) {
        Intrinsics.checkParameterIsNotNull(nameResolver, "nameResolver");
        Intrinsics.checkParameterIsNotNull(classProto, "classProto");
        Intrinsics.checkParameterIsNotNull(metadataVersion, "metadataVersion");
        Intrinsics.checkParameterIsNotNull(sourceElement, "sourceElement");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final NameResolver getNameResolver() {
        return nameResolver;
    }

    public final ProtoBuf.Class getClassProto() {
        return classProto;
    }

    public final BinaryVersion getMetadataVersion() {
        return metadataVersion;
    }

    public final SourceElement getSourceElement() {
        return sourceElement;
    }

    @Override
    public boolean equals(Object object) {
        // An instance compared with itself skips the field checks and returns true.
        if (this != object) {
            if (object instanceof ClassData) {
                ClassData other = (ClassData) object;
                // Fields are compared pairwise through Intrinsics.areEqual, and the first mismatch
                // stops the chain.
                if (Intrinsics.areEqual(nameResolver, other.nameResolver) && Intrinsics.areEqual(classProto, other.classProto) && Intrinsics.areEqual(metadataVersion, other.metadataVersion) && Intrinsics.areEqual(sourceElement, other.sourceElement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NameResolver nameResolver = this.nameResolver;
        // The hash is ((h1 * 31 + h2) * 31 + h3) * 31 + h4 with int overflow wrapping. For field
        // hashes 1, 2, 3 and 4 that gives 33, then 1026, then 31810.
        int result = (nameResolver != null ? nameResolver.hashCode() : 0) * 31;
        ProtoBuf.Class classProto = this.classProto;
        int result1 = (result + (classProto != null ? classProto.hashCode() : 0)) * 31;
        BinaryVersion metadataVersion = this.metadataVersion;
        int result2 = (result1 + (metadataVersion != null ? metadataVersion.hashCode() : 0)) * 31;
        SourceElement sourceElement = this.sourceElement;
        return result2 + (sourceElement != null ? sourceElement.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each field is printed through its own toString, so the output is only as detailed as
        // those types make it.
        return "ClassData(nameResolver=" + nameResolver + ", classProto=" + classProto + ", metadataVersion=" + metadataVersion + ", sourceElement=" + sourceElement + ")";
    }
}
