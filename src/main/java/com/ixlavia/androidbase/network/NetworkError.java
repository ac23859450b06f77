package com.ixlavia.androidbase.network;

/**
 * A failed request: its kind, a code (HTTP status, the response's code, or a client code) and a message.
 */
public class NetworkError {
    /** The request timed out. */
    public static final int CODE_TIMEOUT = -1112;
    /** No connection could be made. */
    public static final int CODE_CONNECT = -1113;
    /** Any other failure before an answer came. */
    public static final int CODE_UNKNOWN = -1111;

    private final ErrorType type;
    private final int code;
    private final String message;

    private NetworkError(Builder builder) {
        this.type = builder.type;
        this.code = builder.code;
        this.message = builder.message;
    }

    public ErrorType getErrorType() {
        return type;
    }

    public int getErrorCode() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "NetworkError{type=" + type + ", code=" + code + ", message=" + message + "}";
    }

    public static class Builder {
        private ErrorType type = ErrorType.CLIENT;
        private int code;
        private String message;

        public Builder setType(ErrorType type) {
            this.type = type;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public NetworkError build() {
            return new NetworkError(this);
        }
    }
}
