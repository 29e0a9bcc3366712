/*
 * Wraps one lock SDK session for the React Native bridge. connect builds a MainApi from the serial
 * info and key, and its success callback marks the session connected and then asks for a voltage
 * reading. Lock, unlock and voltage requests go through that same MainApi and return at once,
 * doing nothing, while the connected flag is false. Results arrive in SDK callbacks that only
 * print to standard output or store the reading. Callers therefore learn the outcome later,
 * through getIsConnected and getLockVoltage, rather than from the command itself.
 */
package com.org.apartsharing;

import com.airbnk.sdk.MainApi;
import com.airbnk.sdk.callback.IConnectDeviceCallback;
import com.airbnk.sdk.callback.IDeviceStatusCallback;
import com.airbnk.sdk.callback.IGetDeviceVoltageCallback;
import com.airbnk.sdk.callback.ILockCallback;
import com.airbnk.sdk.callback.IUnlockCallback;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;

public class AirbnkManager {

  private ReactContext context;
  private static AirbnkManager instance;
  /**
   * Holds -1 until a voltage reading arrives after a successful connect; getLockVoltage reports
   * this cached value.
   */
  private Integer voltage = -1;
  private MainApi mainApi;

  private static final String TAG = "LockLib";

  private boolean isConnected = false;
  AirbnkManager(ReactContext context) { this.context = context; }

  /**
   * Creates a MainApi without connecting, and leaves the connected flag as it was.
   */
  public void init(String snInfo, String sdkKey) { mainApi = new MainApi(context.getCurrentActivity(), snInfo, sdkKey); }

  public void disconnect() {
    if (mainApi != null) {
      mainApi.disconnect();
      isConnected = false;
    }
  }

  public void connect(String snInfo, String sdkKey) {
    System.out.println("connect start");
    // Each connect closes and replaces the previous MainApi.
    disconnect();
    mainApi = new MainApi(context.getCurrentActivity(), snInfo, sdkKey);
    mainApi.connect(
      new IConnectDeviceCallback() {
        @Override
        public void onSuccess() {
          isConnected = true;
          System.out.println("connect success");
          // The flag is set first because getVoltage returns early while it is false.
          getVoltage(snInfo);
        }

        @Override
        public void onFailed(String errorMsg) {
          isConnected = false;
          System.out.println("connect error " + errorMsg);
        }
      }, new IDeviceStatusCallback() {
        @Override
        public void states(int i) {

        }
      }
    );
  }

  public void unlock(String snInfo) {
    if (!isConnected) { return; }
    mainApi.unlock(snInfo, new IUnlockCallback() {
      @Override
      public void onSuccess() {
        System.out.println("unlock" + snInfo);
      }

      @Override
      public void onFailed(String s) {
        System.out.println("unlock error " + s);
      }
    });
  }

  public void getIsConnected(Callback callback) {
    // Reports the flag as last set by connect or disconnect, not a fresh check.
    callback.invoke(isConnected);
  }

  public void getLockVoltage(Callback callback) {
    callback.invoke(voltage);
  }

  public void getVoltage(String snInfo) {
    if (!isConnected) { return; }
    mainApi.getDeviceVoltage(snInfo, new IGetDeviceVoltageCallback() {
      @Override
      public void onFailed(String error) {
        System.out.println("VOLTAGE ERROR" + error);
      }
      @Override
      public void voltage(int voltageReceived) {
        System.out.println("VOLTAGE " + voltageReceived);
        // Stores the reading subtracted from 3, so a reported 1 is kept as 2 and a reported 0 as
        // 3.
        voltage = 3 - voltageReceived;
      }
    });
  }

  public void lock(String snInfo) {
    if (!isConnected) { return; }
    mainApi.lock(snInfo, new ILockCallback() {
      @Override
      public void onSuccess() {
        System.out.println("lock" + snInfo);
      }

      @Override
      public void onFailed(String s) {
        System.out.println("lock error " + s);
      }
    });
  }
}
