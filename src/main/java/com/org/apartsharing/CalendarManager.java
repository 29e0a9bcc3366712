/*
 * Opens the device's calendar editor with an event already filled in, launched from the activity
 * that is current at call time.
 */
package com.org.apartsharing;

import android.content.Intent;

import com.facebook.react.bridge.ReactContext;

public class CalendarManager {

  private ReactContext context;

  CalendarManager(ReactContext context) { this.context = context; }

  public void createEvent(String name, double start, double end, String address) {
    System.out.println("POLICE" + name + "    " + start + " " + end + " " + address);
    Intent intent = new Intent(Intent.ACTION_EDIT);
    intent.setType("vnd.android.cursor.item/event");
    // The cast applies before the multiply, so the seconds lose their fraction before becoming
    // milliseconds: 12.7 gives 12000.
    intent.putExtra("beginTime", (long)start * 1000);
    intent.putExtra("allDay", false);
    intent.putExtra("eventLocation", address);
    intent.putExtra("endTime", (long)end * 1000);
    intent.putExtra("title", name);
    context.getCurrentActivity().startActivity(intent);
  }
}
