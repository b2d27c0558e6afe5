/*
 * Declares four logging levels whose ordinal order runs NONE, BASIC, HEADERS, BODY.
 */
package app.log;

public enum LogLevel {
  NONE,
  BASIC,
  HEADERS,
  BODY
}
