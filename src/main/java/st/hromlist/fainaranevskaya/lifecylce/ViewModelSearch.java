/*
 * Searches CreateArrays.contentsFull on a background thread for entries whose normalized text
 * contains the normalized query, then publishes the matches through LiveData. The first
 * getSearchList call creates the LiveData and starts one search. A later search needs setQuery
 * followed by startSearchThread.
 */
package st.hromlist.fainaranevskaya.lifecylce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Locale;

import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;

public class ViewModelSearch extends ViewModel {

    private MutableLiveData<ArrayList<Content>> searchList;
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    public LiveData<ArrayList<Content>> getSearchList() {
        if (searchList == null) {
            searchList = new MutableLiveData<>();
            startSearchThread();
        }
        return searchList;
    }

    public void startSearchThread() {
        Thread thread = new Thread(searchRunnable);
        // A daemon thread does not keep the process alive while a search is still running.
        thread.setDaemon(true);
        thread.start();
    }

    private final Runnable searchRunnable = () -> {

        query = replaceText(query);

        ArrayList<Content> data = new ArrayList<>();

        for (Content content : CreateArrays.contentsFull) {
            if (replaceText(content.getContent()).contains(query)) {
                // An entry equal to one already collected, by Content's equals, is added only
                // once.
                if (!data.contains(content)) {
                    data.add(content);
                }
            }
        }

        // postValue is used because this runs off the main thread.
        searchList.postValue(data);
    };

    public String replaceText(String text) {
        return text.toLowerCase(Locale.getDefault())
                .replaceAll("[\"\u201c\u201e\u00ab\u00bb.,!?();:+/=\u2014\u2013-\u2026]", "")
                .replaceAll("  ", " ");
    }
}
