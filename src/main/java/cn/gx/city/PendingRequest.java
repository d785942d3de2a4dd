package cn.gx.city;

/**
 * A request waiting for its answer, as RequestCallback receives it; it declares nothing itself.
 */
public class PendingRequest<T> {
}
