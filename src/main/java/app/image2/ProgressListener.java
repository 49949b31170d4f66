/*
 * Receives progress updates as a float from the code reporting it.
 */
package app.image2;

public interface ProgressListener {

    void onProgress(float progress);

}
