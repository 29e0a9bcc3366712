/*
 * Exposes the lock manager to JavaScript under the name AirbnkModule and forwards each bridge
 * method to one AirbnkManager created in initialize. Commands return nothing to JavaScript, while
 * state queries answer through a JavaScript callback.
 */
package com.org.apartsharing;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class AirbnkModule extends ReactContextBaseJavaModule {

  private AirbnkManager airbnkManager;

  AirbnkModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public void initialize() {
    // The manager asks for the current activity at each call.
    airbnkManager = new AirbnkManager(getReactApplicationContext());
  }

  @ReactMethod
  public void log(String snInfo, String sdkKey, Callback callBack) {
    // Echoes both arguments back to the JavaScript callback without touching the manager.
    callBack.invoke(snInfo, sdkKey);
  }

  @ReactMethod
  public void getIsConnected(Callback callback) {
    airbnkManager.getIsConnected(callback);
  }

  @ReactMethod
  public void disconnect() {
    airbnkManager.disconnect();
  }

  @ReactMethod
  public void connect(String snInfo, String sdkKey) {
    airbnkManager.connect(snInfo, sdkKey);
  }

  @ReactMethod
  public void init(String snInfo, String sdkKey) {
    airbnkManager.init(snInfo, sdkKey);
  }

  @ReactMethod
  public void unlock(String snInfo, String sdkKey) {
    // sdkKey is accepted but only snInfo reaches the manager, which acts through the MainApi from
    // the last connect or init.
    airbnkManager.unlock(snInfo);
  }

  @ReactMethod
  public void getLockVoltage(Callback callback) {
    airbnkManager.getLockVoltage(callback);
  }

  @ReactMethod
  public void lock(String snInfo, String sdkKey) {
    airbnkManager.lock(snInfo);
  }

  @Override
  public String getName() {
    return "AirbnkModule";
  }
}
