package cn.gx.city;

/**
 * The result details of a request, as RequestCallback receives them; it declares nothing itself.
 */
public class RequestResult<T> {
}
