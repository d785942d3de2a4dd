/*
 * Wraps a type mirror as an annotation value for a class literal: visitors receive it through
 * visitType, getValue returns the mirror itself, and toString appends ".class".
 */
package cn.gx.city;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.AnnotationValueVisitor;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/** An {@link AnnotationValue} representing a {@link Class} literal. */
public final class TypeAnnotationValue implements AnnotationValue {
  private final TypeMirror type;

  private TypeAnnotationValue(TypeMirror type) {
    // Only primitive, declared and array kinds pass; any other kind throws, and the message
    // includes both the kind and the type.
    Preconditions.checkArgument(
        type.getKind().isPrimitive()
            || type.getKind().equals(TypeKind.DECLARED)
            || type.getKind().equals(TypeKind.ARRAY),
        "value must be a primitive, array, or declared type, but was %s (%s)",
        type.getKind(),
        type);
    // A declared type is also rejected when the element from TypeElements.asTypeElement reports
    // any type arguments.
    if (type.getKind().equals(TypeKind.DECLARED)) {
      Preconditions.checkArgument(
          TypeElements.asTypeElement(type).getTypeArguments().isEmpty(),
          "value must not be a parameterized type: %s",
          type);
    }
    this.type = type;
  }

  public static AnnotationValue of(TypeMirror type) {
    return new TypeAnnotationValue(type);
  }

  @Override
  public <R, P> R accept(AnnotationValueVisitor<R, P> visitor, P p) {
    return visitor.visitType(getType(), p);
  }

  @Override
  public Object getValue() {
    return getType();
  }

  public TypeMirror getType() {
    return type;
  }

  @Override
  public String toString() {
    return type + ".class";
  }
}
