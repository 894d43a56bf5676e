/*
 * Callbacks for an operation: start, progress as sent of total, outcome, finish.
 */
package app.crashreport.callback;

public interface ReportCallback {
    void onStart();

    void onFailure(String tag);

    void onProgress(long sent, long total);

    void onSuccess(String tag);

    void onFinish(String tag);
}
