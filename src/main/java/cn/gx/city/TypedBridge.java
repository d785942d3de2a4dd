package cn.gx.city;

/**
 * Combines {@link TypedContract} and {@link MarkerContract} for a specific type.
 *
 * @param <T> type of argument
 */
public interface TypedBridge<T> extends TypedContract<T>, MarkerContract {

}
