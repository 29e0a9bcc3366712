// Stand-in for the Airbnk lock SDK, which no registry serves.
package com.airbnk.sdk.callback;

public interface ILockCallback {
  void onSuccess();

  void onFailed(String error);
}
