/*
 * Decides whether two annotation values are equal by visiting the first value to learn its kind,
 * then visiting the second value with a nested visitor, so values of different kinds never match.
 * Nested annotations go to AnnotationMirrorEquivalence, arrays to a pairwise form of this same
 * equivalence, and type values to TypeMirrorUtils.equivalence(). Every other kind compares the
 * unwrapped values with equals(). doHash splits on the same kinds, so values judged equivalent
 * also hash alike. getEquivalence hands out one shared, stateless instance.
 */
package cn.gx.city;

import com.google.common.base.Equivalence;

import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.SimpleAnnotationValueVisitor6;

/**
 * An equivalence relation on annotation values which compares values by kind and content.
 */
public final class AnnotationValueEquivalence {
  /**
   * The relation keeps no state, so one static instance serves every caller.
   */
  private static final Equivalence<AnnotationValue> equivalence =
      new Equivalence<AnnotationValue>() {
        @Override public boolean doEquivalent(AnnotationValue a, AnnotationValue b) {
          return a.accept(new SimpleAnnotationValueVisitor6<Boolean, AnnotationValue>() {
            @Override public Boolean defaultAction(Object a, AnnotationValue b) {
              // Primitives, strings and enum constants are compared with equals().
              return a.equals(b.accept(new SimpleAnnotationValueVisitor6<Object, Void>() {
                @Override public Object defaultAction(Object b, Void p) {
                  return b;
                }
              }, null));
            }
            @Override public Boolean visitAnnotation(
                AnnotationMirror a, AnnotationValue b) {
              // Second dispatch on b: the result is false unless b is also an annotation, whatever
              // a holds.
              return b.accept(new SimpleAnnotationValueVisitor6<Boolean, AnnotationMirror>() {
                @Override public Boolean defaultAction(Object b, AnnotationMirror a) {
                  return false;
                }
                @Override public Boolean visitAnnotation(
                    AnnotationMirror b, AnnotationMirror a) {
                  return AnnotationMirrorEquivalence.getEquivalence().equivalent(b, a);
                }
              }, a);
            }
            @Override public Boolean visitArray(
                List<? extends AnnotationValue> a, AnnotationValue b) {
              return b.accept(
                  new SimpleAnnotationValueVisitor6<Boolean, List<? extends AnnotationValue>>() {
                    @Override public Boolean defaultAction(
                        Object b, List<? extends AnnotationValue> a) {
                      return false;
                    }
                    @Override public Boolean visitArray(
                        List<? extends AnnotationValue> b, List<? extends AnnotationValue> a) {
                      // pairwise() needs equal length and the same order, and it applies this
                      // equivalence to each element, so nested arrays and annotations recurse.
                      return getEquivalence().pairwise().equivalent(b, a);
                    }
                  }, a);
            }
            @Override public Boolean visitType(TypeMirror a, AnnotationValue b) {
              return b.accept(new SimpleAnnotationValueVisitor6<Boolean, TypeMirror>() {
                @Override public Boolean defaultAction(Object b, TypeMirror a) {
                  return false;
                }
                @Override public Boolean visitType(TypeMirror b, TypeMirror a) {
                  return TypeMirrorUtils.equivalence().equivalent(b, a);
                }
              }, a);
            }
          }, b);
        }

        // Equivalence requires equal hashes for equivalent values, so each branch here uses the
        // same delegate as the matching branch in doEquivalent.
        @Override public int doHash(AnnotationValue a) {
          return a.accept(new SimpleAnnotationValueVisitor6<Integer, Void>() {
            @Override public Integer defaultAction(Object a, Void p) {
              // Primitives, strings and enum constants use their own hash code.
              return a.hashCode();
            }

            @Override public Integer visitAnnotation(AnnotationMirror a, Void p) {
              return AnnotationMirrorEquivalence.getEquivalence().hash(a);
            }

            @Override public Integer visitArray(List<? extends AnnotationValue> a, Void p) {
              // Combines the element hashes in order, matching the order-sensitive comparison of
              // arrays.
              return getEquivalence().pairwise().hash(a);
            }

            @Override public Integer visitType(TypeMirror a, Void p) {
              return TypeMirrorUtils.equivalence().hash(a);
            }
          }, null);
        }
      };

  /** Returns an equivalence on annotation values. */
  public static Equivalence<AnnotationValue> getEquivalence() {
    return equivalence;
  }

  /**
   * Holds only static members, so no instances are made.
   */
  private AnnotationValueEquivalence() {}
}
