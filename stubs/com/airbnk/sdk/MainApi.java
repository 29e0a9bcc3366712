// Stand-in for the Airbnk lock SDK, which no registry serves: one lock, answering on the calling thread.
package com.airbnk.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.airbnk.sdk.callback.IConnectDeviceCallback;
import com.airbnk.sdk.callback.IDeviceStatusCallback;
import com.airbnk.sdk.callback.IGetDeviceVoltageCallback;
import com.airbnk.sdk.callback.ILockCallback;
import com.airbnk.sdk.callback.IUnlockCallback;

public class MainApi {

  private final String snInfo;
  private final String sdkKey;
  private boolean connected = false;

  public MainApi(Activity activity, String snInfo, String sdkKey) {
    this.snInfo = snInfo;
    this.sdkKey = sdkKey;
  }

  public void connect(IConnectDeviceCallback callback, IDeviceStatusCallback statusCallback) {
    if (TextUtils.isEmpty(snInfo) || TextUtils.isEmpty(sdkKey)) {
      callback.onFailed("snInfo and sdkKey are required");
      return;
    }
    connected = true;
    callback.onSuccess();
  }

  public void disconnect() {
    connected = false;
  }

  public void lock(String sn, ILockCallback callback) {
    String refusal = refusal(sn);
    if (refusal == null) {
      callback.onSuccess();
    } else {
      callback.onFailed(refusal);
    }
  }

  public void unlock(String sn, IUnlockCallback callback) {
    String refusal = refusal(sn);
    if (refusal == null) {
      callback.onSuccess();
    } else {
      callback.onFailed(refusal);
    }
  }

  public void getDeviceVoltage(String sn, IGetDeviceVoltageCallback callback) {
    String refusal = refusal(sn);
    if (refusal == null) {
      callback.voltage(Integer.getInteger("airbnk.voltage", 1));
    } else {
      callback.onFailed(refusal);
    }
  }

  private String refusal(String sn) {
    if (!connected) {
      return "not connected";
    }
    return snInfo.equals(sn) ? null : "no lock " + sn;
  }
}
