/*
 * Receives the outcome of a pending request: success with its token and result, or failure with an
 * error token.
 */
package cn.gx.city;

public interface RequestCallback {
    void onSuccess(PendingRequest<?> request, RequestToken response, RequestResult<?> responseInfo);

    void onFailure(PendingRequest<?> request, RequestToken error);
}
