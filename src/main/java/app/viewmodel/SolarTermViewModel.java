package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the chosen year's solar terms as the JSON array text the server returns. SolarTermActivity
 * sets it and its four season pages read it.
 */
public class SolarTermViewModel extends ViewModel {
    private final MutableLiveData<String> seasonJson = new MutableLiveData<>();

    public LiveData<String> getSeasonJson() {
        return seasonJson;
    }

    public void setTermData(String termData) {
        seasonJson.setValue(termData);
    }
}
