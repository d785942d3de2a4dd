/*
 * Carries an error and its event time so that a notifier can later deliver them to a listener.
 * invoke casts the listener to PlayerEventListener and calls onError.
 */
package cn.gx.city;

public final class ErrorReportInvoker implements ListenerNotifier.ListenerEvent {
    public final PlayerEventListener.EventTime eventTime;
    public final Exception exception;

    public ErrorReportInvoker(final PlayerEventListener.EventTime eventTime, final Exception exception) {
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(final Object o) {
        final PlayerEventListener.EventTime eventTime = this.eventTime;
        final Exception exception = this.exception;
        ((PlayerEventListener) o).onError(eventTime, exception);
    }
}
