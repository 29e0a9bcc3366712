/*
 * Drives the calendar and lock modules through one plausible sequence inside a Robolectric app. It
 * prints each result and asserts nothing, so it shows behaviour but never fails on a wrong value.
 */
package com.org.apartsharing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Calls the native modules as the JavaScript app would, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

  @Test
  public void run() throws Exception {
    Bridge bridge = new Bridge();
    CalendarModule calendar = bridge.module("CalendarModule");
    // Times go in as seconds. AppTest checks that they come out as milliseconds in the Intent
    // extras.
    calendar.createEvent("Stay at Main St 1", 1700000000, 1700086400, "Main St 1");
    // The module starts the editor from the activity that Bridge resumed, so that activity's
    // shadow records the Intent.
    Intent intent = shadowOf(bridge.activity).getNextStartedActivity();
    System.out.println("createEvent started " + intent + " " + intent.getExtras());

    AirbnkModule airbnk = bridge.module("AirbnkModule");
    airbnk.log("SN1", "key", args -> System.out.println("log -> " + Arrays.toString(args)));
    airbnk.init("SN1", "key");
    // Nothing is connected yet, so this reports the failure value, which AppTest expects to be -1.
    airbnk.getLockVoltage(args -> System.out.println("getLockVoltage -> " + args[0]));
    airbnk.connect("SN1", "key");
    airbnk.getIsConnected(args -> System.out.println("getIsConnected -> " + args[0]));
    // After connect the query succeeds, and AppTest expects 2 here.
    airbnk.getLockVoltage(args -> System.out.println("getLockVoltage -> " + args[0]));
    airbnk.lock("SN1", "key");
    airbnk.unlock("SN1", "key");
    airbnk.disconnect();
    System.out.println("disconnect done");
  }
}
