// Stand-in for the Airbnk lock SDK, which no registry serves.
package com.airbnk.sdk.callback;

public interface IUnlockCallback {
  void onSuccess();

  void onFailed(String error);
}
