/*
 * Stand-in for AutoLayout's AutoLayoutActivity (not served by any registry). The real activity
 * scales layouts to a design size; this one is a plain AppCompatActivity, so layouts keep their
 * own sizes.
 */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
