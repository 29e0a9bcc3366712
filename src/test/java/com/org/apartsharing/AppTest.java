/*
 * Checks under Robolectric that the host registers both modules and that createEvent opens the
 * calendar editor with the right extras. It also checks that the lock module tracks connection
 * state. JUnit builds a new instance for each test method, so every test gets a fresh Bridge,
 * fresh modules and a fresh stub lock.
 */
package com.org.apartsharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Bridge bridge = new Bridge();
  private final AirbnkModule airbnk = bridge.module("AirbnkModule");
  /**
   * Callback arguments land here because a lambda cannot assign a local. There are two slots
   * because log hands back two arguments; the other tests use only slot zero.
   */
  private final Object[] result = new Object[2];

  /**
   * Needed because the Bridge field initialiser throws a checked Exception, which every
   * constructor must then declare.
   */
  public AppTest() throws Exception {}

  @Test
  public void hostHandsBothModules() {
    assertTrue(bridge.modules.containsKey("AirbnkModule"));
    assertTrue(bridge.modules.containsKey("CalendarModule"));
  }

  @Test
  public void createEventOpensCalendarEditor() {
    CalendarModule calendar = bridge.module("CalendarModule");
    calendar.createEvent("Check-in", 1700000000, 1700003600, "Main St 1");
    Intent intent = shadowOf(bridge.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_EDIT, intent.getAction());
    assertEquals("vnd.android.cursor.item/event", intent.getType());
    assertEquals("Check-in", intent.getStringExtra("title"));
    assertEquals("Main St 1", intent.getStringExtra("eventLocation"));
    assertFalse(intent.getBooleanExtra("allDay", true));
    // Seconds in, milliseconds out: 1700000000 becomes 1700000000000.
    assertEquals(1700000000000L, intent.getLongExtra("beginTime", 0));
    assertEquals(1700003600000L, intent.getLongExtra("endTime", 0));
  }

  @Test
  public void connectReadsVoltageAndDisconnects() {
    airbnk.getLockVoltage(args -> result[0] = args[0]);
    // Not connected yet, so the voltage query fails and the module reports -1.
    assertEquals(-1, result[0]);
    airbnk.connect("SN1", "key");
    airbnk.getLockVoltage(args -> result[0] = args[0]);
    assertEquals(2, result[0]);
    airbnk.getIsConnected(args -> result[0] = args[0]);
    assertEquals(true, result[0]);
    airbnk.disconnect();
    airbnk.getIsConnected(args -> result[0] = args[0]);
    assertEquals(false, result[0]);
  }

  @Test
  public void lockAndUnlockNeedConnect() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // Lock and unlock report only on standard output, so the test captures it. The finally block
    // restores it even when an assert inside fails.
    System.setOut(new PrintStream(out, true));
    try {
      airbnk.lock("SN1", "key");
      airbnk.unlock("SN1", "key");
      // Before connect the stub refuses both calls, so no success line for SN1 may appear yet.
      assertFalse(out.toString().contains("lockSN1"));
      airbnk.connect("SN1", "key");
      airbnk.lock("SN1", "key");
      airbnk.unlock("SN1", "key");
      airbnk.lock("SN2", "key");
    } finally {
      System.setOut(stdout);
    }
    // The leading newline separates a lock success line from an unlock one, since "unlockSN1" also
    // contains "lockSN1".
    assertTrue(out.toString().contains("\nlockSN1"));
    assertTrue(out.toString().contains("unlockSN1"));
    // SN2 is not the serial the stub was built with, so that lock is refused.
    assertTrue(out.toString().contains("\nlock error"));
  }

  @Test
  public void logHandsBothArgumentsBack() {
    airbnk.log("SN1", "key", args -> System.arraycopy(args, 0, result, 0, 2));
    assertEquals("SN1", result[0]);
    assertEquals("key", result[1]);
  }
}
