/*
 * Wraps one reflected Field, rejecting null at construction, and forwards annotation, type,
 * generic type, name, declaring-class and modifier queries to it; toString gives the field's own
 * text.
 */
package cn.gx.city;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class FieldInfo {

    private final Field  field;

    public FieldInfo(Field field) {
        super();
        Objects.requireNonNull(field);
        this.field = field;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return field.getAnnotation(annotationClass);
    }

    public Collection<Annotation> getAnnotations() {
        Annotation[] item = field.getAnnotations();
        // Arrays.asList returns a fixed-size list, so add or remove calls on the result throw
        // UnsupportedOperationException.
        return Arrays.asList(item);
    }

    public Class<?> getType() {
        return field.getType();
    }

    public Type getGenericType() {
        return field.getGenericType();
    }

    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    public String getName() {
        return field.getName();
    }

    /**
     * True when any bit of flags is set, not all of them: Modifier.STATIC | Modifier.FINAL matches
     * a field that is only static.
     */
    public boolean hasModifier(int flags) {
        return (field.getModifiers() & flags) != 0;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
