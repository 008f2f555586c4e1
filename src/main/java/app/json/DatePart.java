/*
 * Names four date and time fields, from year down to hour.
 */
package app.json;

public enum DatePart {
  year,
  month,
  day,
  hour,
}
