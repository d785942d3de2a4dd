package cn.gx.city;

// Function taking four arguments.
@FunctionalInterface
public interface p06<T1, T2, T3, T4, R> {

	/**
	 * Unlike the java.util.function types, this may throw any Throwable.
	 */
	R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;
}
