/*
 * Holds final references to twelve views of a home panel: three festival rows, each a
 * remaining-time text and a day text, and three progress bars, each with its percent text. A
 * subclass finds them and passes them to the constructor in pairs, which stores them as given.
 * PartHomeLeftBindingImpl fills this from slots 1 to 12 in that same order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_home_left that its screen uses, named as the screen reads them.
 */
public abstract class PartHomeLeftBinding extends ViewDataBinding {
    /**
     * PartHomeLeftBindingImpl fills this from the tv_hl_fes_left01 slot, paired with festival1Day
     * from tv_hl_fes_day01. The second and third festival rows follow the same pattern.
     */
    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView festival1Left;

    @NonNull
    public final android.widget.TextView festival1Day;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView festival2Left;

    @NonNull
    public final android.widget.TextView festival2Day;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView festival3Left;

    @NonNull
    public final android.widget.TextView festival3Day;

    /**
     * Paired with percent1Value: PartHomeLeftBindingImpl places pb_today at slot 7 and
     * tv_hl_percent01 at slot 8.
     */
    @NonNull
    public final android.widget.ProgressBar todayProgress;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView percent1Value;

    @NonNull
    public final android.widget.ProgressBar monthProgress;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView percent2Value;

    @NonNull
    public final android.widget.ProgressBar yearProgress;

    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView percent3Value;

    /**
     * Arguments alternate by pair: the three festival pairs first, then the three progress-bar and
     * percent pairs. Several share a type, so a misordered call still compiles but links the wrong
     * views.
     */
    protected PartHomeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.luck.picture.lib.widget.MediumBoldTextView festival1Left,
            android.widget.TextView festival1Day,
            com.luck.picture.lib.widget.MediumBoldTextView festival2Left,
            android.widget.TextView festival2Day,
            com.luck.picture.lib.widget.MediumBoldTextView festival3Left,
            android.widget.TextView festival3Day,
            android.widget.ProgressBar todayProgress,
            com.luck.picture.lib.widget.MediumBoldTextView percent1Value,
            android.widget.ProgressBar monthProgress,
            com.luck.picture.lib.widget.MediumBoldTextView percent2Value,
            android.widget.ProgressBar yearProgress,
            com.luck.picture.lib.widget.MediumBoldTextView percent3Value) {
        // Sets up the parent with the root and the observed-field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.festival1Left = festival1Left;
        this.festival1Day = festival1Day;
        this.festival2Left = festival2Left;
        this.festival2Day = festival2Day;
        this.festival3Left = festival3Left;
        this.festival3Day = festival3Day;
        this.todayProgress = todayProgress;
        this.percent1Value = percent1Value;
        this.monthProgress = monthProgress;
        this.percent2Value = percent2Value;
        this.yearProgress = yearProgress;
        this.percent3Value = percent3Value;
    }
}
