// Stand-in for the Airbnk lock SDK, which no registry serves.
package com.airbnk.sdk.callback;

public interface IGetDeviceVoltageCallback {
  void onFailed(String error);

  void voltage(int voltage);
}
