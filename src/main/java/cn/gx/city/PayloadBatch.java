/*
 * AutoValue value type holding a batch of payload items and an optional byte array, built through
 * the generated builder; create sets just the items, leaving the bytes null.
 */
package cn.gx.city;

@AutoValue
public abstract class PayloadBatch {

  public static PayloadBatch create(Iterable<Payload> items) {
    return builder().setItems(items).build();
  }

  public static PayloadBatch.Builder builder() {
    return new AutoValue_PayloadBatch.Builder();
  }

  public abstract Iterable<Payload> getItems();

  @Nullable
  public abstract byte[] getPayload();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setItems(Iterable<Payload> payloads);

    public abstract Builder setPayload(@Nullable byte[] bytes);

    public abstract PayloadBatch build();
  }


}
