/** Stand-in for JACOB's COM value. */
package com.jacob.com;

/**
 * toJavaObject returns the value as stored, without JACOB's COM type conversion.
 */
public record Variant(Object toJavaObject) {}
