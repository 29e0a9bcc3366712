/*
 * Exposes createEvent to JavaScript as CalendarModule and passes its arguments unchanged to a
 * CalendarManager built when the module is initialized.
 */
package com.org.apartsharing;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class CalendarModule extends ReactContextBaseJavaModule {

  private CalendarManager calendarManager;

  CalendarModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public void initialize() {
    super.initialize();
    // createEvent asks for the current activity at each call.
    calendarManager = new CalendarManager(getReactApplicationContext());
  }

  @ReactMethod
  public void createEvent(String name, double start, double end, String address) {
    // start and end are taken as seconds and are converted to milliseconds by the manager.
    calendarManager.createEvent(name, start, end, address);
  }

  @Override
  public String getName() {
    return "CalendarModule";
  }
}
