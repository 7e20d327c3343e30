/*
 * Sends download error events for one language pair to a Transport. The constructor derives the
 * pair from the model name once and stores it. Each log call builds a new LogEvent wrapping a
 * DownloadEvent that carries that pair and an error code, then hands it to the transport.
 * logHttpStatusError turns an integer status into an error code, and logServiceMissing logs a
 * fixed code. Both use the on-device translator download event type.
 */
package app.storage;

import app.model.TranslationModel;
import app.proto.DownloadEvent;
import app.proto.EventType;
import app.proto.LanguagePairProto;
import app.proto.LogEvent;
import app.proto.Transport;

public final class DownloadEventLogger
{

    /**
     * Destination for every event that logEvent builds.
     */
    public final Transport transport;
    /**
     * Language pair attached to each DownloadEvent; it is built once and reused.
     */
    public final LanguagePairProto clientInfo;

    /**
     * The model name must contain an underscore. The part before the first one becomes the source
     * language and the next part the target, so "en_de" gives source en and target de. Parts after
     * a second underscore are ignored, and a name with no underscore throws
     * ArrayIndexOutOfBoundsException.
     */
    public DownloadEventLogger(Transport logger, TranslationModel model)
    {
        String[] arr = model.getModelName().split("_");
        LanguagePairProto.Builder builder = LanguagePairProto.newBuilder();
        builder.setSourceLanguage(arr[0]);
        builder.setTargetLanguage(arr[1]);
        LanguagePairProto pair = builder.build();
        transport = logger;
        clientInfo = pair;
    }

    /**
     * New builders are made on each call, so nothing carries over between events except the two
     * fields.
     */
    public final void logEvent(DownloadEvent.ErrorCode errorCode, EventType eventType)
    {
        LogEvent.Builder builder = LogEvent.newBuilder();
        DownloadEvent.Builder builder2 = DownloadEvent.newBuilder();
        builder2.setLanguagePair(clientInfo);
        // The built message has to be copied before it is changed directly
        if (builder2.mutable)
        {
            builder2.ensureMutable();
            builder2.mutable = false;
        }
        // Sets the code on the message that builder2 holds, after the copy above. The unbuilt
        // LogEvent builder is then what the transport receives.
        DownloadEvent.setErrorCode(builder2.instance, errorCode);
        builder.setDownloadEvent(builder2);
        transport.send(builder, eventType);
    }

    /**
     * Values 0 to 20 map to internal download and post-download error codes, and the listed HTTP
     * statuses map to their HTTP codes. Any other value gets the unknown-status code. For example,
     * 402 is not listed, so the default branch sets null and the else branch logs
     * DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS, the same code that case 6 gives.
     */
    public final void logHttpStatusError(int i)
    {
        EventType eventType = EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD;
        // This starting value is overwritten by every branch of the switch.
        DownloadEvent.ErrorCode errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS;

        switch (i)
        {
        case 0:
            errorCode = DownloadEvent.ErrorCode.NO_ERROR;
            break;
        case 1:
            errorCode = DownloadEvent.ErrorCode.METADATA_FILE_UNAVAILABLE;
            break;
        case 2:
            errorCode = DownloadEvent.ErrorCode.METADATA_ENTRY_NOT_FOUND;
            break;
        case 3:
            errorCode = DownloadEvent.ErrorCode.METADATA_JSON_INVALID;
            break;
        case 4:
            errorCode = DownloadEvent.ErrorCode.METADATA_HASH_NOT_FOUND;
            break;
        case 5:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_SERVICE_MISSING;
            break;
        case 6:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS;
            break;
        case 7:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_FILE_ERROR;
            break;
        case 8:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_UNHANDLED_HTTP_CODE;
            break;
        case 9:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_DATA_ERROR;
            break;
        case 10:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_TOO_MANY_REDIRECTS;
            break;
        case 11:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_INSUFFICIENT_SPACE;
            break;
        case 12:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_DEVICE_NOT_FOUND;
            break;
        case 13:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_CANNOT_RESUME;
            break;
        case 14:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_FILE_ALREADY_EXISTS;
            break;
        case 15:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_UNKNOWN_ERROR;
            break;
        case 16:
            errorCode = DownloadEvent.ErrorCode.POST_DOWNLOAD_FILE_NOT_FOUND;
            break;
        case 17:
            errorCode = DownloadEvent.ErrorCode.POST_DOWNLOAD_MOVE_FILE_FAILED;
            break;
        case 18:
            errorCode = DownloadEvent.ErrorCode.POST_DOWNLOAD_UNZIP_FAILED;
            break;
        case 19:
            errorCode = DownloadEvent.ErrorCode.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN;
            break;
        case 20:
            errorCode = DownloadEvent.ErrorCode.DRIVER_OBJECT_DEALLOCATED;
            break;
        case 400:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_BAD_REQUEST;
            break;
        case 401:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_UNAUTHORIZED;
            break;
        case 403:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_FORBIDDEN;
            break;
        case 404:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_NOT_FOUND;
            break;
        case 408:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_REQUEST_TIMEOUT;
            break;
        case 409:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_ABORTED;
            break;
        case 429:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_TOO_MANY_REQUESTS;
            break;
        case 500:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_INTERNAL_SERVICE_ERROR;
            break;
        case 501:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_UNIMPLEMENTED;
            break;
        case 503:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_SERVICE_UNAVAILABLE;
            break;
        case 504:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_DEADLINE_EXCEEDED;
            break;
        case 499:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_CANCELLED;
            break;
        case 511:
            errorCode = DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_NETWORK_AUTHENTICATION_REQUIRED;
            break;
        default:
            errorCode = null;
            break;
        }

        // The null check makes an unmapped value log the unknown-status code instead of sending no
        // code.
        if (errorCode != null)
        {
            logEvent(errorCode, eventType);
        }
        else
        {
            logEvent(DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS, eventType);
        }
    }

    /**
     * Logs the same code as logHttpStatusError(5).
     */
    public final void logServiceMissing()
    {
        logEvent(DownloadEvent.ErrorCode.DOWNLOAD_MANAGER_SERVICE_MISSING, EventType.ON_DEVICE_TRANSLATOR_DOWNLOAD);
    }
}
