/*
 * Builds the native modules listed by the application's own host and initialises them. It then
 * resumes their context on a Robolectric activity, so tests can fetch modules by name and call
 * them directly.
 */
package com.org.apartsharing;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does React Native's part before JavaScript calls a module. Turbo packages are skipped: React
 * Native creates their modules lazily, when JavaScript first asks for one.
 */
final class Bridge {

  /**
   * A fully set-up activity, which becomes the context's current activity at the end of the
   * constructor.
   */
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final Map<String, NativeModule> modules = new HashMap<>();

  @SuppressWarnings("unchecked")
  Bridge() throws Exception {
    // Robolectric creates the manifest's application class. If that class is not a
    // ReactApplication, the cast throws ClassCastException.
    Application application = RuntimeEnvironment.getApplication();
    ReactNativeHost host = ((ReactApplication) application).getReactNativeHost();
    // getPackages is protected on ReactNativeHost, hence the reflective lookup and setAccessible.
    Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
    getPackages.setAccessible(true);
    // One context is shared by every module that is built here.
    ReactApplicationContext context = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
      if (!(reactPackage instanceof TurboReactPackage)) {
        for (NativeModule module : reactPackage.createNativeModules(context)) {
          // Modules are keyed by getName; when two share a name, the later one stays.
          modules.put(module.getName(), module);
        }
      }
    }
    // initialize runs only after every module has been built.
    for (NativeModule module : modules.values()) {
      module.initialize();
    }
    // Resuming comes last, so the activity becomes current only after every module is initialised.
    context.onHostResume(activity);
  }

  @SuppressWarnings("unchecked")
  <T extends NativeModule> T module(String name) {
    // This is an unchecked cast. An unknown name gives null, and a wrong type argument throws
    // ClassCastException at the caller's assignment.
    return (T) modules.get(name);
  }
}
