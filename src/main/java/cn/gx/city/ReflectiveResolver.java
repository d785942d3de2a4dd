/*
 * Resolves a member for a class by asking five strategies in a fixed order and returning the first
 * non-null result. The lenient flag picks which fallback strategy is used.
 */
package cn.gx.city;

import java.util.Arrays;
import java.util.List;

public class ReflectiveResolver extends ResolverBase {
    private final boolean lenient;

    public ReflectiveResolver(boolean lenient) {
        this.lenient = lenient;
    }

    @Override
    public ResolvedMember resolve(Class<?> type) throws Throwable {
        // The strategies are built fresh on each call. Because the fallback comes before the
        // method and accessor strategies, any fallback hit means those two are never asked.
        List<ResolverBase> strategies = Arrays.asList(
                createConstructorStrategy(),
                createFieldStrategy(),
                createFallbackStrategy(),
                createMethodStrategy(),
                createAccessorStrategy()
        );


        for (ResolverBase current : strategies) {
            ResolvedMember member = current.resolveMember(type);
            if (member != null) {
                return member;
            }
        }

        // Null means that no strategy matched.
        return null;
    }

    public FieldResolver createFieldStrategy() {
        // The field strategy is the only one given a reference to this resolver.
        return new FieldResolver(this);
    }

    public ConstructorResolver createConstructorStrategy() {
        return new ConstructorResolver();
    }

    public MethodResolver createMethodStrategy() {
        return new MethodResolver();
    }

    public AccessorResolver createAccessorStrategy() {
        return new AccessorResolver();
    }

    public ResolverBase createFallbackStrategy() {
        // Lenient uses the primary fallback; otherwise the secondary one is used.
        if (this.lenient) {
            return new PrimaryFallbackResolver();
        } else {
            return new SecondaryFallbackResolver();
        }
    }
}
