// Stand-in for Firebase JobDispatcher (not served by any reachable registry): a job description.
// Constraints, lifetime and trigger are accepted but not enforced; jobs run at once.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public final class Job {

  final String tag;
  final Class<? extends JobService> service;
  final Bundle extras;

  private Job(Builder builder) {
    this.tag = builder.tag;
    this.service = builder.service;
    this.extras = builder.extras;
  }

  public static final class Builder {
    private String tag;
    private Class<? extends JobService> service;
    private Bundle extras;

    Builder() {
    }

    public Builder setConstraints(int constraints) {
      return this;
    }

    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder setLifetime(int lifetime) {
      return this;
    }

    public Builder setService(Class<? extends JobService> service) {
      this.service = service;
      return this;
    }

    public Builder setTrigger(Trigger trigger) {
      return this;
    }

    public Builder setExtras(Bundle extras) {
      this.extras = extras;
      return this;
    }

    public Job build() {
      // No validation here: a missing tag or service is accepted, where the library's build()
      // throws.
      return new Job(this);
    }
  }
}
