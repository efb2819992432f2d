/*
 * An error code and a message, reported when a consent step fails.
 */
package com.google.android.gms.internal.ads;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
