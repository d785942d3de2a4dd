/*
 * Value object for one batch of log requests. It rejects a null list. The list is encoded under
 * the field name logRequest. Equality and hashing depend only on that list.
 */
package cn.gx.city;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequest extends BatchedLogRequestBase {

  private final List<LogRequest> logRequests;

  /**
   * The list is stored as given, so getLogRequests never returns null.
   */
  public BatchedLogRequest(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  @Encodable.Field(name = "logRequest")
  @NonNull
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BatchedLogRequestBase with an equal list counts as equal, not only this class.
    if (o instanceof BatchedLogRequestBase) {
      BatchedLogRequestBase that = (BatchedLogRequestBase) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs in the list's hash. An empty list, whose hash
    // is 1, gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.logRequests.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return StringHelper.newBuilderFromString("BatchedLogRequest{")
        .append("logRequests=")
        .append(logRequests)
        .append("}")
        .toString();
  }

}
