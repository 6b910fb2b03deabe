package quasalio;

/**
 * Socket queue_timeout payload: the user's queue turn ran out.
 */
public class QueueTimeOut {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
