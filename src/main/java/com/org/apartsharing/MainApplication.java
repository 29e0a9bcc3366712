/*
 * Supplies the app's React Native host. Developer support follows the debug build flag, and the
 * package list is the core package followed by the project's own package. The host is built once
 * per application and returned on every request.
 */
package com.org.apartsharing;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return BuildConfig.DEBUG;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // The test Bridge reads this list by reflection and keys modules by name. A module in a
      // later package therefore replaces an earlier module with the same name.
      return Arrays.asList(new MainReactPackage(), new ApartSharingPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
