/*
 * Reports a single selected position, or a start-to-end range of positions.
 */
package app.callback;

public interface IndexChangeListener {
    void onPageSelected(int start);

    void onRangeChanged(int start, int end);
}
