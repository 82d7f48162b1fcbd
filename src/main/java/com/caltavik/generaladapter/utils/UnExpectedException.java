/*
 * IllegalArgumentException subtype taking a message and cause, both handed to the superclass.
 */
package com.caltavik.generaladapter.utils;

public final class UnExpectedException extends IllegalArgumentException {
    public UnExpectedException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
