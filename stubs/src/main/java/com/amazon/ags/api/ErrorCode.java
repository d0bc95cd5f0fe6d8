/*
 * Stand-in for Amazon GameCircle's error codes of a failed request.
 */
package com.amazon.ags.api;

public enum ErrorCode {
	AUTHENTICATION_ERROR, CONNECTION_ERROR, DATA_VALIDATION_ERROR, IO_ERROR, SERVICE_NOT_READY, UNRECOVERABLE
}
