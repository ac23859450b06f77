/*
 * Checked exception with no message or cause; only its type informs callers.
 */
package com.ixlavia.mobile.sns.extend.exception;

public class CompressException extends Exception {
}
