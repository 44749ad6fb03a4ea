/*
 * Stand-in for FlycoTabLayout's tab entry (not served by any registry).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
  String getTabTitle();

  int getTabSelectedIcon();

  int getTabUnselectedIcon();
}
