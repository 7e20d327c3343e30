/*
 * Defines a lite message with a language pair as field 1 and an error code as field 2, each marked
 * present by its own bit in bitField0_. dispatch answers the runtime's operations, including the
 * field description that MessageSchema reads to serialize it. The builder sets the language pair,
 * while the error code is set by a static method acting directly on a message. The nested
 * ErrorCode enum gives the codes whose ordinals are written.
 */
package app.proto;

/** One model download's outcome for a language pair. */
public final class DownloadEvent extends MessageBase<DownloadEvent, DownloadEvent.Builder> implements MessageOrBuilder {
    private static final DownloadEvent DEFAULT_INSTANCE = new DownloadEvent();
    private static final Parser<DownloadEvent> PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
    /**
     * Bit 1 marks languagePair_ as set and bit 2 marks errorCode_; only set fields are serialized.
     */
    private int bitField0_;
    private LanguagePairProto languagePair_;
    private int errorCode_;

    static {
        registerDefaultInstance(DownloadEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets bit 2 and stores the code on the given message instance itself, with no builder and no
     * copy.
     */
    public static void setErrorCode(DownloadEvent message, ErrorCode value) {
        message.bitField0_ |= 2;
        // The ordinal is what gets stored: DOWNLOAD_MANAGER_FILE_ERROR is 7.
        message.errorCode_ = value.ordinal();
    }

    @Override
    public Object dispatch(Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // "mi" pairs with the names after bitField0_: languagePair_ goes out as a nested
                // message (field 1), errorCode_ as an int (field 2).
                return new RawMessageInfo(DEFAULT_INSTANCE, "mi", new Object[]{"bitField0_", "languagePair_", "errorCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new DownloadEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            default:
                // Operations with no case here, such as SET_MEMOIZED_IS_INITIALIZED, return null.
                return null;
        }
    }

    public static final class Builder extends BaseBuilder<DownloadEvent, Builder> implements MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLanguagePair(LanguagePairProto value) {
            DownloadEvent message = edit();
            // edit() copies the instance first if build() already handed it out, so an earlier
            // built event keeps its pair.
            message.bitField0_ |= 1;
            message.languagePair_ = value;
            return this;
        }
    }

    /** Download and post-download failures, then HTTP statuses; the number is the ordinal. */
    public enum ErrorCode {
        /**
         * Declaration order is the stored value, so inserting or reordering constants changes the
         * numbers of existing codes.
         */
        NO_ERROR,
        METADATA_FILE_UNAVAILABLE,
        METADATA_ENTRY_NOT_FOUND,
        METADATA_JSON_INVALID,
        METADATA_HASH_NOT_FOUND,
        DOWNLOAD_MANAGER_SERVICE_MISSING,
        DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS,
        DOWNLOAD_MANAGER_FILE_ERROR,
        DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE,
        DOWNLOAD_MANAGER_HTTP_DATA_ERROR,
        DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS,
        DOWNLOAD_MANAGER_INSUFFICIENT_SPACE,
        DOWNLOAD_MANAGER_DEVICE_NOT_FOUND,
        DOWNLOAD_MANAGER_CANNOT_RESUME,
        DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS,
        DOWNLOAD_MANAGER_UNKNOWN_ERROR,
        POST_DOWNLOAD_FILE_NOT_FOUND,
        POST_DOWNLOAD_MOVE_FILE_FAILED,
        POST_DOWNLOAD_UNZIP_FAILED,
        RAPID_RESPONSE_COULD_NOT_BE_WRITTEN,
        DRIVER_OBJECT_DEALLOCATED,
        DOWNLOAD_MANAGER_HTTP_BAD_REQUEST,
        DOWNLOAD_MANAGER_HTTP_UNAUTHORIZED,
        DOWNLOAD_MANAGER_HTTP_FORBIDDEN,
        DOWNLOAD_MANAGER_HTTP_NOT_FOUND,
        DOWNLOAD_MANAGER_HTTP_REQUEST_TIMEOUT,
        DOWNLOAD_MANAGER_HTTP_ABORTED,
        DOWNLOAD_MANAGER_HTTP_TOO_MANY_REQUESTS,
        DOWNLOAD_MANAGER_HTTP_CANCELLED,
        DOWNLOAD_MANAGER_HTTP_INTERNAL_SERVICE_ERROR,
        DOWNLOAD_MANAGER_HTTP_UNIMPLEMENTED,
        DOWNLOAD_MANAGER_HTTP_SERVICE_UNAVAILABLE,
        DOWNLOAD_MANAGER_HTTP_DEADLINE_EXCEEDED,
        DOWNLOAD_MANAGER_HTTP_NETWORK_AUTHENTICATION_REQUIRED
    }
}
