package cn.gx.city;

/**
 * The answer (or error) of a request, as RequestCallback receives it; it declares nothing itself.
 */
public class RequestToken {
}
