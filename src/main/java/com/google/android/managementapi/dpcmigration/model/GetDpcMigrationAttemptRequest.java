package com.google.android.managementapi.dpcmigration.model;

import androidx.annotation.NonNull;

public abstract class GetDpcMigrationAttemptRequest {
  @NonNull
  public abstract String getName();

  @NonNull
  public abstract Builder toBuilder();

  @NonNull
  public static GetDpcMigrationAttemptRequest getDefaultInstance() {
    return builder().build();
  }

  @NonNull
  public static Builder builder() {
    return new g()
        .setName("");
  }

  /** Builder for {@link GetDpcMigrationAttemptRequest} objects. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setName(@NonNull String value);

    @NonNull
    public abstract GetDpcMigrationAttemptRequest build();
  }
}
