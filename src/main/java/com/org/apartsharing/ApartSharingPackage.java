/*
 * Hands React Native the project's two native modules, built on the context it is given, and no
 * view managers. MainApplication's host lists this package, and the test Bridge reads it the same
 * way.
 */
package com.org.apartsharing;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the project's native modules with React Native.
 */
public class ApartSharingPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    // Every call builds new instances, so each host or Bridge that asks gets its own modules and
    // state.
    return Arrays.asList(new AirbnkModule(context), new CalendarModule(context));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext context) {
    return Collections.emptyList();
  }
}
