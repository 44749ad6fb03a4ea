/*
 * Wraps one message string, set once by the constructor; it may be null.
 */
package com.weltevik.finacetv.model.event;

/**
 * An error message for the screen in front.
 */
public class ErrorEvent {
  private String message;

  public ErrorEvent(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
